package com.melsano.tbxapp.listener;

/**
 * 会员加入成功
 */
public class MemberSuccessEvent {
}
