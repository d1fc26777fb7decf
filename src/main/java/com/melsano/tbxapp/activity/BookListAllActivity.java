/*
 * Shows a paged, filterable list of textbooks. From each row the user can open the book's video,
 * open or download its point-reading package, or add it to the bookshelf. onCreate wires the views
 * and a full-screen filter popup, then get_tongbujiaocai fetches the subjects, and only its first
 * entry triggers the first book request. Pull-to-refresh, load-more and popup picks all funnel
 * into httpGetLists, which reads the shared fields category_id, page, the grade ids and type.
 * Point reading runs permission request, httpDownClickBook, downloadUpdateApk, unZipFile and then
 * StartPointReadingActivity03, with currentBookId and currentFileName carrying the book across
 * those callbacks.
 */
package com.melsano.tbxapp.activity;

import com.melsano.tbxapp.activity.book_read_video.VideoPlayerActivity;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsano.tbxapp.ApiUtils;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.adapter.CustomBaseAdapter;
import com.melsano.tbxapp.http_utils.RequestParamsUtils;
import com.melsano.tbxapp.http_utils.XSimpleCallBack;
import com.melsano.tbxapp.http_utils.XSuperCallBack;
import com.melsano.tbxapp.bean.AttrParameterModel;
import com.melsano.tbxapp.bean.AttrItemModel;
import com.melsano.tbxapp.bean.AttrModel;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.model.BookItemModel;
import com.melsano.tbxapp.model.BookModel;
import com.melsano.tbxapp.model.ClassifyModel;
import com.melsano.tbxapp.model.DownLoadBookModel;
import com.melsano.tbxapp.utils.AQueryUtils;
import com.melsano.tbxapp.utils.ClickTotalUtils;
import com.melsano.tbxapp.utils.CommonTools;
import com.melsano.tbxapp.manager.DirectoryManager;
import com.melsano.tbxapp.utils.LogUtil;
import com.melsano.tbxapp.utils.ScreenSizeUtil;
import com.melsano.tbxapp.utils.UiUtils;
import com.melsano.tbxapp.view.DownloadDialog;
import com.melsano.tbxapp.widget.CustomDialogLoading;
import com.melsano.tbxapp.widget.RoundImageView;
import com.melsano.tbxapp.widget.dialog.DialogHint;

import io.reactivex.Observable;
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

/**
 * @文件描述：全部课本
 */
@ContentView(R.layout.activity_list_books_add)
public class BookListAllActivity extends BaseAppCompatActivity {

    @ViewInject(R.id.tv_title)
    private TextView tv_title; //标题

    /**
     * Its height is set in onCreate to 108 dp minus the status bar, and a tap on it closes the
     * filter popup.
     */
    @ViewInject(R.id.img_outside_view1)
    private ImageView img_outside_view1; //最上层背景点击

    @ViewInject(R.id.ll_parent)
    private LinearLayout ll_parent; //最上层Parent

    @ViewInject(R.id.ll_select)
    private LinearLayout ll_select; //选择控件

    @ViewInject(R.id.tv_all_grade)
    private TextView tv_all_grade; //年级选择

    @ViewInject(R.id.tv_all_subjects)
    private TextView tv_all_subjects; //科目选择

    @ViewInject(R.id.re_all_subjects)
    private RelativeLayout re_all_subjects; //科目

    @ViewInject(R.id.re_all_grade)
    private RelativeLayout re_all_grade; //年级选择


    @ViewInject(R.id.refreshLayout)
    private SmartRefreshLayout refreshLayout; //刷新容器

    @ViewInject(R.id.lv_list)
    private ListView lv_list;

    /**
     * Bound to SelectTextAdapter in onCreate, after the popup layout has been injected into this
     * activity.
     */
    @ViewInject(R.id.lv_select_data)
    private ListView lv_select_data;

    //Context
    private Context context;

    // 最外层PopupWindow
    public static PopupWindow windowGetPhone;

    // 通用适配器
    private SelectTextAdapter selectTextAdapter = null;

