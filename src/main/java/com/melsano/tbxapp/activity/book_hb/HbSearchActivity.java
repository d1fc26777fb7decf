/*
 * Searches picture books by keyword as the user types, showing results in a RecyclerView with
 * pull-down refresh and pull-up paging. Text edits and both gestures set page, and gestures also
 * set loadType, before calling loadData. loadData captures the page and a search generation, so
 * replies to superseded page-1 searches are ignored. A page-1 reply replaces the adapter contents
 * and toggles the no-data text; later pages are appended. onCreate sends no request, so the list
 * stays empty until the first edit or gesture.
 */
package com.melsano.tbxapp.activity.book_hb;

import com.melsano.tbxapp.R;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import book.hb.listeners.ChineseAlnumInputFilter;
import book.hb.listeners.SearchClickListener;
import book.hb.listeners.SearchEditorActionListener;

import network2.RequestCallback;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.bean.Lists;
import com.melsano.tbxapp.http.HttpHbServer;

import daltenix.adapter.DalteNixAdapter;
import refresh.listener.RefreshLifecycleListener;
import ui.binding.ActivityHbSearchBinding;

import app.util2.DividerItemDecoration;

import androidx.viewbinding.ViewBindings;

public class HbSearchActivity extends BActivity implements RefreshLifecycleListener {
    public static final int DEFAULT = 0;

    public ActivityHbSearchBinding binding;
    public DalteNixAdapter adapter;
    public HttpHbServer hbServer = null;

    public int page = 1;  // 页码
    public final int pageSize = 20;  // 每页的显示数量
    /**
     * Stays DEFAULT (0) until the first gesture. Text edits never change it, so a search typed
     * after a gesture reuses that gesture's value.
     */
    public int loadType = DEFAULT;  // 加载类型：1 为下拉刷新，2 为上拉加载
    public String keyword = "";
    /**
     * Counts page-1 requests. A reply whose captured value no longer matches this field has been
     * overtaken by a newer search.
     */
    private int searchGeneration = 0;

    /**
     * page and keyword are read when the call is made. The result branch uses the page of the
     * request, and a result from before the latest page-1 request is dropped.
     */
    public final void loadData() {
        // Only a new first page starts a new generation, so load-more requests share the
        // generation of the search they extend. Example: typing "a" then "ab" gives generations 1
        // and 2. If the reply for "a" arrives last, 1 != 2 and it is dropped instead of
        // overwriting the "ab" results.
        if (page == 1) {
            searchGeneration++;
        }
        // Captured because page can change again before the reply arrives; onResult must choose
        // replace or append by the page this request actually asked for.
        final int requestPage = page;
        final int requestGeneration = searchGeneration;
        hbServer.searchPictureBooks(page, pageSize, new HbSearchCallback() {
            @Override
            public void onStart() {
                // Closes the indicator of the gesture that started this load. With loadType still
                // 0, neither indicator is finished.
                if (loadType == 1) {
                    binding.refreshLayout.finishRefresh();
                } else if (loadType == 2) {
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResult(Lists lists) {
                // This check also drops a page-2 reply that returns after a newer page-1 search,
                // so rows from an older keyword are not appended to fresh results.
                if (requestGeneration != searchGeneration) {
                    return;
                }
                if (requestPage == 1) {  // 首次加载
                    // An empty first page shows the no-data text, and any non-empty first page
                    // hides it again, so the text does not linger from an earlier empty search.
                    if (lists.getLists().size() == 0) {
                        binding.secondText.setVisibility(View.VISIBLE);
                    } else {
                        binding.secondText.setVisibility(View.GONE);
                    }
                    // Replaces the whole list, whereas the else branch appends with addData.
                    adapter.setNewInstance(lists.getLists());
                } else {  // 更多数据
                    adapter.addData(lists.getLists());
                }
            }
        }, keyword);
    }

    @Override
    public final void onStart2() {
        loadType = 2;
        // Incremented before loadData so that both the request and its captured requestPage use
        // the new number.
        page++;
        loadData();
    }

    /**
     * 当监听到手势向下滑动时，进入此处更新数据
     */
    @Override
    public final void onFinish() {
        loadType = 1;
        page = 1;
        loadData();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 手动查找布局中的视图，缺少任一视图时抛出异常
        View view = getLayoutInflater().inflate(R.layout.activity_hb_search, null, false);
        // id follows each lookup, so the exception below names the first of the five views missing
        // from the layout.
        int id = R.id.edtSearch;
        EditText searchInput = (EditText) ViewBindings.findChildViewById(view, R.id.edtSearch);
        if (searchInput != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recyclerView != null) {
                id = R.id.refreshLayout;
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.refreshLayout);
                if (refreshLayout != null) {
                    id = R.id.tvCancel;
                    TextView firstText = (TextView) ViewBindings.findChildViewById(view, R.id.tvCancel);
                    if (firstText != null) {
                        id = R.id.tvNoData;
                        TextView secondText = (TextView) ViewBindings.findChildViewById(view, R.id.tvNoData);
                        if (secondText != null) {
                            LinearLayout root = (LinearLayout) view;
                            binding = new ActivityHbSearchBinding(root, searchInput, recyclerView, refreshLayout,
                                    firstText, secondText);
                            setContentView(root);
                            setStatusBarDark();

                            binding.firstText.setOnClickListener(new SearchClickListener(this, DEFAULT));

                            hbServer = new HttpHbServer(this);  // 创建请求服务器

                            adapter = new DalteNixAdapter(this, false);
                            binding.recyclerView.setAdapter(adapter);
                            binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, 8.0F));
                            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));  // 设置布局管理器
                            binding.refreshLayout.setOnRefreshLoadMoreListener(this);  // 设置监听器
                            binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));  // 设置头部刷新
                            binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));  // 设置底部加载

                            ChineseAlnumInputFilter filter = new ChineseAlnumInputFilter();
                            // setFilters replaces the EditText's whole filter array, so this
                            // filter is the only one applied to typed or pasted text.
                            binding.searchInput.setFilters(new InputFilter[]{filter});

                            // 设置回车键逻辑
                            binding.searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));

                            // 设置文本变化事件
                            binding.searchInput.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    // Reads and trims the whole field rather than the changed
                                    // span, e.g. "  cat " becomes "cat". An emptied field still
                                    // starts a search with an empty keyword.
                                    keyword = binding.searchInput.getText().toString().trim();
                                    // Each edit restarts at page 1, which makes loadData bump the
                                    // generation and ignore replies still pending for earlier
                                    // keywords.
                                    page = 1;
                                    loadData();
                                }
                            });

                            // 设置编辑框自动获取焦点
                            binding.searchInput.requestFocus();
                            // 显示输入框
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            // requestFocus comes first because the soft keyboard is shown for the
                            // focused view. SHOW_IMPLICIT is only a request, so the keyboard may
                            // stay hidden.
                            imm.showSoftInput(binding.searchInput, InputMethodManager.SHOW_IMPLICIT);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; id then names that view.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
