/*
 * Lists the user's collected picture books in a pull-to-refresh RecyclerView. onCreateView
 * inflates the layout. onViewCreated sets up the refresh header and footer and creates the
 * CollectServer and the adapter. onStart then requests the collected books through a
 * BookShelfCallback that receives this fragment, and a pull-down refresh repeats the same request.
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
import com.melsano.tbxapp.http.CollectServer;

import app.book.BookShelfCallback;
import ui.binding.RecyclerRefreshBinding;
import refresh.listener.RefreshLifecycleListener;
import daltenix.adapter.DalteNixAdapter;
import app.util2.DividerItemDecoration;

@Deprecated
public class HbBookShelfFragment extends BFrag implements RefreshLifecycleListener {
    public DalteNixAdapter adapter;
    public RecyclerRefreshBinding binding;
    public CollectServer collectServer;

    // 上滑加载
    @Override
    public final void onStart2() {

    }

    // 下拉刷新
    @Override
    public final void onFinish() {
        // Sends the same request as onStart. The call takes no page, so a refresh fetches the
        // whole collection again.
        collectServer.getCollectedPictureBooks(new BookShelfCallback(this));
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
        // Relies on collectServer being created in onViewCreated, which Android runs before
        // onStart. The books are requested again each time the fragment starts.
        collectServer.getCollectedPictureBooks(new BookShelfCallback(this));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment serves as both the refresh and the load-more listener for the layout.
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(requireActivity()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(requireActivity()));
        // Load more is switched off, so the empty load-more handler above has nothing to do.
        binding.refreshLayout.setEnableLoadMore(false);

        requireActivity();
        collectServer = new CollectServer(requireActivity());

        adapter = new DalteNixAdapter(requireActivity(), true);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(requireActivity(), 8.0F));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));

        clearState("加载中..");
    }
}
