package com.fentavo.basemodule.eventbus;

//登录成功
public class LoginSuccessEvent {
}
