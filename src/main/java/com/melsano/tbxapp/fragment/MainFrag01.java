/*
 * Builds the home screen: a banner carousel, the user's bookshelf, an after-school grid and a
 * same-grade book grid, each filled from a server request. onActivityCreated creates the backing
 * lists and adapters first and then fires the configuration, banner, grade-book and after-school
 * requests; each callback clears its list, refills it and notifies the adapter that holds the same
 * list. onStart refreshes the avatar, the name and the bookshelf every time the fragment becomes
 * visible. Tapping a bookshelf row opens video, deletes the row after a confirmation dialog, or
 * opens point reading. Point reading first stores currentBookId and currentFileName, then
 * downloads a zip if the folder is absent, unzips it on an io thread and launches reading with
 * those stored fields.
 */
package com.melsano.tbxapp.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.XXPermissions;
import com.melsano.tbxapp.ApiUtils;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BookListAllActivity;
import com.melsano.tbxapp.activity.BookMaterialListActivity;
import com.melsano.tbxapp.activity.CourseClassifyActivity;
import com.melsano.tbxapp.activity.StartPointReadingActivity03;
import com.melsano.tbxapp.activity.book_read_video.VideoPlayerActivity;
import com.melsano.tbxapp.activity.WebActivity;
import com.melsano.tbxapp.activity.content_party.ChenYuActivity;
import com.melsano.tbxapp.activity.content_party.GuShiActivity;
import com.melsano.tbxapp.activity.content_party.SongChiActivity;
import com.melsano.tbxapp.activity.content_party.TangShiSanBaiActivity;
import com.melsano.tbxapp.activity.content_party.YuanQuActivity;
import com.melsano.tbxapp.adapter.CustomBaseAdapter;
import com.melsano.tbxapp.adapter.HomeRecommendAdapter;
import com.melsano.tbxapp.appstore.AppStoreUtils;
import com.melsano.tbxapp.http_utils.RequestParamsUtils;
import com.melsano.tbxapp.http_utils.XSimpleCallBack;
import com.melsano.tbxapp.http_utils.XSuperCallBack;
import com.melsano.tbxapp.listener.OnToUserCenterFrag;
import com.melsano.tbxapp.model.AfterSchoolModel;
import com.melsano.tbxapp.model.BannerNewModel;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.model.ConfigureShowBean;
import com.melsano.tbxapp.model.DownLoadBookModel;
import com.melsano.tbxapp.model.MyBookshelfModel;
import com.melsano.tbxapp.utils.AQueryUtils;
import com.melsano.tbxapp.utils.AccurateCalculation;
import com.melsano.tbxapp.utils.ClickTotalUtils;
import com.melsano.tbxapp.utils.CommonTools;
import com.melsano.tbxapp.manager.DirectoryManager;
import com.melsano.tbxapp.utils.LogUtil;
import com.melsano.tbxapp.utils.ScreenSizeUtil;
import com.melsano.tbxapp.utils.SpUtils;
import com.melsano.tbxapp.utils.UiUtils;
import com.melsano.tbxapp.view.DownloadDialog;
import com.melsano.tbxapp.widget.BannerView;
import com.melsano.tbxapp.widget.CustomDialogLoading;
import com.melsano.tbxapp.widget.CustomScrollView;
import com.melsano.tbxapp.widget.MyGridView;
import com.melsano.tbxapp.widget.MyListView;
import com.melsano.tbxapp.widget.RoundImageView;
import com.melsano.tbxapp.widget.dialog.DialogHint;

import io.reactivex.Observable;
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

/**
 * xUtils reads this annotation when onCreateView calls x.view().inject, so the layout is inflated
 * there and not by a manual inflater call.
 */
