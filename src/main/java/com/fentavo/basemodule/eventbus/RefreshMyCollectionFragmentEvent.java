package com.fentavo.basemodule.eventbus;

//刷新我的收藏页
public class RefreshMyCollectionFragmentEvent {
}
