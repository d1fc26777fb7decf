/*
 * Event class whose instances carry no data beyond their type.
 */
package com.melsano.tbxapp.listener;

/**
 * 购买成功
 */
public class PurchaseSuccessEvent {

public PurchaseSuccessEvent(){
}
}
