/*
 * Shows each MineMoreBean's picture in iv_more, loaded by Glide with the options from
 * GlideImageLoader.requestOptions(10).
 */
package com.fentavo.minemodule.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavo.basemodule.tools.GlideImageLoader;
import com.fentavo.minemodule.R;
import com.fentavo.minemodule.utils.MineMoreBean;

import java.util.List;

/**
 * @desc 描述 :我的页面 更多推荐的图片
 */
public class MineMoreAdapter extends BaseQuickAdapter<MineMoreBean, BaseViewHolder> {

    public MineMoreAdapter(int layoutResId, List<MineMoreBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineMoreBean item) {
        ImageView ivMore = helper.getView(R.id.iv_more);
        // A failed load shows image_tianpin instead; each bind starts a new Glide load into the
        // recycled ImageView, replacing any earlier load on that view.
        Glide.with(mContext).load(item.getMoreImg()).apply(GlideImageLoader.requestOptions(10))
                .error(R.mipmap.image_tianpin)
                .into(ivMore);
    }
}
