package com.melsano.tbxapp.listener;

/**
 * 第一次登录就是注册成功
 */
public class FirstLoginAsRegisterSuccessEvent {
}
