/*
 * Applies the play mode picked in a FilterDialog to an AudioPlayActivity. Positions 1, 2 and 3
 * each show a toast, store that same number in playMode and stop the player. Any other position
 * changes nothing.
 */
package com.melsano.tbxapp.activity.book_audio;

import app.util2.ToastUtil;
import dialog.FilterDialog;

/**
 * 用途：选择播放模式监听器
 */
public final class AudioModeListener implements FilterDialog.FilterListener {

    public final AudioPlayActivity activity;

    public AudioModeListener(AudioPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelect(int position) {
        AudioPlayActivity ctx = activity;
        // The dialog position is used directly as the mode value, so after a handled selection
        // playMode always holds 1, 2 or 3.
        switch (position) {
            //单句播放
            case 1:
                ToastUtil.show("单句播放");
                ctx.playMode = 1;
                ctx.stopPlayer();
                break;
            //单句循环
            case 2:
                ToastUtil.show("单句循环");
                ctx.playMode = 2;
                ctx.stopPlayer();
                break;
            //顺序播放
            case 3:
                ToastUtil.show("顺序播放");
                ctx.playMode = 3;
                ctx.stopPlayer();
                break;
        }
    }

}
