/*
 * Shows a shelf of collected items in a pull-to-refresh list with paging turned off. onViewCreated
 * builds the request client, the reading manager and the adapter in manage mode. onStart then asks
 * collectServer for the items of the shelf type taken from the arguments, and onFinish asks again.
 * Results go to a BookShelfCallback bound to this fragment, and removals reported by the adapter
 * come back through BookShelfFragmentListener.
 */
package com.melsano.tbxapp.activity.book_read_video.fragment;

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
import com.melsano.tbxapp.manager.ReadManager;

import app.adapter.BookListAdapter;

import refresh.listener.RefreshLifecycleListener;

import ui.binding.LayoutRefreshListBinding;

import app.util2.DividerItemDecoration;

public class BookShelfFragment extends BFrag implements RefreshLifecycleListener {

    /**
     * Told by the list when a book was removed from the shelf in manage mode; an emptied shelf
     * shows its empty text.
     */
    public static final class BookShelfFragmentListener implements BookListAdapter.BookshelfListener {
        /**
         * Fragment whose adapter and binding are read on each removal; both must already be set by
         * onViewCreated.
         */
        public final BookShelfFragment owner;

        public BookShelfFragmentListener(BookShelfFragment owner) {
            this.owner = owner;
        }

        public void deleteSuccess() {
            // Only ever makes the empty text visible; nothing here hides it again when the count
            // is above zero.
            if (owner.adapter.getItemCount() == 0) {
                owner.binding.titleView.setVisibility(android.view.View.VISIBLE);
            }
        }
    }

    public BookListAdapter adapter;
    public LayoutRefreshListBinding binding;
    public ReadManager shelfManager;
    public String shelfType;
    public CollectServer collectServer;

    @Override
    public void onStart2() {
    }

    @Override
    public void onFinish() {
        // Same request as onStart, reusing the shelfType and collectServer set in onViewCreated.
        collectServer.getCollectedVideos(shelfType, new BookShelfCallback(this));

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LayoutRefreshListBinding.inflate(inflater, container);
        return binding.rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, after onViewCreated has set collectServer and shelfType, so
        // returning to the screen reloads the shelf.
        collectServer.getCollectedVideos(shelfType, new BookShelfCallback(this));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(requireActivity()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(requireActivity()));
        binding.refreshLayout.setEnableLoadMore(false);


        // getArguments() returns null when no bundle was given, so the fragment must be created
        // with arguments holding sType.
        shelfType = getArguments().getString("sType");

        collectServer = new CollectServer(requireActivity());

        shelfManager = new ReadManager(requireActivity());
        // ShelfCallback has empty handlers, so read events from this manager change nothing on
        // screen.
        shelfManager.readListener = new ShelfCallback();

        adapter = new BookListAdapter(requireActivity());
        adapter.readManager = shelfManager;
        adapter.manageMode = true;
        adapter.listener = new BookShelfFragmentListener(this);

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(requireActivity(), 8.0F));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));

        clearState("加载中..");

    }
}
