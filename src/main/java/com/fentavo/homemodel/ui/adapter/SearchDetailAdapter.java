/*
 * Binds recipe search results to list rows: picture through Glide, title, content, cooking time,
 * collection count and a collected or uncollected icon. Unlike MenuListAdapter, it leaves the
 * picture's size to the layout.
 */
package com.fentavo.homemodel.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavo.basemodule.module.MenuListModule;
import com.fentavo.basemodule.tools.GlideImageLoader;
import com.fentavo.homemodel.R;

import java.util.List;

public class SearchDetailAdapter extends BaseQuickAdapter<MenuListModule.ListBean, BaseViewHolder> {
    private ImageView img_menu;
    private ImageView img_coolection;
    public SearchDetailAdapter(int layoutResId, List<MenuListModule.ListBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, MenuListModule.ListBean item) {

        img_menu = helper.getView(R.id.img_menu);
        img_coolection = helper.getView(R.id.img_coolection);
        // image_tianpin is shown if the picture fails to load.
        Glide.with(mContext).load(item.getPic()).apply(GlideImageLoader.requestOptions(10)).error(R.mipmap.image_tianpin).into(img_menu);
        // The collection count is joined to an empty string so it is set as text.
        helper.setText(R.id.tv_title,item.getName())
                .setText(R.id.tv_content,item.getContent())
                .setText(R.id.tv_time,item.getCookingtime())
                .setText(R.id.tv_coolection,""+item.getCollNu());
        // Both branches set the icon so a reused row never keeps the previous item's state.
        if(item.isIsCollection()){
            img_coolection.setImageResource(R.mipmap.icon_collect_pre);
        }else {
            img_coolection.setImageResource(R.mipmap.icon_collect);
        }
    }
}
