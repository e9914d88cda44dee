/*
 * Request parameters for a favourite change, holding the target ids as a list and the action type
 * as an int.
 */
package com.fentavo.basemodule.module;

import java.util.List;

/**
 * 收藏参数，type 1 收藏，2 取消收藏
 */
public class CollectionParameter {
    private List<Integer> id;
    private int type;

    public void setId(List<Integer> id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
