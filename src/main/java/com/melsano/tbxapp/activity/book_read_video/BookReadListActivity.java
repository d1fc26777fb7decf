/*
 * Shows a paged, filterable list of textbooks. Subject, publisher and grade choices made in
 * drop-down popups are kept in fields. loadBooks turns those fields, together with page and
 * bookType, into an encrypted POST whose typed callback fills the BookListAdapter and refreshes
 * the grade and publisher option lists. Pull-to-refresh resets page to 1 and load-more increments
 * it, while refreshMode tells the callback which refresh indicator to close. onCreate must run
 * first, because it builds the adapters, attrParams and default filters that loadBooks reads;
 * onRestart and purchase events from EventBus reload the list.
 */
package com.melsano.tbxapp.activity.book_read_video;

import com.melsano.tbxapp.R;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_read_video.bean.BookReadVideoModel;
import com.melsano.tbxapp.bean.AttrItemModel;
import com.melsano.tbxapp.bean.AttrModel;
import com.melsano.tbxapp.bean.AttrParameterModel;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.manager.ReadManager;
import com.melsano.tbxapp.widget.xpopup.XPopupScreen;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

import app.adapter.AttrItemAdapter;
import app.adapter.BookListAdapter;
import api.ApiUrls;
import org.greenrobot.eventbus.EventBus;
import codec.EncodeUtil;
import ui.binding.ActivityBookReadListBinding;
import ui.binding.ProfileInfoBinding;
import network2.EncryptedTypedCallback;
import com.lxj.xpopup.core.PopupInfo;
import refresh.listener.RefreshLifecycleListener;
import com.melsano.tbxapp.listener.PurchaseSuccessEvent;
import app.util2.JsonUtils;
import app.util2.DividerItemDecoration;
import app.util2.ToastUtil;
import app.util2.UserPrefs;
import androidx.viewbinding.ViewBindings;

public class BookReadListActivity extends BActivity implements RefreshLifecycleListener, View.OnClickListener {
    /**
     * Taken from the "type" intent extra and sent as s_type on every request; the value "2" also
     * switches the top bar subtitle to 点读课本.
     */
    public String bookType;
    public ActivityBookReadListBinding binding;
    /**
     * Created in onCreate and handed to the list adapter through its readManager field.
     */
    public ReadManager videoPlayManager;

    //筛选
    private final XPopupScreen.ScreenListener gradeScreenListener = new XPopupScreen.ScreenListener() {
        @Override
        public void onItemSelected(AttrItemModel item) {
            // Picking a grade records the attribute id from gradeAttr and the chosen value id,
            // then restarts at page 1; refreshMode keeps its last value, so the callback closes
            // whichever indicator that value names.
            binding.gradeText.setText(item.getValue());
            page = 1;
            gradeId = gradeAttr.getId();
            gradeValueId = item.getId();
            //刷新数据
            loadBooks(false);
        }

        @Override
        public void onDismiss() {
            // Clears the highlight that selectTab(3) set when the grade label was tapped.
            binding.gradeText.setSelected(false);
        }
    };
    private final XPopupScreen.ScreenListener publisherScreenListener = new XPopupScreen.ScreenListener() {
        @Override
        public void onItemSelected(AttrItemModel item) {
            // Works like the grade listener, except that the attribute id comes from
            // publisherAttr, which is only filled when a response carries exactly two attribute
            // groups.
            binding.publisherText.setText(item.getValue());
            page = 1;
            publisherId = publisherAttr.getId();
            publisherValueId = item.getId();
            //刷新数据
            loadBooks(false);
        }

        @Override
        public void onDismiss() {
            binding.publisherText.setSelected(false);
        }
    };
    private final XPopupScreen.ScreenListener subjectScreenListener = new XPopupScreen.ScreenListener() {
        @Override
        public void onItemSelected(AttrItemModel item) {
            binding.subjectText.setText(item.getValue());
            page = 1;
            // A new subject resets the other two filters. Subject "3" on a base URL without "dev"
            // gets publisher value "1633" with its label, and every other case gets value "0".
            // publisherId is not touched, so a publisher entry is still sent whenever publisherId
            // is non-empty, now carrying the reset value; the grade value likewise becomes "0".
            subjectId = item.getId();
            if ("3".equals(subjectId)) {
                if (ApiUrls.baseUrl.contains("dev")) {
                    binding.publisherText.setText("全部出版社");
                    publisherValueId = "0";
                } else {
                    binding.publisherText.setText("人教PEP");
                    publisherValueId = "1633";
                }
            } else {
                binding.publisherText.setText("全部出版社");
                publisherValueId = "0";
            }
            binding.gradeText.setText("全部年级");
            gradeValueId = "0";
            loadBooks(false);
        }

        @Override
        public void onDismiss() {
            binding.subjectText.setSelected(false);
        }
    };
    /**
     * Stays null until the first successful response, and onClick refuses to open the grade popup
     * while it is null.
     */
    public AttrModel gradeAttr = null;
    public BookListAdapter adapter;
    public AttrItemAdapter gradeAdapter;
    public AttrItemAdapter publisherAdapter;
    public AttrItemAdapter subjectAdapter;
    /**
     * Only assigned when a response has exactly two attribute groups; otherwise it keeps null or
     * its earlier value.
     */
    public AttrModel publisherAttr = null;
    /**
     * Built locally in onCreate from a fixed list, not from the server response.
     */
    public AttrModel subjectAttr = null;
    //科目分类id
    public String subjectId = "";
    //分页
    public int page = 1;
    /**
     * A page with fewer rows than this is treated as the last one. For example, 20 requested and
     * 13 returned switches load-more off.
     */
    public final int pageSize = 20;
    /**
     * Attribute id of the publisher filter. When it is empty, loadBooks sends no publisher entry
     * at all, whatever publisherValueId holds.
     */
    public String publisherId = "";
    public XPopupScreen gradePopup;
    public XPopupScreen publisherPopup;
    public XPopupScreen subjectPopup;
    /**
     * Empty until a grade is picked, so the first loads carry no grade filter.
     */
    public String gradeId = "";
    public String gradeValueId = "";
    public String publisherValueId = "";

