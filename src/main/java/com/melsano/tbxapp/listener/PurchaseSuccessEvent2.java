package com.melsano.tbxapp.listener;

/**
 * 购买成功, for the study home page (refreshes its book and course state)
 */
public class PurchaseSuccessEvent2 {
}
