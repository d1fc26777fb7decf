/*
 * Lists the user's picture-book orders in a pull-to-refresh RecyclerView. onViewCreated sets up
 * the refresh header and footer, the HttpHbServer and the adapter. After that, onStart and each
 * pull-down refresh call getOrderList with a PurchaseCallback that receives this fragment.
 */
package com.melsano.tbxapp.activity.book_hb.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.melsano.tbxapp.fragment.BFrag;
import com.melsano.tbxapp.http.HttpHbServer;

import app.book.PurchaseCallback;
import ui.binding.RecyclerRefreshBinding;
import refresh.listener.RefreshLifecycleListener;
import daltenix.adapter.DalteNixAdapter;
import app.util2.DividerItemDecoration;

public class HbPurchaseFragment extends BFrag implements RefreshLifecycleListener {
    public DalteNixAdapter adapter;
    public RecyclerRefreshBinding binding;
    /**
     * Stays null until onViewCreated, so onStart and onFinish depend on the view having been
     * created first.
     */
    public HttpHbServer httpServer = null;

    // 上滑加载
    @Override
    public final void onStart2() {

    }

    // 下拉刷新
    @Override
    public final void onFinish() {
        httpServer.getOrderList(new PurchaseCallback(this));
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = RecyclerRefreshBinding.inflate(inflater, container);

        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The fragment lifecycle runs onViewCreated before onStart, so httpServer is already set
        // here. The order list is fetched again on every start.
        httpServer.getOrderList(new PurchaseCallback(this));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(requireActivity()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(requireActivity()));
        // Only pull-down refresh is used, so the empty load-more handler is left with nothing to
        // do.
        binding.refreshLayout.setEnableLoadMore(false);

        httpServer = new HttpHbServer(requireActivity());

        // Uses the same adapter type as the collected-books fragment, but passes false instead of
        // true as the second argument.
        adapter = new DalteNixAdapter(requireActivity(), false);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(requireActivity(), 8.0F));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));

        clearState("加载中..");
    }
}
