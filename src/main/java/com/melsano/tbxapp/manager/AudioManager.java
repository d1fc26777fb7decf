/*
 * Decides how to open an audio book and drives its download. openAudioBook stores the book, then
 * launches AudioUnitActivity if the unzipped folder already exists, or shows prompt dialog type 8.
 * Confirming that prompt sends the download-URL request. The stored book and listener are read
 * later by the download callbacks, EbookUnzipTask and AudioUnzipObserver, so openAudioBook must
 * set book before any request runs.
 */
package com.melsano.tbxapp.manager;

import android.content.Context;

import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_audio.AudioUnitActivity;
import com.melsano.tbxapp.activity.user_member.MembersActivity;
import com.melsano.tbxapp.bean.BookItemModel;

import api.ApiUrls;
import app.util2.UserPrefs;
import dialog.PromptDialog;
import download.DownloadProgressHolder;

import org.xutils.http.RequestParams;
import org.xutils.x;

public final class AudioManager {
    //上下文
    public final Context context;
    //下载进度框
    public final DownloadProgressHolder progressDialog;
    //有声读物
    public BookItemModel book;
    //监听
    public AudioCallback listener;

    public interface AudioCallback {
        void onPlayReady();
        void onPlayFailed();
    }

    /**
     * The same callback as AudioCallback under the names the search lists use: success once the
     * audio pack is unzipped, fail otherwise.
     */
    public interface OnUnzipFolderListener extends AudioCallback {
        void success();
        void fail();

        @Override
        default void onPlayReady() {
            success();
        }

        @Override
        default void onPlayFailed() {
            fail();
        }
    }

    /**
     * Only one listener is kept per manager; a new one replaces the old.
     */
    public final void setOnUnzipFolderListener(OnUnzipFolderListener listener) {
        this.listener = listener;
    }

    public AudioManager(Context context) {
        this.context = context;
        this.progressDialog = new DownloadProgressHolder(context);
    }


    //数据请求
    public static void requestAudioBook(AudioManager audioManager, int requestCode) {
        // requestCode is the prompt's result; only 1 sends the request, so any other answer closes
        // the prompt without a request.
        if (requestCode == 1) {
            final Context context = audioManager.context;
            // The context must be a BActivity, since the loading dialog and the encrypted
            // parameters come from it; any other Context type throws ClassCastException here.
            final BActivity activity = (BActivity) context;
            activity.showLoadingWithMessage("加载中..");
            RequestParams params = new RequestParams(ApiUrls.downEbookUrl);
            activity.addEncryptedParams(params, new String[]{"book_id"}, new String[]{audioManager.book.getBookId()});
            // The request URI is also passed to the callback as its tag.
            x.http().post(params, new AudioDownloadCallback(audioManager, context, params.getUri(), new AudioDownloadUrlToken()));
        }
    }

    //显示听读弹窗
    public final void showAudioDialog() {
        // The lambda captures this manager, so the request reads whichever book is stored at the
        // moment the user answers.
        PromptDialog.PromptCallback promptCallback = res -> requestAudioBook(this, res);
        new PromptDialog(this.context, 8, promptCallback).show();
    }

    //打开有声资源
    public final void openAudioBook(BookItemModel book) {
        this.book = book;
        final Context context = this.context;
        final boolean isInRange = MembershipDateUtils.isWithinDateRange();
        //可以试听或者这本是免费试听，就直接跳转。不用购买
        if (isInRange || MembershipDateUtils.isVipValid() || book.isPurchase() || UserPrefs.isClickReadFree()) {
            // Every branch first looks for the same unzipped folder under the audio directory; the
            // access checks only decide what happens when it is missing.
            String audioDir = FileUtils.audioDir.concat(book.getLocalUnzipFolderAudio());
            boolean exist = FileUtils.fileExists(audioDir);
            if (exist) {
                AudioUnitActivity.launch(context, book.getBookId(), book.getLocalUnzipFolderAudio());
            } else {
                showAudioDialog();
            }
        } else {
            String audioDir = FileUtils.audioDir.concat(book.getLocalUnzipFolderAudio());
            boolean exist = FileUtils.fileExists(audioDir);
            if (exist) {
                AudioUnitActivity.launch(context, book.getBookId(), book.getLocalUnzipFolderAudio());
            } else {
                // Example: with no access and no unpacked folder, a null listing or one of zero or
                // one entries offers the download prompt, while two or more entries open the
                // members page instead.
                boolean is = FileUtils.listFileNames(FileUtils.audioDir) != null;
                if (!is) {
                    showAudioDialog();
                } else {
                    int size = FileUtils.listFileNames(FileUtils.audioDir).size();
                    //已下载多本时跳转会员页
                    if (size > 1) {
                        // Code 3 with the book id goes to MembersActivity.startForBook;
                        // ReadManager passes 2 on its matching path.
                        MembersActivity.startForBook(context, 3, book.getBookId());
                    } else {
                        showAudioDialog();
                    }
                }
            }
        }
    }

}
