package com.melsano.tbxapp.activity.user_member;

import dialog.PromptDialog;

/**
 * Result of the membership pages' one-button message dialog (PromptDialog type 36).
 */
public interface MemberCallback extends PromptDialog.PromptCallback {
}
