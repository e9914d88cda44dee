/*
 * Paging and sort parameters for a menu list, kept as strings and exposed through getters.
 */
package com.fentavo.basemodule.module;

public class HomeMenuParameter {
    private String pageSize;
    private String page;
    private String sort;

    public String getPageSize() {
        return pageSize;
    }

    public String getPage() {
        return page;
    }

    public String getSort() {
        return sort;
    }
}
