/*
 * Lists the user's purchased books from the order-list endpoint and opens each one by its type.
 * Type "1" goes to the video player. Type "2" opens the point-reading screen from a local folder,
 * and downloads and unzips the book's package first when that folder is missing. The download path
 * goes through httpDownClickBook for the package URL, then a hint dialog, then downloadUpdateApk
 * to fetch the zip with a progress dialog, then unZipFile on a background thread. currentFileName
 * and currentBookId are set when a type "2" book is tapped and read only after unzipping succeeds,
 * so they carry the tapped book across the async chain.
 */
package com.melsano.tbxapp.activity;

import com.melsano.tbxapp.activity.book_read_video.VideoPlayerActivity;
import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.XXPermissions;
import com.melsano.tbxapp.ApiUtils;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.adapter.MyBuyBookAdapter;
import com.melsano.tbxapp.http_utils.RequestParamsUtils;
import com.melsano.tbxapp.http_utils.XSuperCallBack;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.model.DownLoadBookModel;
import com.melsano.tbxapp.model.OrderModel;
import com.melsano.tbxapp.utils.CommonTools;
import com.melsano.tbxapp.manager.DirectoryManager;
import com.melsano.tbxapp.view.DownloadDialog;
import com.melsano.tbxapp.widget.CustomDialogLoading;
import com.melsano.tbxapp.widget.dialog.DialogHint;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_buy_book)
public class UcBuyBookActivity extends BaseAppCompatActivity {
    @ViewInject(R.id.tv_title)
    private TextView tv_title;
    @ViewInject(R.id.lv_list)
    private ListView lv_list;
    /**
     * Backing list shared with MyBuyBookAdapter; it is cleared and refilled in place, so the
     * adapter keeps the same reference.
     */
    private List<OrderModel.OrderItemModel> list = null;
    private MyBuyBookAdapter myBuyBookAdapter = null;
    private DownloadDialog downloadDialog = null;
    /**
     * Unzip folder name and id of the last tapped type "2" book. They are written before any
     * download starts and read when unzipping reports success, to open the reader.
     */
    private String currentFileName = "";
    private String currentBookId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);
        tv_title.setText("已购买课本");
        list = new ArrayList<>();
        myBuyBookAdapter = new MyBuyBookAdapter(this, list);
        myBuyBookAdapter.setOnAdapterClickListener(new MyBuyBookAdapter.OnAdapterClickListener() {
            @Override
            public void onClickItem(final OrderModel.BookInfo bookInfo) {
                // Types other than "1" and "2" match neither branch, and nothing happens.
                if ("1".equals(bookInfo.getType())) {
                    Intent i = new Intent(UcBuyBookActivity.this, VideoPlayerActivity.class);
                    i.putExtra("fromType", "come_from_book");
                    i.putExtra("bookId", bookInfo.getId());
                    i.putExtra("bookName", bookInfo.getName());
                    startActivity(i);
                } else if ("2".equals(bookInfo.getType())) {
                    // Storage permissions are requested before the book folder is checked or
                    // written. The callback runs the check-or-download step without looking at
                    // whether every permission was granted.
                    XXPermissions.with(UcBuyBookActivity.this)
                            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .request((permissions, all) -> {
                                currentFileName = bookInfo.getUnzipFolder();
                                currentBookId = bookInfo.getId();
                                // An existing unzip folder means the package was already fetched
                                // and extracted, so the reader opens directly; otherwise the zip
                                // is downloaded. The download is named with getZipName, while the
                                // folder check and the reader use getUnzipFolder.
                                if (DirectoryManager.isFolderExists(bookInfo.getUnzipFolder())) {
                                    StartPointReadingActivity03.startPointReading(UcBuyBookActivity.this, bookInfo.getId(), bookInfo.getUnzipFolder());
                                } else {
                                    httpDownClickBook(bookInfo.getId(), bookInfo.getZipName(), bookInfo.getClick_book_version());
                                }
                            });
                }
            }
        });
        // Created once and reused for every download; init needs the activity before show or
        // setData is called.
        downloadDialog = new DownloadDialog();
        downloadDialog.init(this);
        lv_list.setAdapter(myBuyBookAdapter);
        httpOrderList();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Event(value = {R.id.img_back})
    private void onClickView(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * Loads the list once on create, with page 1 and limit 10; no later page is requested in this
     * class.
     */
    private void httpOrderList() {
        CustomDialogLoading.show(UcBuyBookActivity.this, "加载中..");
        RequestParams params = new RequestParams(ApiUtils.ORDER_LIST);
        RequestParamsUtils.setParams(this, params,
                new String[]{"page", "limit", "order_status", "type"},
                new String[]{"1", "10", "2", "2"});
        x.http().post(params, new XSuperCallBack<OrderModel>(UcBuyBookActivity.this, new TypeToken<BRes<OrderModel>>() {
        }) {
            @Override
            public void onRequestSuccess(OrderModel orderModel) {
                super.onRequestSuccess(orderModel);
                list.clear();
                list.addAll(orderModel.getLists());
                myBuyBookAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinished() {
                CustomDialogLoading.closeDelayed();
            }
        });
    }

    /**
     * Asks the server for the book's package URL. Nothing is downloaded until the hint dialog
     * invokes its callback, which passes the URL from the response along with the zip name and
     * version from the tapped book.
     */
    private void httpDownClickBook(final String book_id, final String fileName, final String click_book_version) {
        CustomDialogLoading.show(UcBuyBookActivity.this, "加载中..");
        RequestParams params = new RequestParams(ApiUtils.down_click_book);
        RequestParamsUtils.setParams(this, params,
                new String[]{"book_id"},
                new String[]{book_id});
        x.http().post(params, new XSuperCallBack<DownLoadBookModel>(UcBuyBookActivity.this, new TypeToken<BRes<DownLoadBookModel>>() {
        }) {
            @Override
            public void onRequestSuccess(DownLoadBookModel model) {
                super.onRequestSuccess(model);
                DialogHint dialogHint = new DialogHint(UcBuyBookActivity.this, 8000,
                        () -> downloadUpdateApk(model.getClick_book_url(), fileName, click_book_version));
                dialogHint.show();
            }

            @Override
            public void onRequestError(String message) {
                super.onRequestError(message);
                toaStr(message);
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // onFinished follows both success and error, so the loading dialog closes in
                // either case.
                CustomDialogLoading.closeDelayed();
            }
        });
    }

    private void downloadUpdateApk(String url, String currentUnZipFile, final String versionCode) {
        // When external storage is not mounted, the method returns without downloading or showing
        // any message.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // The zip and its extracted contents share one directory. For a zip name of "math3",
            // the file is saved as ROOT_PATH + "tbx/read/math3.zip" and extracted into ROOT_PATH +
            // "tbx/read/".
            final String savePath = DirectoryManager.ROOT_PATH + "tbx/read/" +currentUnZipFile + ".zip";
            final String unZipPath = DirectoryManager.ROOT_PATH + "tbx/read/";
            RequestParams params = new RequestParams(CommonTools.formatEncode(url));
            params.setSaveFilePath(savePath);
            params.setAutoRename(true);
            x.http().get(params, new Callback.ProgressCallback<File>() {
                @Override
                public void onWaiting() {
                }

                @Override
                public void onStarted() {
                    downloadDialog.show();
                }

                @Override
                public void onLoading(long total, long current, boolean isDownloading) {
                    downloadDialog.setData((int) total, (int) current);
                }

                @Override
                public void onSuccess(File result) {
                    downloadDialog.dismiss();
                    // Unzipping starts only after a successful download and receives the saved
                    // file; the dialog is also dismissed again in onFinished, which covers error
                    // and cancel.
                    unZipFile(result, unZipPath, versionCode);
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // A failed download only shows a toast and never reaches unzipping. The folder
                    // stays missing, so the next tap on the book goes through httpDownClickBook
                    // again.
                    toaStr("下载错误");
                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {

                }

                @Override
                public void onFinished() {
                    downloadDialog.dismiss();
                }
            });

        }

    }

    /**
     * DirectoryManager.unZipFile runs on an io thread, and its result is delivered on the main
     * thread, where the loading dialog is closed and, on success, the reader is opened.
     * versionCode is passed through from the tapped book's click_book_version.
     */
    private void unZipFile(final File file, final String savePath, final String versionCode) {
        CustomDialogLoading.show(UcBuyBookActivity.this, "解压资源包中..");
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                emitter.onNext(DirectoryManager.unZipFile(file, savePath, versionCode));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {
                // 1 = unzipped, 2 = unzip failed
                switch ((Integer) o) {
                    case 1:
                        CustomDialogLoading.close();
                        // Uses the fields captured at tap time rather than parameters, since this
                        // callback receives only the unzip result.
                        StartPointReadingActivity03.startPointReading(UcBuyBookActivity.this, currentBookId, currentFileName);
                        break;
                    case 2:
                        toaStr("解压失败");
                        CustomDialogLoading.close();
                        break;
                }
            }

            // An exception thrown by DirectoryManager.unZipFile inside subscribe arrives here
            // rather than in onNext.
            @Override
            public void onError(Throwable e) {
                toaStr("解压失败");
                CustomDialogLoading.close();
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
