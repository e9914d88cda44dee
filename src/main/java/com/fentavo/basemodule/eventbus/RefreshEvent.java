/*
 * Event payload with a single int flag; a new instance's flag reads 0.
 */
package com.fentavo.basemodule.eventbus;

//刷新，flag为首页的页面下标
public class RefreshEvent {
    private int flag;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
