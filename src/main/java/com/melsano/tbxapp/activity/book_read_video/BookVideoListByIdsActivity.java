/*
 * Shows the books for an id string passed at launch, in a pull-to-refresh list. onCreate binds the
 * views, reads the "id" and "title" extras and makes the first loadData call. The refresh and
 * load-more callbacks set page and loadMode, then call loadData again. Each reply replaces the
 * list when page is 1 and is appended otherwise. onFinished then stops the refresh header or the
 * load-more footer according to loadMode.
 */
package com.melsano.tbxapp.activity.book_read_video;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.BookItemModel;

import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

import app.adapter.BookListAdapter;
import api.ApiUrls;
import ui.binding.ProfileInfoBinding;
import ui.binding.RefreshListBinding;
import network2.EncryptedTypedCallback;
import refresh.listener.RefreshLifecycleListener;
import app.util2.DividerItemDecoration;
import app.util2.ToastUtil;
import androidx.viewbinding.ViewBindings;

public class BookVideoListByIdsActivity extends BActivity implements RefreshLifecycleListener, View.OnClickListener {

    /**
     * Passes the toolbar title and the id string that becomes bookIds, posted unchanged as the ids
     * parameter.
     */
    public static void start(FragmentActivity activity, String title, String id) {
        Intent intent = new Intent(activity, BookVideoListByIdsActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    public RefreshListBinding binding;

    /**
     * Filled from the "id" extra; the same value is posted on every call.
     */
    public String bookIds = "";
    public BookListAdapter adapter;
    /**
     * Never sent to the server; it only decides whether a reply replaces the list (page 1) or is
     * appended.
     */
    public int page = 1;
    public final int pageSize = 20;
    /**
     * 1 after a refresh, 2 after a load more, 0 for the first load. Only 1 stops the refresh
     * header; the other values stop the load-more footer.
     */
    public int loadMode = 0;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required children are looked up in turn, with missingId naming the view being sought,
        // for the exception below.
        View root = getLayoutInflater().inflate(R.layout.activity_book_video_list_by_ids, null, false);
        int missingId = R.id.toolbar_layout;
        View toolbarView = ViewBindings.findChildViewById(root, R.id.toolbar_layout);
        if (toolbarView != null) {
            ProfileInfoBinding toolbarLayout = ProfileInfoBinding.bind(toolbarView);
            missingId = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recycler_view);
            if (recyclerView != null) {
                missingId = R.id.refresh_layout;
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(root, R.id.refresh_layout);
                if (refreshLayout != null) {
                    LinearLayout rootLayout = (LinearLayout) root;
                    binding = new RefreshListBinding(rootLayout, toolbarLayout, recyclerView, refreshLayout);
                    // The binding is set before any listener or load uses it.
                    setContentView(rootLayout);
                    binding.toolbarLayout.avatarImage.setOnClickListener(this);
                    setStatusBarDark();
                    Intent intent = getIntent();
                    bookIds = intent.getStringExtra("id");
                    String title = intent.getStringExtra("title");
                    binding.toolbarLayout.subtitleText.setText(title);
                    binding.refreshLayout.setOnRefreshLoadMoreListener(this);
                    binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
                    binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
                    adapter = new BookListAdapter(this);
                    binding.recyclerView.setAdapter(adapter);
                    binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, 8.0f));
                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    // Only the first load shows the loading dialog.
                    loadData(true);
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imgBack) {
            finish();
        }
    }

    /**
     * Posts only ids and s_type "1", with no page or limit, so every call sends the same
     * parameters whatever page is.
     */
    public final void loadData(boolean showDialog) {
        if (showDialog) {
            showLoadingWithMessage("加载中..");
        }
        RequestParams params = new RequestParams(ApiUrls.booksByIdsUrl);
        addEncryptedParams(params,
                new String[]{"ids", "s_type"},
                new String[]{
                        bookIds,
                        "1"
                });
        x.http().post(params, new EncryptedTypedCallback<List<BookItemModel>>(this, params.getUri(), new TypeToken<BRes<List<BookItemModel>>>() {}) {
            @Override
            public void onRequestSuccess(List<BookItemModel> result) {
                super.onRequestSuccess(result);
                // On page 1 load-more is always turned off, since the request is the same for every
                // page. On later pages a short response also shows the last-page toast.
                if (page == 1) {
                    adapter.setList(result);
                    binding.refreshLayout.setEnableLoadMore(false);
                } else {
                    adapter.addData(result);
                    if (result.size() < pageSize) {
                        binding.refreshLayout.setEnableLoadMore(false);
                        ToastUtil.show("已加载至最后一页");
                    }
                }
            }

            @Override
            public void onFinished() {
                // page is not rolled back here when a request fails, so a failed load more leaves
                // it raised.
                dismissLoadingDelayed();
                if (loadMode == 1) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onStart2() {
        // Load more raises page by one, so the reply is appended.
        loadMode = 2;
        page = page + 1;
        loadData(false);
    }

    @Override
    public void onFinish() {
        // Refresh resets page to 1, so the reply replaces the list.
        loadMode = 1;
        page = 1;
        loadData(false);
    }

}
