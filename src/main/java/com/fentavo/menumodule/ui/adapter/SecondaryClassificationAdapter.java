/*
 * Binds each string in the list to the tv_food text of its row, with no selection state or click
 * handling of its own.
 */
package com.fentavo.menumodule.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavo.menumodule.R;

import java.util.List;

/**
* @desc 描述 :二级分类（食材）
*/
public class SecondaryClassificationAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SecondaryClassificationAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_food,item);
    }
}
