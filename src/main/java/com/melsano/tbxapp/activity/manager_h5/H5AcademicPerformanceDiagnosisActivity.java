/*
 * Shows the academic-performance diagnosis web page in a WebView and lets the page's scripts call
 * into the app through the object named callNative. gotoFunctionModule reads a JSON
 * FunctionModuleBean and acts on its bookType: it opens a course video, obteno or stroke-order
 * units, or for type 2 hands the JSON to DiagnosisHandler, which requests those books by id. The
 * handler holds the activity weakly, and its queued messages are dropped in finish. Both the
 * on-screen back arrow and system back step back through the page history before closing the
 * screen.
 */
package com.melsano.tbxapp.activity.manager_h5;

import androidx.viewbinding.ViewBindings;
import com.melsano.tbxapp.R;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_read_video.VideoPlayerActivity;
import com.melsano.tbxapp.activity.manager_bi_hua_bi_shun.UnitListActivity;
import com.melsano.tbxapp.activity.manager_h5.bean.FunctionModuleBean;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.ObtenoActivity;
import com.melsano.tbxapp.activity.user_member.MembersActivity;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.BookItemModel;
import com.melsano.tbxapp.manager.MembershipDateUtils;
import com.melsano.tbxapp.manager.ReadManager;

import java.lang.ref.WeakReference;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

import api.ApiUrls;

import ui.binding.WebPanelBinding;

import app.util2.JsonUtils;
import app.util2.ToastUtil;
import app.util2.UserPrefs;

/**
 * Hosts the diagnosis web page and exposes a "callNative" bridge, which lets the page open
 * courses, books, obteno, stroke-order units and the membership screen.
 */
public class H5AcademicPerformanceDiagnosisActivity extends BActivity {
    public WebPanelBinding binding;
    public ReadManager pageHelper;
    public DiagnosisHandler handler;


    /**
     * Evaluated when the activity instance is constructed, so the user key is read once then; the
     * packname value is fixed.
     */
    public final String queryString = "?userkey=" + UserPrefs.getUserKey() + "&packname=" + "小学英语";
    public String url = "";

