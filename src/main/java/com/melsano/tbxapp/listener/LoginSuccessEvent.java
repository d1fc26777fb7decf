package com.melsano.tbxapp.listener;

/**
 * 登录成功 (WeChat / one-click / SMS login finished)
 */
public class LoginSuccessEvent {
}
