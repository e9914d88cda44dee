/*
 * Plain data holder with an int offset, a String named list, and left and right lists of
 * CategoryDetaillModule. Setters keep the given references and getters return them as they are,
 * with no copying, so later changes to a passed list show through the holder. Every field is null
 * or 0 until set.
 */
package com.fentavo.basemodule.module;

import java.util.List;

public class CategoryModule {
    private int offset;
    private String list;

    private List<CategoryDetaillModule> leftList;
    private List<CategoryDetaillModule> rightList;

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }

    public List<CategoryDetaillModule> getLeftList() {
        return leftList;
    }

    public void setLeftList(List<CategoryDetaillModule> leftList) {
        this.leftList = leftList;
    }

    public List<CategoryDetaillModule> getRightList() {
        return rightList;
    }

    public void setRightList(List<CategoryDetaillModule> rightList) {
        this.rightList = rightList;
    }

}
