/*
 * Event holder whose only state is an int flag with a getter and setter.
 */
package com.fentavo.basemodule.eventbus;

//加载更多，flag为首页的页面下标
public class LoadMoreEvent {
    private int flag;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
