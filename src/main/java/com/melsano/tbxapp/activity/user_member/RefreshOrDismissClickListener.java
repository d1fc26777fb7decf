package com.melsano.tbxapp.activity.user_member;

import android.view.View;

import dialog.ShareOptionsDialog;

/**
 * type 0 expects a DownloadCache and switches to the first tab. Any other type expects a
 * ShareOptionsDialog and only dismisses it.
 */
public final class RefreshOrDismissClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public RefreshOrDismissClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                DownloadCache cache = (DownloadCache) target;
                cache.selectTab(cache.binding.thirdPanel.firstTab);
                // Assumes adapter has been assigned; the DownloadCache constructor leaves it null.
                cache.adapter.setItems(cache.prerogativeData.getEnglishData());
                break;
            }
            default: {
                ShareOptionsDialog dialog = (ShareOptionsDialog) target;
                int DEFAULT_VALUE = ShareOptionsDialog.DEFAULT_VALUE;
                dialog.dismiss();
                break;
            }
        }
    }
}
