/*
 * Lists problem-type strings. The row at positipn is drawn in color_FF8D32 and every other row in
 * color_444444. setPositipn changes the choice and redraws.
 */
package com.fentavo.minemodule.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavo.minemodule.R;

import java.util.List;

/**
 * @desc 描述 :问题类型列表，选中的一项高亮
 */
public class ListProbleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Position of the chosen problem, or -1 when none is chosen.
     */
    private int positipn = -1;

    public ListProbleAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    public void setPositipn(int positipn) {
        this.positipn = positipn;
        // The whole list is redrawn, so the previously highlighted row returns to the normal color
        // as well.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The default -1 never equals a row position, so until a choice is made every row uses
        // color_444444.
        int color = helper.getAdapterPosition() == positipn ? R.color.color_FF8D32 : R.color.color_444444;
        helper.setText(R.id.tv_proble, item)
                .setTextColor(R.id.tv_proble, mContext.getResources().getColor(color));
    }
}
