package com.melsano.tbxapp.activity.manager_invite.bean;

public class InviteBandBean {
}
