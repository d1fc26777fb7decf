/*
 * Shows a paged list of read-aloud textbooks that the user can filter by grade and by publisher.
 * loadBooks posts an encrypted request built from page, pageSize, the fixed category and any
 * selected filters. Its callback replaces or appends adapter data and toggles load more and the
 * empty view. On the first success carrying attributes, it also fills the adapters of the two
 * filter popups. Pull-up, pull-down, the filter popups and the all tab only change page, loadMode
 * or the selected ids and then call loadBooks, so those fields are the state every request is
 * built from.
 */
package com.melsano.tbxapp.activity.book_read_aloud;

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
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_read_video.bean.BookReadVideoModel;
import com.melsano.tbxapp.bean.AttrItemModel;
import com.melsano.tbxapp.bean.AttrModel;
import com.melsano.tbxapp.bean.AttrParameterModel;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.widget.xpopup.XPopupScreen;

import api.ApiUrls;
import androidx.viewbinding.ViewBindings;
import ui.binding.ActivityReadAloudListBinding;
import ui.binding.ProfileInfoBinding;
import app.adapter.AttrItemAdapter;
import refresh.listener.RefreshLifecycleListener;
import network2.EncryptedTypedCallback;
import adapter.readaloud.BookShelfAdapter;
import app.util2.DividerItemDecoration;
import app.util2.JsonUtils;
import app.util2.ToastUtil;
import com.lxj.xpopup.core.PopupInfo;

import java.util.ArrayList;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * @description 朗读课本列表
 */
public class ReadAloudListActivity extends BActivity implements RefreshLifecycleListener, View.OnClickListener {

    public ActivityReadAloudListBinding binding;
    public BookShelfAdapter adapter;

    /**
     * Sent unchanged as category_id in every list request.
     */
    public final String categoryId = "3";
    public int page = 1;
    public final int pageSize = 20;
    /**
     * Only the value 1 makes onFinished call finishRefresh; 0 and 2 both end with finishLoadMore.
     * Filter and all-tab loads leave this at whatever value it last had.
     */
    public int loadMode = 0;//0第一次加载数据 1下拉刷新 2上滑加载

    //筛选
    public XPopupScreen gradePopup;//年级筛选框
    public AttrItemAdapter gradeAdapter;
    /**
     * Stays null until a response carries attributes and is then set only once. While it is null,
     * the grade tab only shows a toast.
     */
    public AttrModel gradeAttr = null;
    /**
     * An empty string means no grade filter, so nothing for grade goes into the attr parameter.
     */
    public String selectedGradeAttrId = "";//年级筛选项id
    public String selectedGradeItemId = "";//年级筛选值id

    public XPopupScreen publisherPopup;//出版社筛选框
    public AttrItemAdapter publisherAdapter;
    public AttrModel publisherAttr = null;
    public String selectedPublisherAttrId = "";//出版社筛选项id
    public String selectedPublisherItemId = "";//出版社筛选值id

    /**
     * Created in onCreate before the first loadBooks call; each request clears and refills it.
     */
    public ArrayList<AttrParameterModel> filterParams = null;

