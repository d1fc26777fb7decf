/*
 * Decides how to open a click-read book and drives its download. openBook stores the book's id,
 * titles, cover and folder name on the manager. It then launches ReadPlayActivity if the unzipped
 * folder exists under the read directory, or shows prompt dialog type 7, whose confirm answer
 * posts the download-URL request. BookDownloadCallback and UnzipResultObserver later read these
 * stored fields, so openBook (or start) must run before any request.
 */
package com.melsano.tbxapp.manager;

import android.content.Context;

import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_read_video.ReadPlayActivity;
import com.melsano.tbxapp.activity.user_member.MembersActivity;

import api.ApiUrls;
import app.util2.UserPrefs;
import dialog.PromptDialog;
import download.DownloadProgressHolder;

import java.util.ArrayList;
import java.util.Objects;

import org.xutils.http.RequestParams;
import org.xutils.x;

//阅读管理类
public final class ReadManager {
    public final Context context;
    public final DownloadProgressHolder progressDialog;
    /**
     * These fields are overwritten on every openBook call and read again when download and unzip
     * finish, so a second call made in between changes what gets opened.
     */
    public String bookId;
    public String unitTitle;
    public String bookTitle;
    public String bookCover;
    public String unzipFolderName;
    /**
     * May be null; UnzipResultObserver checks it before each call.
     */
    public ReadCallback readListener;

    public interface ReadCallback {
        void onReadReady();

        void onReadFailed();
    }

    /**
     * The same callback as ReadCallback under the names the book lists use: success once the pack
     * is unzipped and the reader opened, fail otherwise.
     */
    public interface OnUnzipFolderListener extends ReadCallback {
        void success();

        void fail();

        @Override
        default void onReadReady() {
            success();
        }

        @Override
        default void onReadFailed() {
            fail();
        }
    }

    /**
     * Only one listener is kept; setting another replaces it.
     */
    public final void setOnUnzipFolderListener(OnUnzipFolderListener listener) {
        this.readListener = listener;
    }

    /**
     * Same as openBook (the book lists call it start).
     */
    public final void start(String bookId, String isFree, String bookTitle, String unzipFolderName, String bookCover, String title) {
        openBook(bookId, isFree, bookTitle, unzipFolderName, bookCover, title);
    }

    public ReadManager(Context context) {
        this.context = context;
        this.progressDialog = new DownloadProgressHolder(context);
    }

    //数据请求
    public static void requestBook(ReadManager manager, int requestCode) {
        // Only a prompt result of 1 sends the request; other answers just close the prompt.
        if (requestCode == 1) {
            Context context = manager.context;
            // The context must be a BActivity, which supplies the loading dialog and the encrypted
            // parameters.
            final BActivity activity = (BActivity) context;
            activity.showLoadingWithMessage("加载中..");
            RequestParams params = new RequestParams(ApiUrls.downClickBookUrl);
            activity.addEncryptedParams(params, new String[]{"book_id"}, new String[]{manager.bookId});
            x.http().post(params, new BookDownloadCallback(manager, context, params.getUri(), new ReadDownloadUrlToken()));
        }
    }

    //显示点读弹窗
    public final void showReadDialog() {
        // The lambda reads the bookId stored on this manager at the moment the user answers.
        PromptDialog.PromptCallback promptCallback = res -> requestBook(this, res);
        new PromptDialog(this.context, 7, promptCallback).show();
    }

    //打开点读文件
    public final void openBook(String bookId, String isFree, String bookTitle, String unzipFolderName, String bookCover, String title) {
        this.bookTitle = bookTitle;
        this.bookCover = bookCover;
        this.bookId = bookId;
        this.unitTitle = title;
        this.unzipFolderName = unzipFolderName;

        final Context context = this.context;
        //检查数据
        final boolean isTestBook = "1230".equals(bookId);
        if (isTestBook) {
            //体验文件
            boolean exist = FileUtils.fileExists(FileUtils.readDir.concat(this.unzipFolderName));
            if (exist) {
                ReadPlayActivity.launch(context, this.bookId, this.unitTitle, this.unzipFolderName);
            } else {
                showReadDialog();
            }
        } else {
            //可以试听或者这本是免费试听，就直接跳转。不用购买
            final boolean withinDateRange = MembershipDateUtils.isWithinDateRange();
            // isFree is compared with the string 1, so null or any other value counts as not free.
            if (withinDateRange || MembershipDateUtils.isVipValid() || "1".equals(isFree) || UserPrefs.isClickReadFree()) {
                boolean exist = FileUtils.fileExists(FileUtils.readDir.concat(this.unzipFolderName));
                if (exist) {
                    ReadPlayActivity.launch(context, this.bookId, this.unitTitle, this.unzipFolderName);
                } else {
                    showReadDialog();
                }
            } else {
                boolean exist = FileUtils.fileExists(FileUtils.readDir.concat(this.unzipFolderName));
                if (exist) {
                    ReadPlayActivity.launch(context, this.bookId, this.unitTitle, this.unzipFolderName);
                } else {
                    // Example: with no access and no unpacked folder, a null listing or one of
                    // zero or one entries shows the prompt, while two or more entries open the
                    // members page with code 2.
                    final ArrayList readFileList1 = FileUtils.listFileNames(FileUtils.readDir);
                    if (readFileList1 == null) {
                        showReadDialog();
                    } else {
                        final ArrayList readFileList2 = FileUtils.listFileNames(FileUtils.readDir);
                        // The directory is listed a second time; requireNonNull throws if that
                        // listing comes back null even though the first did not.
                        Objects.requireNonNull(readFileList2);
                        //已下载多本时跳转会员页
                        if (readFileList2.size() > 1) {
                            MembersActivity.startForBook(context, 2, this.bookId);
                        } else {
                            showReadDialog();
                        }
                    }
                }
            }
        }
    }

}
