/*
 * Event object carrying one page number, currPage, which is 0 until set.
 */
package com.fentavo.basemodule.eventbus;

public class RefreshCallBackEvent {
    private int currPage;

    public int getCurrPage() {
        return currPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }
}
