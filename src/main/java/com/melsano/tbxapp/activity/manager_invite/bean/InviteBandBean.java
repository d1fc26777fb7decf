package com.melsano.tbxapp.activity.manager_invite.bean;

/**
 * Reply type only: the app reads none of its fields.
 */
public class InviteBandBean {
}
