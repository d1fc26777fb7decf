/*
 * Handles taps for two unrelated targets. For a MemberPageHolder it flips the selected state of
 * the avatar image in the first panel. For a PromptDialog it closes the dialog and then reports
 * result 0 to the dialog's callback, if one is set.
 */
package com.melsano.tbxapp.activity.user_member;

import android.view.View;

import ui.binding.MarqueeHeaderBinding;
import dialog.PromptDialog;

/**
 * type picks the branch: 0 expects a MemberPageHolder target, any other value expects a PromptDialog.
 * A target of the wrong class throws ClassCastException on click.
 */
public final class ToggleOrDismissClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ToggleOrDismissClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                MemberPageHolder holder = (MemberPageHolder) target;
                MarqueeHeaderBinding binding = holder.binding;
                // The if/else inverts isSelected, so the state alternates with each tap.
                if (binding.firstPanel.avatarImage.isSelected()) {
                    binding.firstPanel.avatarImage.setSelected(false);
                } else {
                    binding.firstPanel.avatarImage.setSelected(true);
                }
                break;
            }
            default: {
                PromptDialog dialog = (PromptDialog) target;
                dialog.dismiss();
                // The callback runs only after dismiss. A callback such as DownloadCache, which
                // clears the user and opens the login screen, therefore runs once the dialog is
                // already gone. A null callback is skipped.
                if (dialog.callback != null) dialog.callback.onResult(0);
                break;
            }
        }
    }
}
