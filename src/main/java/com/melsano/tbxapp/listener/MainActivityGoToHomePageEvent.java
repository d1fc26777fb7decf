package com.melsano.tbxapp.listener;

/**
 * eventBus 跳转首页
 */
public class MainActivityGoToHomePageEvent {
}
