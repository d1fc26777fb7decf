package com.melsano.tbxapp.listener;

/**
 * 0元购开通成功
 */
public class ZeroPurchaseSuccessEvent {
}
