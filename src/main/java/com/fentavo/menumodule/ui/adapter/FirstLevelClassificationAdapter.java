/*
 * Binds first-level category names, painting the row at selectItem in the highlight colour on
 * white with its bottom bar shown, and every other row grey with the bar hidden.
 */
package com.fentavo.menumodule.ui.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavo.menumodule.R;

import java.util.List;

/**
* @desc 描述 :一级分类
*/
public class FirstLevelClassificationAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Adapter position of the highlighted row; starts at 0, so the first row is highlighted until
     * changed.
     */
    private int selectItem = 0;

    public FirstLevelClassificationAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    public int getSelectItem() {
        return selectItem;
    }

    /**
     * Only stores the index; rows repaint when next bound, for example after a notify call on the
     * adapter.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_menu,item);
        if (selectItem == helper.getAdapterPosition()){
            helper.setTextColor(R.id.tv_menu,mContext.getResources().getColor(R.color.color_FF8D32));
            helper.getView(R.id.tv_menu).setBackgroundColor(Color.WHITE);
            helper.getView(R.id.bottom_view).setVisibility(View.VISIBLE);

        }else{
            helper.setTextColor(R.id.tv_menu,mContext.getResources().getColor(R.color.color_444444));
            helper.getView(R.id.tv_menu).setBackgroundColor(mContext.getResources().getColor(R.color.color_F1F1F1));
            helper.getView(R.id.bottom_view).setVisibility(View.GONE);
        }
    }
}