@ContentView(R.layout.fragment_main01)
public class MainFrag01 extends BaseFragment implements CustomScrollView.OnScrollListener {
    @ViewInject(R.id.banner)
    private BannerView banner;
    @ViewInject(R.id.tv_read_book)
    private TextView tv_read_book;
    @ViewInject(R.id.ll_bookshelf)
    private LinearLayout ll_bookshelf;
    @ViewInject(R.id.lv_book)
    private MyListView lv_book;
    @ViewInject(R.id.my_after_school)
    private MyGridView my_after_school;
    @ViewInject(R.id.my_guess_like_book)
    private MyGridView my_guess_like_book;
    @ViewInject(R.id.customScrollView)
    private CustomScrollView customScrollView;
    @ViewInject(R.id.ll_top)
    private LinearLayout ll_top;
    @ViewInject(R.id.ll_user_name_grade)
    private LinearLayout ll_user_name_grade;
    @ViewInject(R.id.img_avatar)
    private RoundImageView img_avatar;
    @ViewInject(R.id.tv_user_name)
    private TextView tv_user_name;
    // 首页Banner图片
    private ArrayList<String> imgUrl;
    // 书架
    private ArrayList<MyBookshelfModel.MyBookshelfLists> listMyBookshelf = null;
    /**
     * Reads listMyBookshelf directly as its data source, so changes to that list show up only
     * after notifyDataSetChanged.
     */
    private BookShelfHomeAdapter bookShelfHomeAdapter = null;
    // 本地书籍名称
    private String currentFileName = "";
    // 当前书籍id
    private String currentBookId = "";
    /**
     * Created once in onActivityCreated. A download shows it in onStarted, updates it in onLoading
     * and dismisses it in onSuccess and in onFinished.
     */
    private DownloadDialog downloadDialog = null;
    /**
     * Backing list for homeRecommendAdapter; the adapter is given this same reference, so the list
     * is cleared and refilled in place and never replaced.
     */
    private List<AfterSchoolModel.AfterSchoolItemModel> listRecommend = null;
    private HomeRecommendAdapter homeRecommendAdapter = null;
    // 年级同书单的书籍
    private List<AfterSchoolModel.AfterSchoolItemModel> listGradeBook = null;
    /**
     * A second HomeRecommendAdapter instance over listGradeBook, bound to the my_guess_like_book
     * grid.
     */
    private HomeRecommendAdapter gradeBookAdapter = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout named by @ContentView, fills the annotated view fields and returns
        // the root view.
        return x.view().inject(this, inflater, container);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Clearing focusability keeps the nested list and grids from taking focus inside the
        // custom scroll view.
        lv_book.setFocusable(false);
        my_after_school.setFocusable(false);
        my_guess_like_book.setFocusable(false);
        customScrollView.setOnScrollListener(this);
        // Must exist before httpGetBanner's callback runs, because that callback clears and
        // refills it.
        imgUrl = new ArrayList<>();

        downloadDialog = new DownloadDialog();
        downloadDialog.init(getActivity());

        // The three init calls must come before the requests below. The success callbacks call
        // clear() on lists that are only created here, so a reversed order would dereference null.
        initBookShelf();
        initAfterSchool();
        initGradeBook();