    @Override
    public void finish() {
        // handler is only created once both views are found in onCreate, so it can still be null
        // here. Clearing it keeps queued messages from running for a closing screen.
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
        super.finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_xq_zd, null, false);
        // id of the view that is looked up, reported if it is missing
        int missingId = R.id.imgBack;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imgBack);
        if (imageView != null) {
            // From here on, a failure reports the WebView's id instead of the back button's.
            missingId = R.id.x5;
            WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.x5);
            if (webView != null) {
                // The inflated root is cast directly, so the layout's root view must be a
                // RelativeLayout.
                RelativeLayout layout = (RelativeLayout) view;
                binding = new WebPanelBinding(layout, imageView, webView);
                setContentView(layout);
                pageHelper = new ReadManager(this);
                handler = new DiagnosisHandler(this);
                url = ApiUrls.diagnosisWebUrl + queryString;
                getWindow().setStatusBarColor(Color.parseColor("#ffffff"));
                new H5WebViewHelper(this).bindWebView(binding.webView);
                DiagnosisJsBridge jsBridge = new DiagnosisJsBridge(this);
                // Added before loadUrl so that the first page load can already call callNative.
                binding.webView.addJavascriptInterface(jsBridge, "callNative");
                binding.webView.loadUrl(url);

                // The back arrow and the system back callback below follow the same rule: go back
                // while the WebView has history, otherwise close the screen.
                binding.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (binding.webView.canGoBack()) {
                            binding.webView.goBack();
                        } else {
                            finish();
                        }
                    }
                });
                getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        if (binding.webView.canGoBack()) {
                            binding.webView.goBack();
                        } else {
                            finish();
                        }
                    }
                });
                return;
            }
        }
        // Reached only when a required view is absent; missingId then names the first one missing.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * Each annotated method can be called from page JavaScript, and Android runs these calls on a
     * WebView background thread rather than the UI thread.
     */
    public static final class DiagnosisJsBridge {

        public final Activity activity;

        public DiagnosisJsBridge(Activity activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        public void gotoFunctionModule(String msg) {
            JsonUtils.unescapeUnicode(JsonUtils.formatJson(msg));
            // An empty or null msg does nothing. A bookType outside 1 to 4 matches no case and
            // does nothing. A parse or navigation exception is shown as a toast with the
            // exception's text.
            if (TextUtils.isEmpty(msg)) return;
            try {
                FunctionModuleBean functionModuleBean = new Gson().fromJson(msg, FunctionModuleBean.class);
                switch (functionModuleBean.getBookType()) {
                    // 课程
                    case 1:
                        try {
                            if (TextUtils.isEmpty(functionModuleBean.getChapterId())) { //bookType == 1，如果没chapterId才做这些判断
                                // Without a chapter id the course opens from the book with an
                                // empty chapter; with one it opens at that chapter.
                                VideoPlayerActivity.startFromCourse(activity, "come_from_book", functionModuleBean.getBookId(), "");
                            } else {
                                VideoPlayerActivity.startFromCourse(activity, "come_from_course", functionModuleBean.getBookId(), functionModuleBean.getChapterId());
                            }
                        } catch (Exception e) {
                            e.toString();
                            ToastUtil.showToast(e.toString());
                        }
                        break;
                    case 2:
                        try {
                            // handleMessage is called directly instead of being sent, so the book
                            // request starts at once on the bridge's thread. The cast fails, and
                            // is toasted, if the bridge was built with another kind of activity.
                            Message message = new Message();
                            message.obj = msg;
                            message.what = 1000;
                            ((H5AcademicPerformanceDiagnosisActivity) activity).handler.handleMessage(message);
                        } catch (Exception e) {
                            e.toString();
                            ToastUtil.showToast(e.toString());
                        }
                        break;
                    // 自然拼读
                    case 3:
                        try {
                            // Obteno needs a valid membership here, whereas isVip() also accepts
                            // isWithinDateRange.
                            if (MembershipDateUtils.isVipValid()) {
                                Intent intent = new Intent(activity, ObtenoActivity.class);
                                intent.putExtra("BOOK_Id", functionModuleBean.getBookId());
                                intent.putExtra("chapterId", functionModuleBean.getChapterId());
                                activity.startActivity(intent);
                            } else {
                                MembersActivity.startForAction(activity);
                            }
                        } catch (Exception e) {
                            e.toString();
                            ToastUtil.showToast(e.toString());
                        }
                        break;
                    // 笔画笔顺
                    case 4:
                        try {
                            Intent intent = new Intent(activity, UnitListActivity.class);
                            intent.putExtra("bookId", functionModuleBean.getBookId());
                            activity.startActivity(intent);
                        } catch (Exception e) {
                            e.toString();
                            ToastUtil.showToast(e.toString());
                        }
                        break;
                }
            } catch (Exception e) {
                e.toString();
                ToastUtil.showToast(e.toString());
            }
        }

        @JavascriptInterface
        public void finishCurrentPage() {
            activity.finish();
        }

        @JavascriptInterface
        public String isVip() {
            // Returns the string "1" or "0" rather than a boolean. Either a valid membership or
            // the MembershipDateUtils date-range check is enough.
            if (MembershipDateUtils.isVipValid() || MembershipDateUtils.isWithinDateRange())
                return "1";
            else
                return "0";
        }

        @JavascriptInterface
        public void openVip() {
            MembersActivity.startForAction(activity);
        }
    }


    /**
     * bookIds is the bookId from the page's JSON. It is sent as "ids" with s_type "1" through
     * addEncryptedParams and posted with xUtils, and BookListCallback receives a BRes holding a
     * list of BookItemModel.
     */
    private void getBooks(@NonNull String bookIds) {
        RequestParams params = new RequestParams(ApiUrls.booksByIdsUrl);
        currentActivity.addEncryptedParams(params, new String[]{"ids", "s_type"}, new String[]{bookIds, "1"});
        x.http().post(params, new BookListCallback(this, currentActivity, params.getUri(),
                new TypeToken<BRes<List<BookItemModel>>>() {
                }));
    }

    /**
     * Holds the activity through a WeakReference so that a message does not keep a finished screen
     * alive; if the activity has been collected, the message is ignored.
     */
    public static final class DiagnosisHandler extends Handler {

        public final WeakReference<H5AcademicPerformanceDiagnosisActivity> activityRef;

        public DiagnosisHandler(H5AcademicPerformanceDiagnosisActivity activity) {
            super();
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (null == activityRef.get()) return;
            // Only what 1000 from the type-2 bridge branch is handled. obj is the raw JSON string,
            // which is parsed again here to get the book id.
            if (msg.what == 1000) {
                FunctionModuleBean functionModuleBean = new Gson().fromJson(msg.obj.toString(), FunctionModuleBean.class);
                activityRef.get().getBooks(functionModuleBean.getBookId());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.webView.destroy();
    }
}
