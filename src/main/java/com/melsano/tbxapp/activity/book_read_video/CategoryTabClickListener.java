/*
 * Click handler whose target type depends on kind. Kind 0 treats the target as a
 * BookTopCategoryActivity: it selects the clicked tab, deselects the rest and moves the pager to
 * that tab's index. Any other kind treats the target as a PlaybackSettingsDialog and applies the
 * 0.75x speed option.
 */
package com.melsano.tbxapp.activity.book_read_video;

import android.view.View;

import dialog.PlaybackSettingsDialog;

public final class CategoryTabClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The target is held as an Object and cast according to kind, so the kind and the target must
     * match or the cast throws ClassCastException.
     */
    public final Object target;

    public CategoryTabClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View finalView) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                BookTopCategoryActivity bookTopCategoryActivity = (BookTopCategoryActivity) target;
                for (int j = 0; j < bookTopCategoryActivity.binding.tabContainer.getChildCount(); j++) {
                    View childView = bookTopCategoryActivity.binding.tabContainer.getChildAt(j);
                    // An identity comparison finds the clicked tab. Its child index, for example 2
                    // for the third tab, is the page the pager moves to.
                    if (childView != finalView) {
                        childView.setSelected(false);
                    } else {
                        //让自己处于选中状态
                        childView.setSelected(true);
                        //显示对应的内容区
                        bookTopCategoryActivity.binding.viewPager.setCurrentItem(j);
                    }
                }
                return;
            default:
                PlaybackSettingsDialog playbackSettingsDialog = (PlaybackSettingsDialog) target;
                playbackSettingsDialog.selectSpeed(playbackSettingsDialog.speedThreeQuarter, 0.75f);
                return;
        }
    }
}