    /**
     * Shared with SelectTextAdapter and refilled from subjectAttrModel or gradeAttrModel each time
     * the popup opens. ArrayList.addAll copies references, so selected flags set through this list
     * land on the model's own items and persist across reopenings.
     */
    private ArrayList<AttrItemModel> listData; //筛选项列表（年级或科目）

    /**
     * 1 means subject and 2 means grade. It is set by uiChange and read by the popup item click to
     * decide which filter the tapped item updates.
     */
    private int attrType = 1; //选择年级还是科目

    /**
     * Taken from the first attr of each book-list response. It stays null until one arrives, and
     * while it is null the grade tab only shows a toast.
     */
    private AttrModel gradeAttrModel = null; //课本年级

    /**
     * Both empty means no grade filter, because attrStr adds the grade pair only when
     * grade_attr_id is non-empty.
     */
    private String grade_attr_id = ""; //年级Id
    private String grade_attr_value_id = ""; //年级具体数据Id

    /**
     * Built once by get_tongbujiaocai. While it is still null, the subject tab only shows a toast.
     */
    private AttrModel subjectAttrModel = null; //课本科目

    /**
     * Backs BookAdapter. A page-1 response replaces its contents, and later pages append to it.
     */
    private ArrayList<BookItemModel> bookLists = null;

    private BookAdapter bookAdapter = null;

    /**
     * Empty until the subject list arrives. It is then set from the first subject and afterwards
     * from subject picks in the popup.
     */
    private String category_id = ""; //分类Id

    /**
     * The 1-based page sent to the server. It is reset to 1 on refresh or a new filter,
     * incremented before a load-more, and stepped back in httpGetLists.onFinished when that load
     * fails.
     */
    private int page = 1;

    //标记刷新种类 默认为0 无刷新 1为下拉刷新 2为上拉加载更多
    private int refreshState = 0;

    //类型判断
    private int type = 0;

    /**
     * Reused buffer that attrStr clears and rebuilds on every call.
     */
    private ArrayList<AttrParameterModel> attrList = null;

    //下载进度弹窗
    private DownloadDialog downloadDialog = null;

