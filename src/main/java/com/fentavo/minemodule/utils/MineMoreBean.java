/*
 * Holds one picture reference, moreImg, for a tile of more recommendations.
 */
package com.fentavo.minemodule.utils;

/**
 * 我的页面 更多推荐
 */
public class MineMoreBean {
    private String moreImg;

    public String getMoreImg() {
        return moreImg;
    }

    public void setMoreImg(String moreImg) {
        this.moreImg = moreImg;
    }
}
