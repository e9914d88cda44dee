/*
 * Each constant describes one tab of the main screen: a number, a string resource for its label, a
 * drawable for its icon, the Fragment class to show and an optional argument Bundle, which is null
 * for all three. Getters expose these values, and the setters change the enum constant itself, so
 * any later reader of that constant sees the new value.
 */
package com.fentavo.food.enums;

import android.os.Bundle;

import com.fentavo.food.R;
import com.fentavo.homemodel.ui.fragment.HomeFragment;
import com.fentavo.menumodule.ui.fragment.ClassificationFragment;
import com.fentavo.minemodule.ui.fragment.MineFragment;

public enum MainTab {
    /**
     * Tag receives the R.string label resource, not a numeric tag, and ImageId receives the icon
     * drawable.
     */
    Tab_01(1, R.string.mianTab1, R.drawable.main_style_one, HomeFragment.class, null),//首页
    Tab_02(2, R.string.mianTab2, R.drawable.main_style_two, ClassificationFragment.class, null),//菜谱
    Tab_04(2, R.string.mianTab4, R.drawable.main_style_four, MineFragment.class, null);//我的


    private int Id;            //tab的ID
    private int Tag;           //tab的Tag
    private int ImageId;       //tab的图片ID
    private Class clazz;       //接收tab的Fragmen类
    private Bundle builde;     //Fragmen传入的参数

    MainTab(int id, int tag, int imageId, Class clazz, Bundle builde) {
        this.Id = id;
        this.Tag = tag;
        this.ImageId = imageId;
        this.clazz = clazz;
        this.builde = builde;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getTag() {
        return Tag;
    }

    public void setTag(int tag) {
        Tag = tag;
    }

    public int getImageId() {
        return ImageId;
    }

    public void setImageId(int imageId) {
        ImageId = imageId;
    }

    public Class getClazz() {
        return clazz;
    }

    public void setClazz(Class clazz) {
        this.clazz = clazz;
    }

    public Bundle getBuilde() {
        return builde;
    }

    public void setBuilde(Bundle builde) {
        this.builde = builde;
    }
}
