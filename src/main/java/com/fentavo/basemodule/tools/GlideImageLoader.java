/*
 * Builds Glide RequestOptions that round a bitmap's corners by a pixel radius or crop it to a
 * circle.
 */
package com.fentavo.basemodule.tools;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide加载参数
 */
public class GlideImageLoader {

    /**
     * 圆角
     */
    public static RequestOptions requestOptions(int radius) {
        // The radius must be above zero, or RoundedCorners rejects it.
        return RequestOptions.bitmapTransform(new RoundedCorners(radius));
    }

    /**
     * 圆形
     */
    public static RequestOptions circularOptions() {
        return RequestOptions.circleCropTransform();
    }
}