        // The four requests run in parallel with no guaranteed order; each callback touches only
        // its own views and list. The bookshelf request is left to onStart, which runs after this
        // method.
        httpConfigureShow();
        httpGetBanner();
        httpGradeBook();
        httpAfterSchool();
    }

    /**
     * Reads cached user fields from SpUtils. An empty image key shows the bundled default avatar,
     * and an empty nick_name shows the stored phone value instead.
     */
    public void onRefreshUserInfo() {
        if (TextUtils.isEmpty(SpUtils.get("image"))) {
            img_avatar.setImageResource(R.mipmap.img_avatar);
        } else {
            AQueryUtils.loadPic02(img_avatar, SpUtils.get("image"));
        }
        if (TextUtils.isEmpty(SpUtils.get("nick_name"))) {
            tv_user_name.setText(SpUtils.get("phone"));
        } else {
            tv_user_name.setText(SpUtils.get("nick_name"));
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including a return from another activity, so the name, the avatar
        // and the bookshelf list are refreshed after changes made elsewhere.
        onRefreshUserInfo();
        httpGetBookShelf();
    }

    /**
     * 监听点击
     *
     * @param view
     */
    @Event(value = {R.drawable.pressed_shape_oval_ccc_stroke_1_ddd, 2131231305, 2131230976, 2131231431, 2131231475, R.drawable.pressed_shape_ccc_0000, R.drawable.pressed_shape_fff15b_80fff15b, 2131231308,
            2131231457, 2131231455, 2131231486, 2131231334, 2131231365})
    private void onClickBtn(View view) {
        // Only some cases need an Intent built in steps, so it is declared once here and left null
        // for the rest.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.img_avatar:
                OnToUserCenterFrag.toUserCenterFrag();
                break;
            case R.id.tv_add_book: // 添加新书
                // The "type" extra tells BookListAllActivity where it was opened from. Here it is
                // 0 when the read-book entry is visible and 1 when the configuration or city check
                // hid it; the read-book entry itself sends 2.
                if (tv_read_book.isShown()) {
                    intent = new Intent(getActivity(), BookListAllActivity.class);
                    intent.putExtra("type", 0);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), BookListAllActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
                break;
            case R.id.tv_song_chi: // 宋词
                startActivity(new Intent(getActivity(), SongChiActivity.class));
                break;
            case R.id.tv_read_book: // 前往读书
                intent = new Intent(getActivity(), BookListAllActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            // The three video entries share one target activity and differ only in the extras. The
            // middle-school entry sends category "15", the after-school entry falls to the else
            // branch and sends "7", and the primary-school entry sends "1".
            case R.id.tv_video_book: // 同步视频
            case R.id.tv_after_school_video: // 课外课堂
            case R.id.tv_middle_school_video: // 初中同步视频
                intent = new Intent(getActivity(), CourseClassifyActivity.class);
                if (view.getId() == R.id.tv_video_book) {
                    intent.putExtra("title", "小学同步视频");
                    intent.putExtra("category_id", "1");
                } else if (view.getId() == R.id.tv_middle_school_video) {
                    intent.putExtra("title", "初中同步视频");
                    intent.putExtra("category_id", "15");
                } else {
                    intent.putExtra("title", "课外课堂");
                    intent.putExtra("category_id", "7");
                }
                startActivity(intent);
                break;
            case R.id.tv_chen_yu: // 成语
                startActivity(new Intent(getActivity(), ChenYuActivity.class));
                break;
            case R.id.tv_yuan_qu:
                startActivity(new Intent(getActivity(), YuanQuActivity.class));
                break;
            case R.id.tv_gu_shi:
                startActivity(new Intent(getActivity(), GuShiActivity.class));
                break;
            case R.id.tv_tangShiSanBai:
                startActivity(new Intent(getActivity(), TangShiSanBaiActivity.class));
                break;
            case R.id.tv_material_download: // 课程资料下载
                startActivity(new Intent(getActivity(), BookMaterialListActivity.class));
                break;
        }
    }


    /**
     * 2.获取是否显示服务器配置的功能
     */
    private void httpConfigureShow() {
        // Asks the server which features to hide for the current version and channel. The reply
        // only toggles tv_read_book's visibility.
        RequestParams params = new RequestParams(ApiUtils.configure_show);
        RequestParamsUtils.setParams(
                getActivity(),
                params,
                new String[]{"name"},
                new String[]{"小学英语"}
        );
        x.http().post(params, new XSuperCallBack<ConfigureShowBean>(getActivity(), new TypeToken<BRes<ConfigureShowBean>>() {
        }) {
            @Override
            public void onRequestSuccess(ConfigureShowBean model) {
                super.onRequestSuccess(model);
                // The channel list is consulted only when the installed version code, as a string,
                // equals the server's app_version. Example: code 120, app_version "120",
                // hidden_channel ["a","b"], channel "b" gives GONE. If the list is non-empty but
                // the channel is not in it, the visibility is left as it was. An empty list or a
                // version mismatch forces VISIBLE.
                if (String.valueOf(AppUtils.getAppVersionCode()).equals(model.getApp_version())) {
                    if (model.getHidden_channel().size() > 0) {
                        for (int i = 0; i < model.getHidden_channel().size(); i++) {
                            if (App.getInstance().getChannel_name().equals(model.getHidden_channel().get(i))) {
                                tv_read_book.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        tv_read_book.setVisibility(View.VISIBLE);
                    }
                } else {
                    tv_read_book.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onRequestCity(String city) {
                super.onRequestCity(city);
                // A separate callback that hides the read-book entry when the reported city string
                // contains either listed city name. It can override a VISIBLE set by
                // onRequestSuccess, or the other way round, depending on which callback runs last.
                if (city.contains("北京") || city.contains("上海")) {
                    tv_read_book.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 3.轮播图
     */
    private void httpGetBanner() {
        // Requests the carousel items for a fixed ad slot key. Each item supplies an image URL, a
        // type, a link and a title.
        RequestParams params = new RequestParams(ApiUtils.BANNER);
        RequestParamsUtils.setParams(
                getActivity(),
                params,
                new String[]{"ad_index"},
                new String[]{"banner_english_20210705"}
        );
        x.http().post(params, new XSuperCallBack<List<BannerNewModel>>(getActivity(),
                new TypeToken<BRes<List<BannerNewModel>>>() {
                }) {
            @Override
            public void onRequestSuccess(List<BannerNewModel> list) {
                super.onRequestSuccess(list);
                LogUtil.d("LogUtil", LogUtil.json(list));

                // Clearing first keeps repeated responses from appending duplicate slides.
                imgUrl.clear();
                for (int i = 0; i < list.size(); i++) {
                    imgUrl.add(list.get(i).getUrl());
                }
                banner.setScaleType(ImageView.ScaleType.FIT_XY);
                //如果使用自带的轮播则使用这句话，将集合数据传入
                banner.setViewUrls(imgUrl);
                // The listener captures this response's list. imgUrl was built from the same list
                // in order, so a banner position indexes the matching item.
                banner.setOnBannerItemClickListener(position -> {
                    Intent intent = null;
                    // The type is compared as a string: "1" opens the link in a web page, "2"
                    // treats the link as a book id for video, "3" expects "bookId,courseId", "4"
                    // does nothing, and "5" opens a fixed package's app store page. Any other
                    // value is ignored.
                    switch (list.get(position).getType()) {
                        case "1": // 1网站
                            if (!TextUtils.isEmpty(list.get(position).getLink())) {
                                intent = new Intent(getActivity(), WebActivity.class);
                                intent.putExtra("title", list.get(position).getTitle());
                                intent.putExtra("address", list.get(position).getLink());
                                startActivity(intent);
                            }
                            break;
                        case "2":
                            if (!TextUtils.isEmpty(list.get(position).getLink())) {
                                intent = new Intent(getActivity(), VideoPlayerActivity.class);
                                intent.putExtra("fromType", "come_from_book");
                                intent.putExtra("bookId", list.get(position).getLink());
                                startActivity(intent);
                            }
                            break;
                        case "3": // 3关联课程
                            String link = list.get(position).getLink();
                            // indexOf(",") > 0 requires a comma after at least one character, so
                            // the first split element is never empty. A split limit of -1 keeps a
                            // trailing empty field: "12,34" gives book 12 and course 34, while
                            // "12," gives book 12 and course "".
                            if (!TextUtils.isEmpty(link) && link.indexOf(",") > 0) {
                                String[] bookIdAndCourseId = link.split(",", -1);
                                intent = new Intent(getActivity(), VideoPlayerActivity.class);
                                intent.putExtra("fromType", "come_from_course");
                                intent.putExtra("bookId", bookIdAndCourseId[0]);
                                intent.putExtra("courseId", bookIdAndCourseId[1]);
                                startActivity(intent);
                            }
                            break;
                        case "4":
                            break;
                        case "5":
                            AppStoreUtils.launchAppDetail(getActivity(), "com.pro.huiben");
                            break;
                    }
                });
            }
        });
    }

    // 4.课外课堂
    private void httpAfterSchool() {
        // Fetches the first page, limited to nine items, for the after-school grid.
        RequestParams params = new RequestParams(ApiUtils.after_school);
        RequestParamsUtils.setParams(
                getActivity(),
                params,
                new String[]{"page", "limit"},
                new String[]{"1", "9"}
        );
        x.http().post(params, new XSuperCallBack<AfterSchoolModel>(getActivity(), new TypeToken<BRes<AfterSchoolModel>>() {
        }) {
            @Override
            public void onRequestSuccess(AfterSchoolModel model) {
                super.onRequestSuccess(model);
                // Clearing and refilling in place is what lets the adapter see the new items,
                // because the adapter holds this list reference.
                listRecommend.clear();
                listRecommend.addAll(model.getLists());
                homeRecommendAdapter.notifyDataSetChanged();
            }
        });
    }

    // 年级同书单
    private void httpGradeBook() {
        RequestParams params = new RequestParams(ApiUtils.grade_book);
        // Falls back to the literal grade "六年级" when no user_grade is stored, so the request
        // always sends a grade value.
        String grade = TextUtils.isEmpty(SpUtils.get("user_grade")) ? "六年级" : SpUtils.get("user_grade");
        RequestParamsUtils.setParams(
                getActivity(),
                params,
                new String[]{"grade", "page", "limit"},
                new String[]{grade, "1", "9"}
        );
        x.http().post(params, new XSuperCallBack<AfterSchoolModel>(getActivity(), new TypeToken<BRes<AfterSchoolModel>>() {
        }) {
            @Override
            public void onRequestSuccess(AfterSchoolModel model) {
                super.onRequestSuccess(model);
                listGradeBook.clear();
                listGradeBook.addAll(model.getLists());
                gradeBookAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 6.我的书单
     */
    private void httpGetBookShelf() {
        RequestParams params = new RequestParams(ApiUtils.BOOKSHELF_LIST);
        RequestParamsUtils.setParams(
                getActivity(),
                params,
                new String[]{"s_type"},
                new String[]{"0"}
        );
        // Requests the bookshelf with s_type "0". The success callback decides whether the
        // bookshelf section is shown at all.
        x.http().post(params, new XSuperCallBack<MyBookshelfModel>(getActivity(), new TypeToken<BRes<MyBookshelfModel>>() {
        }) {
            @Override
            public void onRequestSuccess(MyBookshelfModel model) {
                super.onRequestSuccess(model);
                listMyBookshelf.clear();
                listMyBookshelf.addAll(model.getLists());
                // An empty result hides both the section header and the list, so an empty
                // bookshelf leaves no visible space.
                if (listMyBookshelf.size() > 0) {
                    ll_bookshelf.setVisibility(View.VISIBLE);
                    lv_book.setVisibility(View.VISIBLE);
                    bookShelfHomeAdapter.notifyDataSetChanged();
                } else {
                    ll_bookshelf.setVisibility(View.GONE);
                    lv_book.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 7.1.删除书架
     *
     * @param ids
     * @param position
     */
    private void httpDeleteBook(final String ids, final int position) {
        // The loading dialog opened here is closed in onFinished, which the callback runs after
        // success or error.
        CustomDialogLoading.show(getActivity(), "加载中..");
        RequestParams params = new RequestParams(ApiUtils.BOOKSHELF_DELETE);
        RequestParamsUtils.setParams(
                getActivity(),
                params,
                new String[]{"ids"},
                new String[]{ids}
        );
        x.http().post(params, new XSimpleCallBack(getActivity()) {
            @Override
            public void onRequestSuccess() {
                super.onRequestSuccess();
                // Removes by the position captured when the delete dialog was built, so the row
                // removed is the one shown at that index at confirmation time. Example: three
                // rows, deleting position 1 leaves two; removing the last row hides the header.
                if (listMyBookshelf.size() > 0) {
                    listMyBookshelf.remove(position);
                    bookShelfHomeAdapter.notifyDataSetChanged();
                    if (listMyBookshelf.size() == 0) {
                        ll_bookshelf.setVisibility(View.GONE);
                    }
                } else {
                    ll_bookshelf.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                CustomDialogLoading.closeDelayed();
            }
        });
    }

    /**
     * 8.下载点读包
     */
    private void httpDownClickBook(String bookId, final String fileName, final String versionCode) {
        // Asks the server for the download URL of a book's point-reading zip. The file name and
        // version are only carried through to the download and unzip steps.
        CustomDialogLoading.show(getActivity(), "加载中..");
        RequestParams params = new RequestParams(ApiUtils.down_click_book);
        RequestParamsUtils.setParams(
                getActivity(),
                params,
                new String[]{"book_id"},
                new String[]{bookId}
        );
        x.http().post(params, new XSuperCallBack<DownLoadBookModel>(getActivity(), new TypeToken<BRes<DownLoadBookModel>>() {
        }) {
            @Override
            public void onRequestSuccess(DownLoadBookModel model) {
                super.onRequestSuccess(model);
                // Shows a confirmation hint; only its action starts the actual download, using the
                // URL from this response.
                new DialogHint(getActivity(), 8000, () -> downloadUpdateApk(model.getClick_book_url(), fileName, versionCode)).show();
            }

            @Override
            public void onRequestError(String message) {
                super.onRequestError(message);
                // The server's error message is shown to the user as a toast.
                toaStr(message);
            }

            @Override
            public void onFinished() {
                super.onFinished();
                CustomDialogLoading.closeDelayed();

            }
        });
    }

    /**
     * 下载点读包
     */
    private void downloadUpdateApk(String downLoadUrl, final String zipName, final String versionCode) {
        // SD卡是否存在
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Runs only when external storage is mounted; otherwise the method returns with no
            // download and no message. Example: zipName "b12" is saved as ROOT_PATH +
            // "tbx/read/b12.zip" and unpacked into ROOT_PATH + "tbx/read/".
            final String savePath = DirectoryManager.ROOT_PATH + "tbx/read/" + zipName + ".zip";
            final String unZipFilePath = DirectoryManager.ROOT_PATH + "tbx/read/";
            // The URL is passed through CommonTools.formatEncode before the request is made.
            RequestParams params = new RequestParams(CommonTools.formatEncode(downLoadUrl));
            params.setSaveFilePath(savePath);
            params.setAutoRename(true);
            // The callbacks run in this order: onStarted shows the progress dialog, onLoading
            // updates it, and onSuccess dismisses it and passes the File the library actually
            // wrote to unZipFile. onFinished dismisses again after success or failure.
            x.http().get(params, new Callback.ProgressCallback<File>() {
                @Override
                public void onSuccess(File file) {
                    downloadDialog.dismiss();
                    unZipFile(file, unZipFilePath, versionCode);
                }

                @Override
                public void onError(Throwable throwable, boolean isOnCallback) {
                    // A download error only shows a toast; the dialog is dismissed by onFinished.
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
                public void onLoading(long total, long current, boolean isDownloading) {
                    // The byte counts are narrowed to int before they reach the dialog.
                    downloadDialog.setData((int) total, (int) current);
                }
            });
        }
    }

    /**
     * 解压文件
     *
     * @param unZipFile      zip文件
     * @param unZipFilePath  zip文件解压的文件夹
     * @param compareVersion 比较版本
     */
    private void unZipFile(final File unZipFile, final String unZipFilePath, final String compareVersion) {
        // The loading dialog opened here is closed by the onNext cases 1 and 2 and by onError.
        CustomDialogLoading.show(getActivity(), "解压资源包中..");
        Observable
                .create((ObservableOnSubscribe<Integer>) e -> {
                    // DirectoryManager.unZipFile runs on an io thread, and its int result is
                    // delivered to the main thread. The cases below treat 1 as success and 2 as
                    // failure.
                    e.onNext(DirectoryManager.unZipFile(unZipFile, unZipFilePath, compareVersion));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object result) {
                        // Unboxes the Integer emitted above. Any value other than 1 or 2 matches
                        // no case and leaves the loading dialog open.
                        switch ((int) result) {
                            case 1: // 解压成功
                                // 开始点读
                                CustomDialogLoading.close();
                                // Launches with currentBookId and currentFileName, which the row's
                                // click handler set before the download, not with values passed
                                // into this method.
                                StartPointReadingActivity03.startPointReading(getActivity(), currentBookId, currentFileName);
                                break;
                            case 2: // 解压失败
                                toaStr("解压失败");
                                CustomDialogLoading.close();
                                break;
                        }
                    }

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


    /**
     * Required by CustomScrollView.OnScrollListener, which is registered in onActivityCreated;
     * scroll positions are not used.
     */
    @Override
    public void onScroll(int top) {

    }

    /**
     * 初始化书架
     */
    private void initBookShelf() {
        // The adapter reads this list by reference, so it must be created before the adapter is
        // attached.
        listMyBookshelf = new ArrayList<>();
        bookShelfHomeAdapter = new BookShelfHomeAdapter();
        lv_book.setAdapter(bookShelfHomeAdapter);
    }

    /**
     * 初始化推荐的适配器
     */
    private void initAfterSchool() {
        // Tile width is the screen width minus 96dp, split three ways, and height is width / 0.74.
        // Example: 1080px screen at density 3 subtracts 288px, leaving 792; 792 / 3 = 264 and 264
        // / 0.74 ≈ 356.8, each rounded by div's scale of 0.
        int width = (int) AccurateCalculation.div(ScreenSizeUtil.getScreenWidth(getActivity()) - ScreenSizeUtil.Dp2Px(getActivity(), 96), 3, 0);
        int height = (int) AccurateCalculation.div(width, 0.74, 0);
        listRecommend = new ArrayList<>();
        homeRecommendAdapter = new HomeRecommendAdapter(getActivity(), listRecommend, width, height);
        my_after_school.setAdapter(homeRecommendAdapter);
        my_after_school.setOnItemClickListener((parent, view, position, id) -> {
            // Reads the tapped item back from the adapter and opens its video by id and name.
            AfterSchoolModel.AfterSchoolItemModel model = homeRecommendAdapter.getItem(position);
            Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
            intent.putExtra("fromType", "come_from_book");
            intent.putExtra("bookId", model.getId());
            intent.putExtra("bookName", model.getName());
            startActivity(intent);
        });
    }

    /**
     * 初始化年级同书单的适配器
     */
    private void initGradeBook() {
        // Uses the same tile sizing as initAfterSchool, so both grids show tiles of matching size.
        int width = (int) AccurateCalculation.div(ScreenSizeUtil.getScreenWidth(getActivity()) - ScreenSizeUtil.Dp2Px(getActivity(), 96), 3, 0);
        int height = (int) AccurateCalculation.div(width, 0.74, 0);
        listGradeBook = new ArrayList<>();
        gradeBookAdapter = new HomeRecommendAdapter(getActivity(), listGradeBook, width, height);
        my_guess_like_book.setAdapter(gradeBookAdapter);
        my_guess_like_book.setOnItemClickListener((parent, view, position, id) -> {
            AfterSchoolModel.AfterSchoolItemModel model = gradeBookAdapter.getItem(position);
            Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
            intent.putExtra("fromType", "come_from_book");
            intent.putExtra("bookId", model.getId());
            intent.putExtra("bookName", model.getName());
            startActivity(intent);
        });
    }


    /**
     * 书架的适配器
     */
    private class BookShelfHomeAdapter extends CustomBaseAdapter {

        @Override
        public int getCount() {
            // The row count follows listMyBookshelf, which httpGetBookShelf refills and
            // httpDeleteBook shrinks.
            return listMyBookshelf.size();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A recycled row reuses the ItemView stored in its tag, so views are injected only
            // once per row view.
            ItemView item;
            if (convertView == null) {
                item = new ItemView();
                convertView = UiUtils.getXml(getActivity(), R.layout.item_book_list_video_audio2, parent);
                x.view().inject(item, convertView);
                convertView.setTag(item);
            } else {
                item = (ItemView) convertView.getTag();
            }
            // An empty thumb clears any image left from a recycled row and shows the placeholder
            // as the background instead.
            if (TextUtils.isEmpty(listMyBookshelf.get(position).getThumb())) {
                item.img_book_icon.setImageDrawable(null);
                item.img_book_icon.setBackgroundResource(R.mipmap.img_zw01);
            } else {
                AQueryUtils.loadPicCache(item.img_book_icon, listMyBookshelf.get(position).getThumb());
            }
            item.tv_book_name.setText(listMyBookshelf.get(position).getName());
            // 是否有视频
            if ("1".equals(listMyBookshelf.get(position).getHas_video())) { // 1有
                // img_is_downloaded is hidden here in both branches. The point-reading check below
                // runs afterwards and sets its final state.
                item.img_video.setVisibility(View.VISIBLE);
                item.img_is_downloaded.setVisibility(View.GONE);
            } else {
                item.img_video.setVisibility(View.GONE);
                item.img_is_downloaded.setVisibility(View.GONE);
            }
            // 是否有点读包
            if ("1".equals(listMyBookshelf.get(position).getHas_click())) { // 1有
                // The downloaded badge shows only when the row has a click pack and its unzip
                // folder already exists locally.
                item.img_point_reading.setVisibility(View.VISIBLE);
                // 本地是否有点读包，有则显示下载标志
                if (DirectoryManager.isFolderExists(listMyBookshelf.get(position).getUnzipFolder())) {
                    item.img_is_downloaded.setVisibility(View.VISIBLE);
                } else {
                    item.img_is_downloaded.setVisibility(View.GONE);
                }
            } else {
                item.img_point_reading.setVisibility(View.GONE);
                item.img_is_downloaded.setVisibility(View.GONE);
            }
            // An empty click total is shown as "0"; otherwise the total is formatted by
            // ClickTotalUtils before display.
            if (TextUtils.isEmpty(listMyBookshelf.get(position).getClick_total())) {
                item.tv_play_count.setText(ClickTotalUtils.getClickTotal("0"));
            } else {
                item.tv_play_count.setText(ClickTotalUtils.getClickTotal(ClickTotalUtils.showClickTotalType(listMyBookshelf.get(position).getClick_total())));
            }

            // New listeners are bound on each getView call so a recycled row always acts on its
            // current position, not the one it first showed.
            item.img_video.setOnClickListener(new OnClick(position));
            item.img_point_reading.setOnClickListener(new OnClick(position));
            item.img_delete_book.setOnClickListener(new OnClick(position));
            item.re_parent.setOnClickListener(new OnClick(position));

            return convertView;
        }

        /**
         * One listener class for four child views; onClick tells them apart by view id. It reads
         * the row from listMyBookshelf at click time.
         */
        private class OnClick implements View.OnClickListener {
            private int position;

            public OnClick(int position) {
                this.position = position;
            }

            @Override
            public void onClick(View v) {
                // The four ids match the views that getView gives this listener, so each click
                // routes to one of the cases below.
                switch (v.getId()) {
                    case R.id.img_video: // 视频
                        Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
                        intent.putExtra("fromType", "come_from_book");
                        intent.putExtra("bookId", listMyBookshelf.get(position).getBook_id());
                        intent.putExtra("bookName", listMyBookshelf.get(position).getName());
                        startActivity(intent);
                        break;
                    case R.id.img_point_reading: // 点读
                        // Asks for storage read and write access before touching the local folder.
                        // The callback does not inspect the granted or all flags.
                        XXPermissions.with(getActivity())
                                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE)
                                .request((granted, all) -> {
                                    // Stores the row's folder and book id in the fragment fields
                                    // first, because unZipFile reads them later to launch reading.
                                    final MyBookshelfModel.MyBookshelfLists model = listMyBookshelf.get(position);
                                    currentFileName = model.getUnzipFolder();
                                    currentBookId = model.getBook_id();
                                    // 如果SD卡存在这个目录，直接进入点读界面，如果不存在先下载，然后解压，再进入点读界面。
                                    if (DirectoryManager.isFolderExists(listMyBookshelf.get(position).getUnzipFolder())) {
                                        StartPointReadingActivity03.startPointReading(getActivity(), model.getBook_id(), model.getUnzipFolder());
                                    } else {
                                        // 请求接口下载
                                        httpDownClickBook(model.getBook_id(), model.getZipName(), model.getClick_book_version());
                                    }
                                });
                        break;
                    case R.id.img_delete_book: // 删除我的书架
                        // Deletion waits for the hint dialog's confirmation, then sends the row's
                        // server id together with its list position.
                        new DialogHint(getActivity(), 1000,
                                () -> httpDeleteBook(listMyBookshelf.get(position).getId(), position))
                                .show();
                        break;
                    case R.id.re_parent:
                        // A row tap prefers video, then point reading; a row with neither flag set
                        // does nothing.
                        if ("1".equals(listMyBookshelf.get(position).getHas_video())) { // 1有
                            Intent i = new Intent(getActivity(), VideoPlayerActivity.class);
                            i.putExtra("fromType", "come_from_book");
                            i.putExtra("bookId", listMyBookshelf.get(position).getBook_id());
                            i.putExtra("bookName", listMyBookshelf.get(position).getName());
                            startActivity(i);
                        } else if ("1".equals(listMyBookshelf.get(position).getHas_click())) { // 1有
                            XXPermissions.with(getActivity())
                                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .request((granted, all) -> {
                                        final MyBookshelfModel.MyBookshelfLists model = listMyBookshelf.get(position);
                                        currentFileName = model.getUnzipFolder();
                                        currentBookId = model.getBook_id();
                                        // 如果SD卡存在这个目录，直接进入点读界面，如果不存在先下载，然后解压，再进入点读界面。
                                        if (DirectoryManager.isFolderExists(listMyBookshelf.get(position).getUnzipFolder())) {
                                            StartPointReadingActivity03.startPointReading(getActivity(), model.getBook_id(), model.getUnzipFolder());
                                        } else {
                                            // 请求接口下载
                                            httpDownClickBook(model.getBook_id(), model.getZipName(), model.getClick_book_version());
                                        }
                                    });
                        }
                        break;
                }
            }
        }

        /**
         * Holder for one row's child views, filled by x.view().inject from the annotated ids and
         * kept in the row view's tag.
         */
        class ItemView {
            @ViewInject(R.id.img_book_icon)
            private RoundImageView img_book_icon;
            @ViewInject(R.id.tv_book_name)
            private TextView tv_book_name;
            @ViewInject(R.id.img_video)
            private ImageView img_video;
            @ViewInject(R.id.img_point_reading)
            private ImageView img_point_reading;
            @ViewInject(R.id.img_is_downloaded)
            private ImageView img_is_downloaded;
            @ViewInject(R.id.img_delete_book)
            private ImageView img_delete_book;
            @ViewInject(R.id.re_parent)
            private RelativeLayout re_parent;
            @ViewInject(R.id.tv_play_count)
            private TextView tv_play_count;
        }


    }

}
