package com.fentavo.basemodule.eventbus;

//刷新Fragment
public class RefreshFragmentEvent {
}
