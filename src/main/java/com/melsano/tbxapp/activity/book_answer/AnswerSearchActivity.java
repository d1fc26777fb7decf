/*
 * Runs a paged book search. A text change or the search key sets keyword, resets page to 1 and
 * calls requestSearch, which posts an encrypted request. The refresh layout calls onFinish to
 * restart at page 1 and onStart2 to load one more page. A page-1 response replaces the adapter's
 * items and a later page appends to them. A response is dropped if page changed after it was sent.
 * SearchEditorActionListener and SearchBackClickListener read and write the public fields binding,
 * keyword and page directly.
 */
package com.melsano.tbxapp.activity.book_answer;

import com.melsano.tbxapp.R;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_answer.bean.AnswerBookBean;
import com.melsano.tbxapp.bean.BRes;

import org.xutils.http.RequestParams;
import org.xutils.x;

import api.ApiUrls;
import app.answer.adapter.BookshelfAdapter;
import network2.EncryptedTypedCallback;
import refresh.listener.RefreshLifecycleListener;
import ui.binding.SearchListBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @description 书本搜索页面
 */
@Deprecated
public class AnswerSearchActivity extends BActivity implements RefreshLifecycleListener {

    /**
     * Sent as "limit" with every request, so each page asks for up to 20 items.
     */
    public final int pageSize = 20;
    /**
     * 1-based page the next response must match. New searches set it to 1, onStart2 raises it, and
     * a failed load-more lowers it again.
     */
    public int page = 1;
    public static final int NO_ACTION = 0;
    /**
     * Assigned in onCreate. The listeners and callbacks use it, so they work only after onCreate
     * has run.
     */
    public SearchListBinding binding;
    public BookshelfAdapter adapter = null;

    /**
     * Trimmed text of the search box. It stays null until the first text change or search action
     * sets it.
     */
    public String keyword;

    public final void requestSearch() {
        // Captures the page at send time, so the callbacks can tell a stale response. Example:
        // page 3 is requested, then the user types and page becomes 1. The page-3 response then
        // sees 3 != 1 and is ignored.
        final int requestPage = page;
        RequestParams params = new RequestParams(ApiUrls.daanListsUrl);
        // The names and values pair by index: page, limit, an empty attr, and the keyword.
        this.addEncryptedParams(
                params,
                new String[] {"page", "limit", "attr", "search"},
                new String[]{String.valueOf(page), String.valueOf(pageSize), "", keyword}
        );
        // The anonymous TypeToken keeps the generic BRes<AnswerBookBean> type for Gson parsing.
        x.http().post(params, new EncryptedTypedCallback<AnswerBookBean>(this, params.getUri(), new TypeToken<BRes<AnswerBookBean>>(){}) {
            @Override
            public void onRequestSuccess(AnswerBookBean result) {
                super.onRequestSuccess(result);
                dismissLoadingDelayed();
                // A newer search has reset the page, so this response no longer applies.
                if (requestPage != page) {
                    // A stale load-more still has to stop the footer's loading state. A stale
                    // page-1 response leaves the header alone.
                    if (requestPage > 1) {
                        binding.refreshLayout.finishLoadMore();
                    }
                    return;
                }
                // Page 1 replaces the list and shows the no-data view only when the result is
                // empty.
                if (requestPage == 1) {
                    adapter.setItems(result.getLists());
                    binding.refreshLayout.finishRefresh();
                    if (result.getLists().size() == 0) {
                        binding.footerView.setVisibility(View.VISIBLE);
                    } else {
                        binding.footerView.setVisibility(View.GONE);
                    }
                } else {
                    // Later pages append to the items already shown.
                    adapter.addItems(result.getLists());
                    binding.refreshLayout.finishLoadMore();
                }
            }
            @Override
            public void onRequestError(String ex) {
                super.onRequestError(ex);
                // The no-data view is shown on any failure, even when earlier pages are still
                // listed.
                binding.footerView.setVisibility(View.VISIBLE);
                if (requestPage == 1) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                    // Rolls back the failed page so the next onStart2 asks for it again. Example:
                    // page goes 1→2, the request fails, page returns to 1, and the next load-more
                    // requests 2. This is skipped if a new search already reset page.
                    if (page == requestPage) {
                        page--;
                    }
                }
            }

            @Override
            public void onError(Throwable err, boolean isOnCallback) {
                // A network error fails the request the same way as a server error.
                onRequestError(err.getMessage());
                super.onError(err, isOnCallback);
            }
        });
    }

    @Override
    public void onFinish() {
        // Restarts from the first page with the current keyword.
        page = 1;
        requestSearch();
    }

    @Override
    public void onStart2() {
        // Advances before sending. requestSearch reads page, so this order decides which page is
        // fetched.
        page++;
        requestSearch();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent. The root is later cast to LinearLayout and set as the content
        // view.
        View root = getLayoutInflater().inflate(R.layout.activity_answer_book_search, null, false);

        // Look up the child views in order; the first missing one is reported
        SearchListBinding inflated = null;
        // Before each lookup, missingId is set to the id about to be looked up. If a lookup fails,
        // it names that first absent view.
        int missingId = R.id.edtSearch;
        EditText searchInput = (EditText) ViewBindings.findChildViewById(root, R.id.edtSearch);
        if (searchInput != null) {
            missingId = R.id.listView;
            ListView listView = (ListView) ViewBindings.findChildViewById(root, R.id.listView);
            if (listView != null) {
                missingId = R.id.smartRefreshLayout;
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(root, R.id.smartRefreshLayout);
                if (refreshLayout != null) {
                    missingId = R.id.tvCancel;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(root, R.id.tvCancel);
                    if (titleView != null) {
                        missingId = R.id.tvNoData;
                        TextView footerView = (TextView) ViewBindings.findChildViewById(root, R.id.tvNoData);
                        if (footerView != null) {
                            // Built only when all five views were found; otherwise inflated stays
                            // null.
                            inflated = new SearchListBinding((LinearLayout) root, searchInput, listView, refreshLayout, titleView, footerView);
                        }
                    }
                }
            }
        }
        if (inflated == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(missingId));
        }
        binding = inflated;
        setContentView(root);

        // The tvCancel view (titleView) hides the keyboard and closes this screen.
        binding.titleView.setOnClickListener(new SearchBackClickListener(this));

        setStatusBarDark();

        // This activity receives refresh and load-more events, through onFinish and onStart2.
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        adapter = new BookshelfAdapter(this);
        binding.listView.setAdapter(adapter);

        binding.searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the box to an empty keyword, starts a new page-1
                // search.
                keyword = binding.searchInput.getText().toString().trim();
                page = 1;
                requestSearch();
            }
        });

        // 显示软键盘
        binding.searchInput.requestFocus();
        // SHOW_IMPLICIT asks for the keyboard as an implicit request after focusing the search
        // box.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.searchInput, InputMethodManager.SHOW_IMPLICIT);
    }
}