    public final void loadBooks(boolean showProgress) {
        if (showProgress) {
            showLoadingWithMessage("加载中..");
        }
        RequestParams params = new RequestParams(ApiUrls.bookListsUrl);
        // Keys and values are matched by index; values[3] stays empty here and is filled below
        // once the attr JSON is known.
        String[] keys = new String[]{"category_id", "page", "limit", "attr", "s_type"};
        String[] values = new String[]{subjectId, String.valueOf(page), String.valueOf(pageSize), "", bookType};

        // attrParams is rebuilt on every call, so it holds at most one publisher entry followed by
        // one grade entry. With publisherId "5", value "1633" and an empty gradeId, it has exactly
        // one entry. With none, attr is sent as an empty string rather than JSON.
        attrParams.clear();
        if (!TextUtils.isEmpty(publisherId)) {
            attrParams.add(new AttrParameterModel(publisherId, publisherValueId));
        }
        if (!TextUtils.isEmpty(gradeId)) {
            attrParams.add(new AttrParameterModel(gradeId, gradeValueId));
        }
        values[3] = attrParams.size() == 0 ? "" : App.instance.gson.toJson(attrParams);

        addEncryptedParams(params, keys, values);

        // Decrypts the first body parameter and logs it as formatted JSON; this needs
        // addEncryptedParams to have put at least one body parameter into params.
        JsonUtils.logJsonString(JsonUtils.formatJson(EncodeUtil.decrypt(params.getBodyParams().get(0).getValueStrOrEmpty())));

        // Copy of page at send time, because a refresh or another load-more can change page before
        // this response arrives.
        final int requestPage = page;
        org.xutils.x.http().post(params, new EncryptedTypedCallback<BookReadVideoModel>(this, params.getUri(), new TypeToken<BRes<BookReadVideoModel>>() {
        }) {
            // Per-request flag that only onRequestSuccess sets; onFinished reads it to tell a
            // failed load from a good one.
            private boolean succeeded;

            @Override
            public void onSuccessDecrypt(String decryptContent) {
                super.onSuccessDecrypt(decryptContent);

                JsonUtils.logJsonString(JsonUtils.formatJson(decryptContent));
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // A failed load-more steps the page back so the same page is requested again.
                if (!succeeded && requestPage > 1 && page == requestPage) {
                    // Example: load-more moves page from 2 to 3 and the request fails, so page
                    // goes back to 2 and the next load-more asks for 3 again. If a refresh has
                    // already set page to 1, page no longer equals 3 and is left alone.
                    page = requestPage - 1;
                }
                // Mode 1 comes from pull-to-refresh. Mode 2 and the initial 0 both close the
                // footer instead.
                if (refreshMode == 1) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRequestSuccess(BookReadVideoModel result) {
                super.onRequestSuccess(result);
                succeeded = true;
                // page is the one the request was sent with. A later page that comes back after
                // the list went back to page 1 is not appended.
                int currentPage = requestPage;
                int currentPageSize = pageSize;
                // Page 1 replaces the whole list and decides again whether load-more is allowed;
                // an empty result shows the empty text and hides it otherwise.
                if (currentPage == 1) {
                    adapter.setList(result.getLists());
                    if (result.getLists().size() < currentPageSize) {
                        binding.refreshLayout.setEnableLoadMore(false);
                    } else {
                        binding.refreshLayout.setEnableLoadMore(true);
                    }
                    if (result.getLists().size() == 0) {
                        binding.emptyText.setVisibility(View.VISIBLE);
                    } else {
                        binding.emptyText.setVisibility(View.GONE);
                    }
                } else if (page >= currentPage) {
                    // On a short later page, load-more is turned off and the last-page toast is
                    // shown.
                    adapter.addData(result.getLists());
                    if (result.getLists().size() < currentPageSize) {
                        binding.refreshLayout.setEnableLoadMore(false);
                        ToastUtil.show("已加载至最后一页");
                    }
                }
                //筛选条件项
                gradeAttr = result.getAttr().get(0);
                // Filter options are taken from every successful response, which must carry at
                // least one attr group. The first group is used as grades, and the second, only
                // when exactly two come back, as publishers.
                gradeAdapter.setData(gradeAttr.getValues());
                if (result.getAttr().size() == 2) {
                    publisherAttr = result.getAttr().get(1);
                    publisherAdapter.setData(publisherAttr.getValues());
                }
            }
        });

    }

    /**
     * Highlights one filter label: 1 for subject, 2 for publisher, 3 for grade. All three are
     * cleared first, so any other value leaves none selected.
     */
    public final void selectTab(int type) {
        binding.gradeText.setSelected(false);
        binding.subjectText.setSelected(false);
        binding.publisherText.setSelected(false);

        switch (type) {
            case 3:
                binding.subjectText.setSelected(false);
                binding.publisherText.setSelected(false);
                binding.gradeText.setSelected(true);
                break;
            case 2:
                binding.subjectText.setSelected(false);
                binding.publisherText.setSelected(true);
                binding.gradeText.setSelected(false);
                break;
            case 1:
                binding.subjectText.setSelected(true);
                binding.publisherText.setSelected(false);
                binding.gradeText.setSelected(false);
                break;
        }
    }

    public static final int INITIAL_VALUE = 0;
    //刷新模式，0，无
    public int refreshMode = INITIAL_VALUE;
    //参数
    public ArrayList attrParams = null;

    /**
     * Load-more: sets refreshMode to 2 so onFinished closes the footer, then asks for the next
     * page; onFinished undoes the increment if the request fails.
     */
    @Override
    public final void onStart2() {
        refreshMode = 2;
        page++;
        loadBooks(false);

    }

    /**
     * Pull-to-refresh: goes back to page 1 with refreshMode 1 so onFinished closes the header.
     */
    @Override
    public final void onFinish() {
        refreshMode = 1;
        page = 1;
        loadBooks(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                //返回
                finish();
                break;
            // selectTab runs before the null check, so when no grade options exist yet the label
            // stays highlighted after the toast; the popup was never shown, so onDismiss cannot
            // clear it.
            case R.id.reAllGrade:
                selectTab(3);
                //年级
                if (gradeAttr == null) {
                    ToastUtil.show("暂无年级");
                    return;
                }
                //先判断是否已经创建好了控件。
                if (gradePopup == null) {
                    // Each popup is built once, anchored to the filter bar without a shadow, and
                    // kept for reuse. On reuse the adapter's selection is set to the current value
                    // id after show; the first show does not set it.
                    PopupInfo popupOptions = new PopupInfo();
                    popupOptions.anchorView = binding.filterBar;
                    popupOptions.shadowEnabled = Boolean.FALSE;
                    XPopupScreen screen = new XPopupScreen(this, gradeAdapter, gradeScreenListener);
                    screen.popupInfo = popupOptions;
                    screen.show();
                    gradePopup = screen;
                } else {
                    gradePopup.show();
                    gradeAdapter.setSelectedId(gradeValueId);
                }
                break;
            case R.id.reAllPress:
                selectTab(2);
                //出版社
                if (publisherAttr == null) {
                    ToastUtil.show("暂无出版社");
                    return;
                }
                if (publisherPopup == null) {
                    PopupInfo popupOptions = new PopupInfo();
                    popupOptions.anchorView = binding.filterBar;
                    popupOptions.shadowEnabled = Boolean.FALSE;
                    XPopupScreen screen = new XPopupScreen(this, publisherAdapter, publisherScreenListener);
                    screen.popupInfo = popupOptions;
                    screen.show();
                    publisherPopup = screen;
                } else {
                    publisherPopup.show();
                    publisherAdapter.setSelectedId(publisherValueId);
                }
                break;
            case R.id.reAllSubjects:
                selectTab(1);
                //科目分类
                if (subjectAttr == null) {
                    ToastUtil.show("暂无科目分类");
                    return;
                }
                if (subjectPopup == null) {
                    PopupInfo popupOptions = new PopupInfo();
                    popupOptions.anchorView = binding.filterBar;
                    popupOptions.shadowEnabled = Boolean.FALSE;
                    XPopupScreen screen = new XPopupScreen(this, subjectAdapter, subjectScreenListener);
                    screen.popupInfo = popupOptions;
                    screen.show();
                    subjectPopup = screen;
                } else {
                    subjectPopup.show();
                    subjectAdapter.setSelectedId(subjectId);
                }
                break;
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_list_books_add, null, false);
        //逐个查找必需的子视图，缺失时报告其ID
        int missingId = R.id.appBar;
        // missingId is advanced before each lookup, so a null result makes the exception at the
        // end name exactly that view. For example, if tvEmpty is absent, the chain falls through
        // with missingId equal to R.id.tvEmpty.
        View topBarView = ViewBindings.findChildViewById(root, R.id.appBar);
        if (topBarView != null) {
            ProfileInfoBinding topBar = ProfileInfoBinding.bind(topBarView);
            LinearLayout rootLayout = (LinearLayout) root;
            missingId = R.id.llSelect;
            LinearLayout filterBar = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llSelect);
            if (filterBar != null) {
                missingId = R.id.reAllGrade;
                RelativeLayout gradeLayout = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.reAllGrade);
                if (gradeLayout != null) {
                    missingId = R.id.reAllPress;
                    RelativeLayout publisherLayout = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.reAllPress);
                    if (publisherLayout != null) {
                        missingId = R.id.reAllSubjects;
                        RelativeLayout subjectLayout = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.reAllSubjects);
                        if (subjectLayout != null) {
                            missingId = R.id.recyclerView;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
                            if (recyclerView != null) {
                                missingId = R.id.refreshLayout;
                                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(root, R.id.refreshLayout);
                                if (refreshLayout != null) {
                                    missingId = R.id.tvAllGrade;
                                    TextView gradeText = (TextView) ViewBindings.findChildViewById(root, R.id.tvAllGrade);
                                    if (gradeText != null) {
                                        missingId = R.id.tvAllPress;
                                        TextView publisherText = (TextView) ViewBindings.findChildViewById(root, R.id.tvAllPress);
                                        if (publisherText != null) {
                                            missingId = R.id.tvAllSubjects;
                                            TextView subjectText = (TextView) ViewBindings.findChildViewById(root, R.id.tvAllSubjects);
                                            if (subjectText != null) {
                                                missingId = R.id.tvEmpty;
                                                TextView emptyText = (TextView) ViewBindings.findChildViewById(root, R.id.tvEmpty);
                                                if (emptyText != null) {
                                                    missingId = R.id.tvFree;
                                                    TextView freeText = (TextView) ViewBindings.findChildViewById(root, R.id.tvFree);
                                                    if (freeText != null) {
                                                        binding = new ActivityBookReadListBinding(rootLayout, topBar, filterBar,
                                                                gradeLayout, publisherLayout, subjectLayout, recyclerView,
                                                                refreshLayout, gradeText, publisherText, subjectText,
                                                                emptyText, freeText);
                                                        setContentView(rootLayout);
                                                        // The top bar's avatarImage is routed into onClick
                                                        // together with the three filter layouts; onClick's
                                                        // back branch is keyed on R.id.imgBack.
                                                        binding.topBar.avatarImage.setOnClickListener(this);
                                                        binding.subjectLayout.setOnClickListener(this);
                                                        binding.publisherLayout.setOnClickListener(this);
                                                        binding.gradeLayout.setOnClickListener(this);

                                                        setStatusBarDark();
                                                        // Needed for purchaseSuccessEvent, and paired with
                                                        // the unregister in onDestroy.
                                                        EventBus.getDefault().register(this);
                                                        bookType = getIntent().getStringExtra("type");
                                                        if ("2".equals(bookType)) {
                                                            binding.topBar.subtitleText.setText("点读课本");
                                                        } else {
                                                            binding.topBar.subtitleText.setText("全部课本");
                                                        }

                                                        binding.topBar.rootView.setBackgroundResource(R.color.color_7f060007);

                                                        // The free label follows a stored user preference
                                                        // read once here; it is not updated by later loads.
                                                        if (UserPrefs.isClickReadFree()) {
                                                            binding.freeText.setVisibility(View.VISIBLE);
                                                        } else {
                                                            binding.freeText.setVisibility(View.GONE);
                                                        }

                                                        // The same ReadManager goes to the adapter.
                                                        // attrParams, created next, must exist before the
                                                        // first loadBooks because that method clears it.
                                                        videoPlayManager = new ReadManager(this);
                                                        //参数
                                                        attrParams = new ArrayList<>();
                                                        //列表
                                                        adapter = new BookListAdapter(this);
                                                        adapter.readManager = videoPlayManager;
                                                        binding.recyclerView.setAdapter(adapter);
                                                        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, 8f));
                                                        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
                                                        //加载更多
                                                        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
                                                        // Passing this routes refresh gestures to onFinish
                                                        // and load-more to onStart2.
                                                        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
                                                        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
                                                        //科目分类
                                                        subjectAttr = new AttrModel();
                                                        // The subject filter is fixed: four entries under an
                                                        // attribute with empty id and name, and only the
                                                        // chosen entry's id is sent as category_id.
                                                        subjectAttr.setId("");
                                                        subjectAttr.setName("");
                                                        ArrayList<AttrItemModel> subjectValues = new ArrayList<>();
                                                        subjectValues.add(new AttrItemModel("3", "小学英语", false));
                                                        subjectValues.add(new AttrItemModel("5", "小学语文", false));
                                                        subjectValues.add(new AttrItemModel("16", "初中语文", false));
                                                        subjectValues.add(new AttrItemModel("18", "初中英语", false));
                                                        subjectAttr.setValues(subjectValues);
                                                        //科目
                                                        subjectAdapter = new AttrItemAdapter(this);
                                                        subjectAdapter.setData(subjectAttr.getValues());
                                                        //默认选中第一个
                                                        subjectId = subjectValues.get(0).getId();
                                                        binding.subjectText.setText(subjectValues.get(0).getValue());
                                                        //年级
                                                        gradeAdapter = new AttrItemAdapter(this);
                                                        //出版社
                                                        publisherAdapter = new AttrItemAdapter(this);
                                                        //默认选中人教
                                                        if (ApiUrls.baseUrl.contains("dev")) {
                                                            // With a base URL containing "dev", publisherId
                                                            // stays empty, so the first request has no publisher
                                                            // filter. Otherwise the first request filters on
                                                            // attribute "5" with value "1633".
                                                            publisherId = "";
                                                            publisherValueId = "";
                                                        } else {
                                                            publisherId = "5";
                                                            publisherValueId = "1633";
                                                        }
                                                        //加载列表
                                                        loadBooks(true);
                                                        // Successful setup returns here and skips the
                                                        // missing-view exception below.
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of missingId goes into the
        // message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate, so no events reach this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads from page 1 with the current filters.
     */
    @Override
    public final void onRestart() {
        super.onRestart();
        // Load-more state is not reset here; the page-1 branch of onRequestSuccess decides it
        // again.
        page = 1;
        loadBooks(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void purchaseSuccessEvent(PurchaseSuccessEvent event) {
        // Delivered on the main thread. It reloads with the current filters and leaves page
        // unchanged.
        loadBooks(false);
    }
}
