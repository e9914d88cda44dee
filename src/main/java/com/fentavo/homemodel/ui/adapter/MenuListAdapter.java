/*
 * Binds recipe list items to grid cells: a square picture sized to half the screen width, the
 * name, description, collection count and a collected or uncollected icon.
 */
package com.fentavo.homemodel.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavo.basemodule.module.MenuListModule;
import com.fentavo.basemodule.tools.GlideImageLoader;
import com.fentavo.basemodule.utils.AppUtils;
import com.fentavo.homemodel.R;

import java.util.List;

public class MenuListAdapter extends BaseQuickAdapter<MenuListModule.ListBean, BaseViewHolder> {
    private ImageView img_menu;
    private ImageView img_coolection;
    public MenuListAdapter(int layoutResId, List<MenuListModule.ListBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, MenuListModule.ListBean item) {

        img_menu = helper.getView(R.id.img_menu);
        img_coolection = helper.getView(R.id.img_coolection);
        // The cast requires the picture's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) img_menu.getLayoutParams();
        // Side = (screen width minus 55dp in pixels) / 2 with integer division; for a width of
        // 1080 and 55dp = 165px this gives 915 / 2 = 457.
        layoutParams.width = (AppUtils.getWidth(mContext) - AppUtils.dip2px(mContext,55))/2;
        layoutParams.height = (AppUtils.getWidth(mContext) - AppUtils.dip2px(mContext,55))/2;
        img_menu.setLayoutParams(layoutParams);
        // Glide decodes the picture at 153 by 159 pixels whatever cell size was set above;
        // image_tianpin replaces it on failure.
        Glide.with(mContext).load(item.getPic()).apply(GlideImageLoader.requestOptions(10))
                .override(153,159).error(R.mipmap.image_tianpin).into(img_menu);
        // The count is joined to an empty string so the CharSequence form of setText is used.
        helper.setText(R.id.tv_menu_name,item.getName())
                .setText(R.id.tv_menu_desc,item.getContent())
                .setText(R.id.tv_coolection,""+item.getCollNu());
        // Both branches set the icon because recycled cells would otherwise keep the previous
        // item's icon.
        if(item.isIsCollection()){
            img_coolection.setImageResource(R.mipmap.icon_collect_pre);
        }else {
            img_coolection.setImageResource(R.mipmap.icon_collect);
        }
    }
}
