/*
 * Binds recipe step items to list rows: a numbered step label, the step text and the step picture
 * loaded through Glide.
 */
package com.fentavo.homemodel.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavo.basemodule.module.MenuDateilsModule;
import com.fentavo.basemodule.tools.GlideImageLoader;
import com.fentavo.basemodule.utils.ChineseNumToArabicNumUtil;
import com.fentavo.homemodel.R;

import java.util.List;

public class MenuDetailsAdapter extends BaseQuickAdapter<MenuDateilsModule.ProcessBean, BaseViewHolder> {
    private ImageView img_steps;

    public MenuDetailsAdapter(int layoutResId, List<MenuDateilsModule.ProcessBean> menuItem) {
        super(layoutResId, menuItem);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuDateilsModule.ProcessBean item) {
        // The field is reassigned on every bind and used only within this call.
        img_steps = helper.getView(R.id.img_steps);
        // The step number is the row's layout position plus one, converted by
        // ChineseNumToArabicNumUtil and put after a fixed label; position 0 gives step 1.
        helper.setText(R.id.tv_steps,"步骤"+ChineseNumToArabicNumUtil.arabicNumToChineseNum(helper.getLayoutPosition()+1))
                .setText(R.id.tv_describe,item.getPcontent());
        // If the picture fails to load, image_tianpin is shown instead.
        Glide.with(mContext).load(item.getPic()).apply(GlideImageLoader.requestOptions(20))
                .error(R.mipmap.image_tianpin)
                .into(img_steps);

    }
}
