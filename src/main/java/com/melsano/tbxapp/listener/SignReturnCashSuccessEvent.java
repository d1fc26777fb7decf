package com.melsano.tbxapp.listener;

/**
 * 签名加入返现计划成功
 */
public class SignReturnCashSuccessEvent {
}
