package com.melsano.tbxapp.listener;

/**
 * 兑换码激活成功 (posted by ActivateSuccessActivity)
 */
public class ActivationEvent {
}