    @SuppressWarnings("unchecked")
    public final void loadBooks(boolean show_message) {
        if (show_message) {
            showLoadingWithMessage("加载中..");
        }

        RequestParams params = new RequestParams(ApiUrls.sentenceListsUrl);
        String[] body_names = new String[]{"category_id", "page", "limit", "attr"};
        String[] body_values = new String[4];

        body_values[0] = categoryId;
        body_values[1] = String.valueOf(page);
        body_values[2] = String.valueOf(pageSize);

        // Rebuilt from the current selections on every call, so repeated loads never carry a stale
        // or duplicated filter.
        filterParams.clear();
        if (!TextUtils.isEmpty(selectedGradeAttrId)) {
            filterParams.add(new AttrParameterModel(selectedGradeAttrId, selectedGradeItemId));
        }
        if (!TextUtils.isEmpty(selectedPublisherAttrId)) {
            filterParams.add(new AttrParameterModel(selectedPublisherAttrId, selectedPublisherItemId));
        }
        // If only a grade is chosen, the list holds one AttrParameterModel and attr becomes its
        // Gson JSON array. If nothing is chosen, attr is sent as an empty string.
        body_values[3] = (filterParams.size() == 0) ? "" : App.instance.gson.toJson(filterParams);

        addEncryptedParams(params, body_names, body_values);
        JsonUtils.logObject(params.getHeaders());
        x.http().post(params, new EncryptedTypedCallback<BookReadVideoModel>(this, params.getUri(), new TypeToken<BRes<BookReadVideoModel>>() {
        }) {
            // Set only on success; onFinished reads it to tell a failed request from a successful
            // one.
            boolean loaded = false;

            @Override
            public void onRequestSuccess(BookReadVideoModel result) {
                super.onRequestSuccess(result);
                loaded = true;
                // Reads page as it stands when the response arrives, so the branch below follows
                // the activity's current page.
                int current_page = page;
                int page_size = pageSize;

                // Page 1 replaces the list. With a page size of 20, 20 results leave load more on,
                // 7 turn it off, and 0 also shows the empty view.
                if (current_page == 1) {
                    adapter.setList(result.getLists());

                    if (result.getLists().size() < page_size) {
                        binding.refreshLayout.setEnableLoadMore(false);
                    } else {
                        binding.refreshLayout.setEnableLoadMore(true);
                    }

                    if (result.getLists().size() == 0) {
                        binding.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        binding.emptyView.setVisibility(View.GONE);
                    }
                } else {
                    // Later pages are appended. A short page, such as 12 of 20, turns load more
                    // off and tells the user the last page was reached. A last page of exactly 20
                    // keeps load more on, and the next, empty page then shows the toast.
                    adapter.addData(result.getLists());

                    if (result.getLists().size() < page_size) {
                        binding.refreshLayout.setEnableLoadMore(false);
                        ToastUtil.show("已加载至最后一页");
                    }
                }

                //筛选
                try {
                    if (gradeAttr == null) {
                        gradeAttr = result.getAttr().get(0);
                        gradeAdapter.setData(gradeAttr.getValues());
                        if (result.getAttr().size() == 2) {
                            publisherAttr = result.getAttr().get(1);
                            publisherAdapter.setData(publisherAttr.getValues());
                        }
                    }
                } catch (Exception exception) {
                    exception.getMessage();
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // Undoes the increment made by onStart2 when a later page fails. For example, if
                // page 3 fails, page goes back to 2 and the next pull-up asks for 3 again.
                if (!loaded && page > 1) {
                    page = page - 1;
                }

                // onFinished runs after success and failure alike, so the spinner is stopped
                // either way; loadMode picks which one.
                if (loadMode == 1) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onSuccessDecrypt(String result) {
                super.onSuccessDecrypt(result);
                JsonUtils.unescapeUnicode(JsonUtils.formatJson(result));
            }
        });
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is bound by hand. Each required view is looked up in turn, and id is set to
        // that view's id before each lookup, so the exception at the end names the first view that
        // is missing.
        View rootView = getLayoutInflater().inflate(R.layout.activity_read_aloud_list, null, false);
        int id = R.id.header;
        View headerView = ViewBindings.findChildViewById(rootView, R.id.header);
        if (headerView != null) {
            ProfileInfoBinding headerBinding = ProfileInfoBinding.bind(headerView);

            id = R.id.filter_bar;
            LinearLayout filterBar = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.filter_bar);
            if (filterBar != null) {
                id = R.id.grade_tab;
                RelativeLayout gradeTab = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.grade_tab);
                if (gradeTab != null) {
                    id = R.id.publisher_tab;
                    RelativeLayout publisherTab = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.publisher_tab);
                    if (publisherTab != null) {
                        id = R.id.all_tab;
                        RelativeLayout allTab = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.all_tab);
                        if (allTab != null) {
                            id = R.id.recycler_view;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
                            if (recyclerView != null) {
                                id = R.id.refresh_layout;
                                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
                                if (refreshLayout != null) {
                                    id = R.id.grade_text;
                                    TextView gradeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.grade_text);
                                    if (gradeText != null) {
                                        id = R.id.publisher_text;
                                        TextView publisherText = (TextView) ViewBindings.findChildViewById(rootView, R.id.publisher_text);
                                        if (publisherText != null) {
                                            id = R.id.all_text;
                                            TextView allText = (TextView) ViewBindings.findChildViewById(rootView, R.id.all_text);
                                            if (allText != null) {
                                                id = R.id.empty_view;
                                                TextView emptyView = (TextView) ViewBindings.findChildViewById(rootView, R.id.empty_view);
                                                if (emptyView != null) {
                                                    id = R.id.empty_view_text;
                                                    TextView emptyViewText = (TextView) ViewBindings.findChildViewById(rootView, R.id.empty_view_text);
                                                    if (emptyViewText != null) {
                                                        // Reached only when every required view was found;
                                                        // the binding is built from those views.
                                                        binding = new ActivityReadAloudListBinding((LinearLayout) rootView, headerBinding, filterBar, gradeTab, publisherTab, allTab, recyclerView, refreshLayout, gradeText, publisherText, allText, emptyView);
                                                        setContentView(rootView);

                                                        binding.profileInfo.avatarImage.setOnClickListener(this);
                                                        binding.gradeTab.setOnClickListener(this);
                                                        binding.publisherTab.setOnClickListener(this);
                                                        binding.allTab.setOnClickListener(this);

                                                        setStatusBarDark();

                                                        binding.profileInfo.subtitleText.setText("(新)朗读课本");
                                                        binding.profileInfo.divider.setBackgroundResource(R.color.line);
                                                        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
                                                        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
                                                        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));

                                                        // filterParams and both filter adapters must exist
                                                        // before loadBooks, which clears the list and fills
                                                        // the adapters from the first response.
                                                        filterParams = new ArrayList<>();
                                                        gradeAdapter = new AttrItemAdapter(this);
                                                        publisherAdapter = new AttrItemAdapter(this);

                                                        adapter = new BookShelfAdapter(this);
                                                        binding.recyclerView.setAdapter(adapter);
                                                        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, 8.0F));
                                                        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

                                                        // First load: page is 1 and loadMode is 0, so the
                                                        // reply replaces the list and ends with
                                                        // finishLoadMore.
                                                        loadBooks(true);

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
        // Reached when a lookup returned null; id still holds the id of that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // 上滑加载
    @Override
    public final void onStart2() {
        // page is raised before the request, and onFinished lowers it again if the request fails.
        loadMode = 2;
        page = page + 1;
        loadBooks(false);
    }

    // 下拉刷新
    @Override
    public final void onFinish() {
        // Going back to page 1 makes the response replace the list and re-check load more and the
        // empty view.
        loadMode = 1;
        page = 1;
        loadBooks(false);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.imgBack) {
            finish();
        } else if (i == R.id.grade_tab) {
            // The grade tab is highlighted before the null check, so it stays selected even when
            // there are no grades yet.
            updateTabSelection(3);
            if (gradeAttr == null) {
                ToastUtil.show("暂无年级");
                return;
            }

            // The popup is built once, anchored under the filter bar without a shadow, and then
            // reused. It shows gradeAdapter, which loadBooks fills from the first response.
            if (gradePopup == null) {
                // 弹窗依附于筛选栏，不显示阴影背景
                PopupInfo options = new PopupInfo();
                options.anchorView = binding.filterBar;
                options.shadowEnabled = false;

                gradePopup = new XPopupScreen(this, gradeAdapter, new XPopupScreen.ScreenListener() {
                    @Override
                    public final void onItemSelected(AttrItemModel model) {
                        binding.gradeText.setText(model.getValue());
                        // A new grade choice restarts at page 1, so its results replace the
                        // current list.
                        page = 1;

                        // The attribute id comes from the response's grade attribute and the item
                        // id from the chosen value. Together they become one AttrParameterModel in
                        // loadBooks.
                        selectedGradeAttrId = gradeAttr.getId();
                        selectedGradeItemId = model.getId();

                        loadBooks(false);
                    }

                    @Override
                    public final void onDismiss() {
                        // Removes the highlight that updateTabSelection set, once the popup
                        // closes.
                        binding.gradeText.setSelected(false);
                    }
                });
                gradePopup.popupInfo = options;

                gradePopup.show();
            } else {
                gradePopup.show();
            }
        } else if (i == R.id.publisher_tab) {
            updateTabSelection(2);
            if (publisherAttr == null) {
                ToastUtil.show("暂无出版社");
                return;
            }

            // Works like the grade popup but uses publisherAdapter, which is filled only when the
            // response has a second attribute.
            if (publisherPopup == null) {
                // 弹窗依附于筛选栏，不显示阴影背景
                PopupInfo options = new PopupInfo();
                options.anchorView = binding.filterBar;
                options.shadowEnabled = false;

                publisherPopup = new XPopupScreen(this, publisherAdapter, new XPopupScreen.ScreenListener() {
                    @Override
                    public final void onItemSelected(AttrItemModel model) {
                        binding.publisherText.setText(model.getValue());
                        page = 1;

                        selectedPublisherAttrId = publisherAttr.getId();
                        selectedPublisherItemId = model.getId();

                        loadBooks(false);
                    }

                    @Override
                    public final void onDismiss() {
                        binding.publisherText.setSelected(false);
                    }
                });
                publisherPopup.popupInfo = options;

                publisherPopup.show();
            } else {
                publisherPopup.show();
            }
        } else if (i == R.id.all_tab) {
            // Clearing every id makes the next request send an empty attr, meaning no filter,
            // starting from page 1.
            updateTabSelection(1);
            page = 1;
            binding.gradeText.setText("全部年级");
            binding.publisherText.setText("全部出版社");
            selectedGradeAttrId = "";
            selectedGradeItemId = "";
            selectedPublisherAttrId = "";
            selectedPublisherItemId = "";
            loadBooks(false);
        }
    }

    public static final int defaultValue = 0;

    /**
     * Clears all three highlights and then sets one: 1 for all, 2 for publisher, 3 for grade. Any
     * other value leaves none selected.
     */
    public final void updateTabSelection(int tab) {
        binding.gradeText.setSelected(false);
        binding.allText.setSelected(false);
        binding.publisherText.setSelected(false);

        switch (tab) {
            case 1:
                binding.allText.setSelected(true);
                break;
            case 2:
                binding.publisherText.setSelected(true);
                break;
            case 3:
                binding.gradeText.setSelected(true);
                break;
        }
    }
}
