/*
 * Click handler shared by two callers, chosen by kind. Kind 0 treats the stored listener as a
 * BookTopCategoryFragment: it makes the clicked tab the only selected one and moves the pager to
 * that tab's index. Any other kind treats the listener as a PlaybackSettingsDialog and selects the
 * normal 1.0x speed.
 */
package com.melsano.tbxapp.activity.book_read_video;

import android.view.View;

import dialog.PlaybackSettingsDialog;

public final class BookTopCategoryFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final View.OnCreateContextMenuListener listener;

    public BookTopCategoryFragmentClickListener(View.OnCreateContextMenuListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onClick(View finalView) {
        View.OnCreateContextMenuListener listener = this.listener;
        // The cast below depends on kind. If the kind and the listener type don't match, the cast
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                BookTopCategoryFragment f = (BookTopCategoryFragment) listener;
                for (int j = 0; j < f.binding.tabContainer.getChildCount(); j++) {
                    View childView = f.binding.tabContainer.getChildAt(j);
                    // Tabs are matched by identity against the clicked view, so the pager index is
                    // the clicked tab's child position. For example, with tabs A, B and C and a
                    // click on B, the pager moves to 1.
                    if (childView != finalView) {
                        childView.setSelected(false);
                    } else {
                        //让自己处于选中状态
                        childView.setSelected(true);
                        //显示对应的内容区
                        f.binding.viewPager.setCurrentItem(j);
                    }
                }
                return;
            default:
                PlaybackSettingsDialog dialog = (PlaybackSettingsDialog) listener;
                dialog.selectSpeed(dialog.speedNormal, 1.0f);
                return;
        }
    }
}
