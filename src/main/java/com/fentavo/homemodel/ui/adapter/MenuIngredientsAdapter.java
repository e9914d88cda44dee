/*
 * Binds ingredient items to list rows, writing each item's name and amount into two text views of
 * the row layout passed to the constructor.
 */
package com.fentavo.homemodel.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavo.basemodule.module.MenuDateilsModule;
import com.fentavo.homemodel.R;

import java.util.List;

public class MenuIngredientsAdapter extends BaseQuickAdapter<MenuDateilsModule.MaterialBean, BaseViewHolder> {
    public MenuIngredientsAdapter(int layoutResId, List<MenuDateilsModule.MaterialBean> ingredientItem) {
        super(layoutResId, ingredientItem);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuDateilsModule.MaterialBean item) {

        // Both values are written as they come from the item.
        helper.setText(R.id.tv_ingredients,item.getMname())
                .setText(R.id.tv_amount,item.getAmount());
    }
}