    /**
     * Both are set when storage permission is granted, before any download starts, so unZipFile
     * can open the reader for the right book once the package is unpacked.
     */
    private String currentFileName = "";
    private String currentBookId = ""; //当前课本Id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);
        context = this;
        // Defaults to 0. The value is also sent as s_type with every book-list request and decides
        // which subjects get_tongbujiaocai keeps.
        type = getIntent().getIntExtra("type", 0); //默认为0
        // Both branches show the two filter tabs; only the title differs.
        if (type == 2) {
            re_all_subjects.setVisibility(View.VISIBLE);
            re_all_grade.setVisibility(View.VISIBLE);
            tv_title.setText("点读课本");
        } else {
            re_all_subjects.setVisibility(View.VISIBLE);
            re_all_grade.setVisibility(View.VISIBLE);
            tv_title.setText("全部课本");
        }
        //刷新监听
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // refreshState 1 makes httpGetLists.onFinished call finishRefresh instead of
            // finishLoadMore.
            refreshState = 1;
            page = 1;
            httpGetLists(false);
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshState = 2;
            // page is raised before the request is sent; a failed load-more steps it back in
            // onFinished.
            page++;
            httpGetLists(false);
        });

        //下载框
        downloadDialog = new DownloadDialog();
        downloadDialog.init(this);

        //初始化筛选弹窗
        View view = LayoutInflater.from(context).inflate(R.layout.window_select_grade_press, null);
        // Binds the @ViewInject fields of this activity that live in the popup's layout rather
        // than in the activity's content view.
        x.view().inject(this, view);
        // Stored in a static field, so a later instance of this activity replaces it; onDestroy
        // only clears it when it still belongs to this instance.
        windowGetPhone = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        windowGetPhone.setOutsideTouchable(true);
        windowGetPhone.setFocusable(true);
        windowGetPhone.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A transparent background, together with setOutsideTouchable, lets touches outside the
        // popup dismiss it.
        windowGetPhone.setBackgroundDrawable(new ColorDrawable(0));
        // However the popup closes, both tab highlights are cleared.
        windowGetPhone.setOnDismissListener(() -> {
            tv_all_grade.setSelected(false);
            tv_all_subjects.setSelected(false);
        });
        //调节一下自适应布局的高度以及数据
        ViewGroup.LayoutParams maskParams = img_outside_view1.getLayoutParams();
        int statusBarHeight = ScreenSizeUtil.getStatusBarHeight(BookListAllActivity.this);
        // Example: if Dp2Px gives 324 px for 108 dp and the status bar is 72 px, the mask becomes
        // 252 px tall.
        maskParams.height = ScreenSizeUtil.Dp2Px(BookListAllActivity.this, 108) - statusBarHeight;
        img_outside_view1.setLayoutParams(maskParams);
        //初始化数据
        listData = new ArrayList<>();
        selectTextAdapter = new SelectTextAdapter();
        lv_select_data.setAdapter(selectTextAdapter);
        attrList = new ArrayList<>();

        //课本列表
        bookLists = new ArrayList<>();
        bookAdapter = new BookAdapter();
        // Both adapters exist before any request is sent, because every response callback notifies
        // them.
        lv_list.setAdapter(bookAdapter);

        //同步教材科目处理
        get_tongbujiaocai();
    }

    //UI变动
    private void uiChange(int type) {
        // Clears both highlights and then highlights the chosen tab. A value other than 1 or 2
        // leaves both off and attrType unchanged.
        tv_all_grade.setSelected(false);
        tv_all_subjects.setSelected(false);
        switch (type) {
            case 1:
                attrType = 1; //科目
                tv_all_subjects.setSelected(true);
                tv_all_grade.setSelected(false);
                break;
            case 2:
                attrType = 2; //年级
                tv_all_subjects.setSelected(false);
                tv_all_grade.setSelected(true);
                break;
        }
    }

    //物理返回
    @Override
    public void onBackPressed() {
        // Finishes directly; onDestroy then dismisses the popup if this instance owns it.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Another instance of this activity may have replaced the static popup. Comparing the
        // content view's context makes sure only this instance's popup is dismissed and cleared.
        if (windowGetPhone != null && windowGetPhone.getContentView().getContext() == this) {
            windowGetPhone.dismiss();
            windowGetPhone = null;
        }
        super.onDestroy();
    }

    //点击事件
    @Event(value = {R.id.re_all_subjects, R.id.img_outside_view1, R.id.img_outside_view2, R.id.re_all_grade, R.id.img_back})
    private void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.re_all_subjects: //科目 || 全部课本

                // The tab is highlighted and attrType is set before the null check, so they change
                // even when only the toast follows.
                uiChange(1);
                if (subjectAttrModel == null) {
                    toaStr("暂无科目分类");
                    return;
                }
                // Tapping a tab while the popup is open closes it. Otherwise the popup opens and
                // its list is refilled with the subject items.
                if (windowGetPhone.isShowing()) {
                    windowGetPhone.dismiss();
                } else {
                    windowGetPhone.showAtLocation(ll_parent, Gravity.TOP, 0, 0);
                    listData.clear();
                    listData.addAll(subjectAttrModel.getValues());
                    selectTextAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.re_all_grade: //年级
                uiChange(2);
                if (gradeAttrModel == null) {
                    toaStr("暂无年级分类");
                    return;
                }
                // Same toggle as the subject tab, but the list is filled with the grade items.
                if (windowGetPhone.isShowing()) {
                    windowGetPhone.dismiss();
                } else {
                    windowGetPhone.showAtLocation(ll_parent, Gravity.TOP, 0, 0);
                    listData.clear();
                    listData.addAll(gradeAttrModel.getValues());
                    selectTextAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.img_outside_view1: //关闭遮罩外层
            // Both mask views only close the popup.
            case R.id.img_outside_view2:
                if (windowGetPhone.isShowing()) {
                    windowGetPhone.dismiss();
                }
                break;
            case R.id.img_back: //关闭
                finish();
                break;
        }
    }

    //获取教材同步
    private void get_tongbujiaocai() {
        RequestParams params = new RequestParams(ApiUtils.get_tongbujiaocai);
        RequestParamsUtils.setParams(this, params, new String[]{}, new String[]{});
        x.http().post(params, new XSuperCallBack<List<ClassifyModel>>(this, new TypeToken<BRes<List<ClassifyModel>>>() {
        }) {
            @Override
            public void onRequestSuccess(List<ClassifyModel> response) {
                super.onRequestSuccess(response);
                //处理科目
                subjectAttrModel = new AttrModel();
                // The subject model gets empty id and name; only its values list is used, as the
                // popup's subject items.
                subjectAttrModel.setId("");
                subjectAttrModel.setName("");
                ArrayList<AttrItemModel> subjects = new ArrayList<>();


                // For type 2 only the three primary-school subjects Chinese, English and maths are
                // kept, in server order. Other types keep every entry.
                if (type == 2) {
                    for (int i = 0; i < response.size(); i++) {
                        if ("小学语文".equals(response.get(i).getValue())) {
                            subjects.add(new AttrItemModel(response.get(i).getId(), response.get(i).getValue(), false));
                        } else if ("小学英语".equals(response.get(i).getValue())) {
                            subjects.add(new AttrItemModel(response.get(i).getId(), response.get(i).getValue(), false));
                        } else if ("小学数学".equals(response.get(i).getValue())) {
                            subjects.add(new AttrItemModel(response.get(i).getId(), response.get(i).getValue(), false));
                        }
                    }
                } else {
                    for (int i = 0; i < response.size(); i++) {
                        subjects.add(new AttrItemModel(response.get(i).getId(), response.get(i).getValue(), false));
                    }
                }

                //保存科目以及第一次获取数据
                subjectAttrModel.setValues(subjects);
                // The first subject becomes the initial category and tab label. With an empty
                // filtered list nothing is loaded.
                if (subjects.isEmpty()) return;
                category_id = subjects.get(0).getId();
                tv_all_subjects.setText(subjects.get(0).getValue());
                // Passing true shows the loading dialog. This is the only call that does so, since
                // refresh, load-more and filter picks pass false.
                httpGetLists(true);
            }
        });
    }

    //获取筛选条件
    private String attrStr() {
        // Example: with grade_attr_id "3" and grade_attr_value_id "7", the result is a one-element
        // JSON array holding that AttrParameterModel. With no grade chosen it returns "".
        attrList.clear();
        if (!TextUtils.isEmpty(grade_attr_id))
            attrList.add(new AttrParameterModel(grade_attr_id, grade_attr_value_id)); //年级
        if (attrList.size() == 0) return "";
        return gson().toJson(attrList);
    }

    //获取课本列表
    private void httpGetLists(boolean isCloseLoading) {
        if (isCloseLoading)
            CustomDialogLoading.show(this, "加载中..");
        RequestParams params = new RequestParams(ApiUtils.get_lists);
        // Requests 20 books per page and sends the grade filter from attrStr and type as s_type.
        RequestParamsUtils.setParams(this, params, new String[]{"category_id", "page", "limit", "attr", "s_type"}, new String[]{category_id, String.valueOf(page), "20", attrStr(), String.valueOf(type)});
        // Captured so onFinished can tell whether page still refers to this request.
        final int requestPage = page;
        x.http().post(params, new XSuperCallBack<BookModel>(this, new TypeToken<BRes<BookModel>>() {
        }) {
            // Per-request flag that is true only once onRequestSuccess has run.
            private boolean loaded = false;

            @Override
            public void onRequestSuccess(BookModel response) {
                super.onRequestSuccess(response);
                loaded = true;
                // Page 1 replaces the list and later pages append to it.
                if (page == 1)
                    bookLists.clear();
                bookLists.addAll(response.getLists());
                bookAdapter.notifyDataSetChanged();

                // A missing or empty attr list throws here. The exception is logged and
                // gradeAttrModel keeps its earlier value.
                try {
                    gradeAttrModel = response.getAttr().get(0); //年级
                } catch (Exception e) {
                    LogUtil.e("LogUtil", e.getMessage(), "Exception");
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                CustomDialogLoading.closeDelayed();
                // Example: a load-more for page 3 fails, so loaded is false and page and
                // requestPage are both 3; page drops to 2 and the next load-more asks for 3 again.
                // Page 1 is never decremented. If a filter pick reset page in the meantime, page
                // differs from requestPage and is left alone.
                if (!loaded && page == requestPage && page > 1) page--;
                // refreshState stays 1 after the first pull-to-refresh and is 0 for the first
                // load. Both 0 and 2 end with finishLoadMore.
                if (refreshState == 1) {
                    refreshLayout.finishRefresh(true);
                } else {
                    refreshLayout.finishLoadMore(true);
                }
            }
        });
    }

    //添加到书架
    private void httpAddBookrack(String book_id, int index) {
        // index is the row position captured at click time in BookAdapter.
        CustomDialogLoading.show(this, "加载中..");
        RequestParams params = new RequestParams(ApiUtils.BOOKSHELF_ADD);
        RequestParamsUtils.setParams(this, params, new String[]{"book_id"}, new String[]{book_id});
        x.http().post(params, new XSimpleCallBack(this) {
            @Override
            public void onRequestSuccess() {
                super.onRequestSuccess();
                toaStr("添加成功!");
                // The row is marked as added locally, so its label flips without reloading the
                // list.
                bookLists.get(index).setIs_bookrack("1");
                bookAdapter.notifyDataSetChanged();
            }

            @Override
            public void onRequestError(String msg) {
                super.onRequestError(msg);
                // The server's message is shown as is.
                toaStr(msg);
            }

            @Override
            public void onFinished() {
                super.onFinished();
                CustomDialogLoading.closeDelayed();
            }
        });
    }

    //获取点读包
    private void httpDownClickBook(String book_id, String fileName, String version) {
        CustomDialogLoading.show(this, "加载中..");
        RequestParams params = new RequestParams(ApiUtils.down_click_book);
        RequestParamsUtils.setParams(this, params, new String[]{"book_id"}, new String[]{book_id});
        x.http().post(params, new XSuperCallBack<DownLoadBookModel>(this, new TypeToken<BRes<DownLoadBookModel>>() {
        }) {
            @Override
            public void onRequestSuccess(DownLoadBookModel response) {
                super.onRequestSuccess(response);


                // The download starts only from the action handed to DialogHint, not directly on
                // success.
                DialogHint dialogHint = new DialogHint(BookListAllActivity.this, 8000, () -> {
                    downloadUpdateApk(response.getClick_book_url(), fileName, version);
                });
                dialogHint.show();
            }

            @Override
            public void onFinished() {
                super.onFinished();
                CustomDialogLoading.closeDelayed();
            }
        });
    }

    private void downloadUpdateApk(final String downLoadPath, String fileName, String versionCode) {
        // Without mounted external storage nothing is downloaded and no message is shown.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Example: a zip name "abc" saves to ROOT_PATH + "tbx/read/abc.zip", and rootUrl is
            // the folder the zip is unpacked into.
            String fileUrl = DirectoryManager.ROOT_PATH + "tbx/read/" + fileName + ".zip";
            String rootUrl = DirectoryManager.ROOT_PATH + "tbx/read/";
            RequestParams params = new RequestParams(CommonTools.formatEncode(downLoadPath));
            /**
             * 自定义保存路径
             */
            params.setSaveFilePath(fileUrl);
            /**
             * 自动为文件命名
             */
            params.setAutoRename(true);

            // With auto-rename on, the saved name can differ from fileUrl. That is why onSuccess
            // unpacks the File it is handed rather than the path built above.
            x.http().get(params, new Callback.ProgressCallback<File>() {
                @Override
                public void onSuccess(File result) {
                    // The progress dialog is closed here and again in onFinished, which runs after
                    // success, error or cancel.
                    downloadDialog.dismiss();
                    unZipFile(result, rootUrl, versionCode);
                }

                @Override
                public void onError(Throwable throwable, boolean b) {
                    toaStr("下载错误");
                }

                @Override
                public void onCancelled(CancelledException e) {
                }

                @Override
                public void onFinished() {
                    downloadDialog.dismiss();
                }

                @Override
                public void onWaiting() {
                }

                @Override
                public void onStarted() {
                    downloadDialog.show();
                }

                @Override
                public void onLoading(long total, long current, boolean b) {
                    // total and current are narrowed to int, so sizes above Integer.MAX_VALUE
                    // bytes would wrap.
                    downloadDialog.setData((int) total, (int) current);
                }
            });
        }
    }

    private void unZipFile(File file, String rootUrl, String versionCode) {
        // Unpacking runs on the io scheduler and the result code is handled on the main thread,
        // where the loading dialog opened here is closed.
        CustomDialogLoading.show(this, "解压资源包中..");
        Observable.create(emitter -> {
            // versionCode is passed through to DirectoryManager.unZipFile. Only the returned codes
            // 1 and 2 are acted on below; any other code is ignored.
            int code = DirectoryManager.unZipFile(file, rootUrl, versionCode);
            emitter.onNext(code);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object response) {
                        int code = (int) response;
                        switch (code) {
                            case 1://解压成功

                                //删除原文件
                                DirectoryManager.deleteDir(file);

                                CustomDialogLoading.close();
                                // Opens the reader with the book id and folder stored when
                                // permission was granted, not with values from this download's
                                // arguments.
                                StartPointReadingActivity03.startPointReading(context, currentBookId, currentFileName);

                                break;
                            case 2://解压失败
                                toaStr("解压失败");
                                CustomDialogLoading.close();
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any exception thrown during the unpack lands here and is shown like code
                        // 2.
                        toaStr("解压失败");
                        CustomDialogLoading.close();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 适配器
     */
    private class SelectTextAdapter extends CustomBaseAdapter {

        @Override
        public int getCount() {
            // Mirrors listData, which the tab clicks refill before notifying.
            return listData.size();
        }


        class ItemView {
            @ViewInject(R.id.tv_text)
            private TextView tv_text;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ItemView itemView;
            // Rows are recycled: the holder is injected once and kept in the view's tag.
            if (view == null) {
                itemView = new ItemView();
                view = UiUtils.getXml(context, R.layout.item_select_text);
                x.view().inject(itemView, view);
                view.setTag(itemView);
            } else {
                itemView = (ItemView) view.getTag();
            }


            itemView.tv_text.setText(listData.get(i).getValue());

            // Selected items show a check drawable; others show a placeholder shape.
            if (listData.get(i).isSelected()) {
                itemView.tv_text.setSelected(true);
                UiUtils.textDrawableRight(itemView.tv_text, getDrawable(R.mipmap.img_angle_ok));
            } else {
                itemView.tv_text.setSelected(false);
                UiUtils.textDrawableRight(itemView.tv_text, getDrawable(R.drawable.shape_009));
            }

            // A new listener on every bind carries the current position, so recycled rows act on
            // the right item.
            itemView.tv_text.setOnClickListener(new OnClick(i));

            return view;
        }


        class OnClick implements View.OnClickListener {

            private int position;

            public OnClick(int position) {
                this.position = position;
            }

            @Override
            public void onClick(View view) {

                switch (view.getId()) {
                    case R.id.tv_text: //点击筛选项


                        // Single choice: every flag is cleared before the tapped item is marked.
                        for (int i = 0; i < listData.size(); i++) {
                            listData.get(i).setSelected(false);
                        }
                        listData.get(position).setSelected(true);

                        switch (attrType) {
                            case 1://科目
                                tv_all_subjects.setText(listData.get(position).getValue());
                                windowGetPhone.dismiss();
                                // A new subject always restarts at page 1, while the grade filter
                                // from attrStr is kept.
                                page = 1;
                                category_id = listData.get(position).getId();
                                httpGetLists(false);
                                break;
                            case 2://年级
                                tv_all_grade.setText(listData.get(position).getValue());
                                windowGetPhone.dismiss();
                                page = 1;
                                // The grade attr id comes from gradeAttrModel and the value id
                                // from the tapped item; category_id is left unchanged.
                                grade_attr_id = gradeAttrModel.getId();
                                grade_attr_value_id = listData.get(position).getId();
                                httpGetLists(false);
                                break;
                        }

                        // Redraws the list so the check mark moves before the popup is next shown.
                        notifyDataSetChanged();
                        break;
                }
            }
        }
    }

    /**
     * 适配器
     */
    private class BookAdapter extends CustomBaseAdapter {

        @Override
        public int getCount() {
            // Mirrors bookLists, which httpGetLists fills.
            return bookLists.size();
        }


        class ItemView {
            @ViewInject(R.id.re_parent)
            RelativeLayout re_parent;
            @ViewInject(R.id.tv_book_name)
            private TextView tv_book_name; //课本名字

            @ViewInject(R.id.tv_play_count)
            private TextView tv_play_count; //播放量

            @ViewInject(R.id.tv_add_bookshelf)
            private TextView tv_add_bookshelf; //添加到书架

            @ViewInject(R.id.img_point_reading)
            private ImageView img_point_reading;

            @ViewInject(R.id.img_is_downloaded)
            private ImageView img_is_downloaded; //是否下载

            @ViewInject(R.id.img_video)
            private ImageView img_video; //视频

            @ViewInject(R.id.img_book_icon)
            private RoundImageView img_book_icon; //课本图片
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ItemView itemView;
            if (view == null) {
                itemView = new ItemView();
                view = UiUtils.getXml(context, R.layout.item_book_list_video_audio01, viewGroup);
                x.view().inject(itemView, view);
                view.setTag(itemView);
            } else {
                itemView = (ItemView) view.getTag();
            }
            // A book with no thumbnail shows a plain color instead of loading an image.
            if (TextUtils.isEmpty(bookLists.get(i).getThumb())) {
                itemView.img_book_icon.setImageResource(R.color.CF5F5F5);
            } else {
                AQueryUtils.loadPicCache(itemView.img_book_icon, bookLists.get(i).getThumb());
            }


            itemView.img_video.setOnClickListener(new OnClick(i)); //点击课本视频
            itemView.img_point_reading.setOnClickListener(new OnClick(i)); //点击点读
            itemView.tv_add_bookshelf.setOnClickListener(new OnClick(i)); //添加到书架
            // The whole row and the three action views share one listener class that branches on
            // view id.
            itemView.re_parent.setOnClickListener(new OnClick(i));
            itemView.tv_book_name.setText(bookLists.get(i).getName());
            itemView.tv_add_bookshelf.setOnClickListener(new OnClick(i));
            // An empty click total is shown as "0". Otherwise the value goes through
            // showClickTotalType before getClickTotal.
            if (TextUtils.isEmpty(bookLists.get(i).getClick_total())) {
                itemView.tv_play_count.setText(ClickTotalUtils.getClickTotal("0"));
            } else {
                itemView.tv_play_count.setText(ClickTotalUtils.getClickTotal(ClickTotalUtils.showClickTotalType(bookLists.get(i).getClick_total())));
            }

            // The downloaded marker is hidden here in both branches. The point-reading block below
            // sets its final state, so that block has to run after this one.
            if ("1".equals(bookLists.get(i).getHas_video())) {
                itemView.img_video.setVisibility(View.VISIBLE);
                itemView.img_is_downloaded.setVisibility(View.GONE);
            } else {
                itemView.img_video.setVisibility(View.GONE);
                itemView.img_is_downloaded.setVisibility(View.GONE);
            }

            if ("1".equals(bookLists.get(i).getHas_click())) {
                itemView.img_point_reading.setVisibility(View.VISIBLE);
                // A book counts as downloaded when its unzip folder exists, the same test the
                // click handlers use.
                if (DirectoryManager.isFolderExists(bookLists.get(i).getUnzipFolder())) {
                    itemView.img_is_downloaded.setVisibility(View.VISIBLE);
                } else {
                    itemView.img_is_downloaded.setVisibility(View.GONE);
                }
            } else {
                itemView.img_point_reading.setVisibility(View.GONE);
                itemView.img_is_downloaded.setVisibility(View.GONE);
            }

            // Only "0" counts as not on the shelf; any other value, including null, shows the
            // added label in grey.
            if ("0".equals(bookLists.get(i).getIs_bookrack())) {
                itemView.tv_add_bookshelf.setText("添加到书架");
                itemView.tv_add_bookshelf.setTextColor(Color.parseColor("#1DB49F"));
            } else {
                itemView.tv_add_bookshelf.setText("已添加书架");
                itemView.tv_add_bookshelf.setTextColor(Color.parseColor("#999999"));
            }


            return view;
        }


        class OnClick implements View.OnClickListener {

            private int position;

            public OnClick(int position) {
                this.position = position;
            }

            @Override
            public void onClick(View view) {

                switch (view.getId()) {
                    case R.id.re_parent:
                        // A row tap prefers video. Only books without video fall through to point
                        // reading, and a book with neither does nothing.
                        if ("1".equals(bookLists.get(position).getHas_video())) {
                            //去视频播放
                            Intent intent = new Intent(context, VideoPlayerActivity.class);
                            intent.putExtra("fromType", "come_from_book");
                            intent.putExtra("bookId", bookLists.get(position).getId());
                            intent.putExtra("bookName", bookLists.get(position).getName());
                            startActivity(intent);
                            return;
                        }
                        //去点读
                        if ("1".equals(bookLists.get(position).getHas_click())) {
                            // Storage permission is requested on every tap. The book is read by
                            // position from bookLists only after the grant.
                            XXPermissions.with(BookListAllActivity.this)
                                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            BookItemModel bookModel = bookLists.get(position);
                                            // Stored before the download starts so unZipFile can
                                            // open the reader after the asynchronous download and
                                            // unpack.
                                            currentFileName = bookModel.getUnzipFolder();
                                            currentBookId = bookModel.getId();
                                            // An existing unzip folder opens the reader directly.
                                            // Otherwise the package URL is fetched and then
                                            // downloaded under the zip name, with the version
                                            // passed on to the unpack.
                                            if (DirectoryManager.isFolderExists(bookLists.get(position).getUnzipFolder())) {
                                                StartPointReadingActivity03.startPointReading(context, bookModel.getId(), bookModel.getUnzipFolder());
                                            } else {
                                                httpDownClickBook(bookModel.getId(), bookModel.getZipName(), bookModel.getClick_book_version());
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            // Only a permanent denial gets a message; a one-time
                                            // denial is silent.
                                            if (never) {
                                                toaStr("请前往系统设置授权应用访问本地存储的权限");
                                            }
                                        }
                                    });
                        }

                        break;
                    case R.id.img_video: //视频课本
                        Intent intent = new Intent(context, VideoPlayerActivity.class);
                        intent.putExtra("fromType", "come_from_book");
                        intent.putExtra("bookId", bookLists.get(position).getId());
                        intent.putExtra("bookName", bookLists.get(position).getName());
                        startActivity(intent);
                        break;
                    case R.id.img_point_reading: //课本点读

                        // Same flow as the point-reading branch of a row tap, without the video
                        // check.
                        XXPermissions.with(BookListAllActivity.this)
                                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        BookItemModel bookModel = bookLists.get(position);
                                        currentFileName = bookModel.getUnzipFolder();
                                        currentBookId = bookModel.getId();
                                        if (DirectoryManager.isFolderExists(bookLists.get(position).getUnzipFolder())) {
                                            StartPointReadingActivity03.startPointReading(context, bookModel.getId(), bookModel.getUnzipFolder());
                                        } else {
                                            httpDownClickBook(bookModel.getId(), bookModel.getZipName(), bookModel.getClick_book_version());
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        if (never) {
                                            toaStr("请前往系统设置授权应用访问本地存储的权限");
                                        }
                                    }
                                });
                        break;
                    case R.id.tv_add_bookshelf: //添加到书架

                        // Tapping a book that is already on the shelf only shows a toast and sends
                        // nothing.
                        if ("0".equals(bookLists.get(position).getIs_bookrack())) {
                            httpAddBookrack(bookLists.get(position).getId(), position);
                        } else {
                            toaStr("已添加到书架");
                        }
                        break;
                }


            }
        }
    }

}
