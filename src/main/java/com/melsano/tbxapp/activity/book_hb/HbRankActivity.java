/*
 * Shows a paged list of popular picture books fetched from HttpHbServer inside a
 * SmartRefreshLayout. onCreate checks the layout views, builds the binding, wires the adapter and
 * listeners, and requests page 1. onStart2 requests the next page, and onFinish restarts from page
 * 1. The page counter is the state these three share. Each request hands a new RankListCallback
 * this activity.
 */
package com.melsano.tbxapp.activity.book_hb;

import com.melsano.tbxapp.R;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.Nullable;

import book.hb.listeners.RankClickListener;
import book.hb.listeners.RankItemClickListener;
import book.hb.listeners.RankListCallback;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.http.HttpHbServer;

import daltenix.adapter.DalteNixListAdapter;
import refresh.listener.RefreshLifecycleListener;
import ui.binding.ProfileInfoBinding;
import ui.binding.RefreshListWithTitleBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Registered in onCreate as the refresh layout's refresh/load-more listener, so the layout's
 * events reach onStart2 and onFinish on this instance.
 */
public class HbRankActivity extends BActivity implements RefreshLifecycleListener {
    public static final int INITIAL = 0;

    public RefreshListWithTitleBinding binding;

    public HttpHbServer hbServer = null;  // 网络服务器
    public DalteNixListAdapter adapter = null;  // 列表适配器
    public int page = 1;  // 页码
    public final int pageSize = 20;  // 每页的显示数量

    @Override
    public final void onStart2() {  // 上拉加载数据
        // The counter advances before the request. After the initial page-1 load, the first call
        // asks for page 2, then 3, and so on, each holding pageSize (20) items.
        page++;  // 页码
        hbServer.getPopularPictureBooks(page, pageSize, new RankListCallback(this));
    }

    @Override
    public final void onFinish() {  // 下拉刷新数据
        // Resetting to 1 means a later onStart2 continues from page 2 again instead of from where
        // paging had reached.
        page = 1;  // 初始化页码
        hbServer.getPopularPictureBooks(page, pageSize, new RankListCallback(this));
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 手动查找布局中的视图，缺少任一视图时抛出异常
        View view = getLayoutInflater().inflate(R.layout.activity_hb_rank, null, false);
        // id always holds the ID being looked up. If appBar is found but gridViewHb is not, id is
        // gridViewHb when the loop falls through, and the exception names that view.
        int id = R.id.appBar;
        View titleView = ViewBindings.findChildViewById(view, R.id.appBar);
        if (titleView != null) {
            ProfileInfoBinding titleBar = ProfileInfoBinding.bind(titleView);
            id = R.id.gridViewHb;
            ListView listView = (ListView) ViewBindings.findChildViewById(view, R.id.gridViewHb);
            if (listView != null) {
                id = R.id.refreshLayout;
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.refreshLayout);
                if (refreshLayout != null) {
                    // The cast requires the layout's root to be a LinearLayout; any other root
                    // type fails here with ClassCastException.
                    LinearLayout root = (LinearLayout) view;
                    binding = new RefreshListWithTitleBinding(root, titleBar, listView, refreshLayout);
                    setContentView(root);

                    binding.titleBar.subtitleText.setText("排行榜");
                    binding.titleBar.avatarImage.setOnClickListener(new RankClickListener(this, INITIAL));

                    // hbServer has to exist before the first request below and before onStart2 or
                    // onFinish run, since both dereference it.
                    hbServer = new HttpHbServer(this);  // 创建请求服务器
                    binding.refreshLayout.setOnRefreshLoadMoreListener(this);  // 设置监听器
                    binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));  // 设置头部刷新
                    binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));  // 设置底部加载

                    adapter = new DalteNixListAdapter(this);
                    binding.listView.setAdapter(adapter);
                    binding.listView.setOnItemClickListener(new RankItemClickListener(this));

                    // 首次加载
                    hbServer.getPopularPictureBooks(page, pageSize, new RankListCallback(this));
                    return;
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
