/*
 * Lists the user's audio purchase orders. onViewCreated builds the audio manager, the order
 * adapter and the row listener, shows a loading message and calls loadPurchases. That method posts
 * fixed paging and filter values and fills the adapter from the order list in the response. The
 * onFinish hook repeats the same request, and the manager's onPlayReady redraws the list.
 */
package com.melsano.tbxapp.activity.book_audio.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.user_order.bean.OrderModel;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.fragment.BFrag;
import com.melsano.tbxapp.manager.AudioManager;

import app.book.adapter.OrderItemAdapter;
import api.ApiUrls;
import ui.binding.ListRefreshBinding;
import refresh.listener.RefreshLifecycleListener;
import network2.EncryptedTypedCallback;

import org.xutils.http.RequestParams;
import org.xutils.x;

import app.util2.JsonUtils;

@Deprecated
public class AudioPurchaseFragment extends BFrag implements RefreshLifecycleListener {
    /**
     * binding is set in onCreateView, and adapter and manager in onViewCreated;
     * PurchaseItemClickListener reads adapter and manager through these public fields.
     */
    public ListRefreshBinding binding;
    public OrderItemAdapter adapter;
    public AudioManager manager;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ListRefreshBinding.inflate(inflater, container);
        return binding.rootLayout;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(requireActivity()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(requireActivity()));
        // Load-more is off and loadPurchases always sends page 1, so the list holds just that
        // first page.
        binding.refreshLayout.setEnableLoadMore(false);
        manager = new AudioManager(requireActivity());
        // onPlayReady redraws every row, while onPlayFailed does nothing.
        manager.listener = new AudioManager.AudioCallback() {
            @Override
            public final void onPlayReady() {
                adapter.notifyDataSetChanged();
            }

            @Override
            public final void onPlayFailed() {

            }
        };
        adapter = new OrderItemAdapter(requireActivity());
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener(new PurchaseItemClickListener(this));
        ((BActivity) requireActivity()).showLoadingWithMessage("加载中..");
        // Loads immediately because onStart2 is empty and this fragment has no onStart override.
        loadPurchases();
    }

    @Override
    public final void onStart2() {

    }

    @Override
    public final void onFinish() {
        // Refresh hook: requests page 1 again.
        loadPurchases();
    }

    public final void loadPurchases() {
        RequestParams params = new RequestParams(ApiUrls.orderListsUrl);
        // Keys and values pair by index: page 1, limit 10, order_status 2 and type 5, all fixed,
        // so every call asks for the same slice.
        addRequestParams(params, new String[]{"page", "limit", "order_status", "type"}, new String[]{"1", "10", "2", "5"});
        x.http().post(params, new EncryptedTypedCallback<OrderModel>(requireActivity(), params.getUri(), new TypeToken<BRes<OrderModel>>(){}) {
            @Override
            public void onRequestSuccess(OrderModel data) {
                super.onRequestSuccess(data);
                // Orders arrive wrapped, so the list comes from getLists, and an empty list shows
                // countText.
                adapter.setItems(data.getLists());
                if (data.getLists().size() == 0) {
                    binding.countText.setVisibility(View.VISIBLE);
                } else {
                    binding.countText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                // Runs the raw response through formatJson and then unescapeUnicode after the
                // superclass has handled it.
                JsonUtils.unescapeUnicode((JsonUtils.formatJson(response)));
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // Ends the refresh animation only if one is running.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
            }

        });
    }
}
