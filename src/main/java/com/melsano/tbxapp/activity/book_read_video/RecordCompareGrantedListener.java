/*
 * Runs once recording permission is granted. A book whose name lacks the text 英语 gets a toast and
 * stops. Otherwise the English text of the current page's current audio is passed, with the book
 * id and file name, to launch RecordingComparisonActivity.
 */
package com.melsano.tbxapp.activity.book_read_video;

import app.util2.PermissionCallback;
import app.util2.ToastUtil;

/**
 * 类名：RecordCompareGrantedListener
 * 类的功能说明：录音权限授予后，英语课本进入录音比对
 */
public final class RecordCompareGrantedListener implements PermissionCallback {

    /**
     * activity
     */
    public final ReadPlayActivity activity;

    public RecordCompareGrantedListener(ReadPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        if (!activity.localModel.getBook_name().contains("英语")) {
            ToastUtil.show("语文课本暂不支持录音比对");
            return;
        }
        // pageIndex and audioIndex must both be valid indexes, or get() throws
        // IndexOutOfBoundsException.
        String temp = 
                activity.pages.get(activity.pageIndex).getAudios()
                .get(activity.audioIndex).getEnglish();
        RecordingComparisonActivity.launch(activity.currentActivity, activity.bookId,
                activity.fileName, temp);
    }
}
