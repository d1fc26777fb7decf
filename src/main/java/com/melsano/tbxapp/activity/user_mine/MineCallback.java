package com.melsano.tbxapp.activity.user_mine;

import dialog.PromptDialog;

/**
 * Result of the "mine" pages' one-button message dialog (PromptDialog type 32).
 */
public interface MineCallback extends PromptDialog.PromptCallback {
}
