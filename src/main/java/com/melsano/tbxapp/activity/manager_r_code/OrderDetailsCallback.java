/*
 * Receives one page of redeem codes for RCOrderDetailsActivity and writes it into that screen's
 * adapter and refresh layout, reading and adjusting the activity's shared pageIndex. Page 1
 * replaces the list and any higher page appends to it.
 */
package com.melsano.tbxapp.activity.manager_r_code;

import com.melsano.tbxapp.bean.Lists;

import network2.RequestCallback;

public final class OrderDetailsCallback extends RequestCallback
{
    public final RCOrderDetailsActivity activity;
    // Set once the request delivered a page.
    private boolean loaded = false;

    public OrderDetailsCallback(RCOrderDetailsActivity activity)
    {
        super();
        this.activity = activity;
    }

    // 结束刷新和加载动画
    @Override
    public final void onStart()
    {
        // A later page that did not load is requested again on the next load-more.
        if(!loaded && activity.pageIndex > 1){
            activity.pageIndex--;
        }
        if(activity.binding.refreshLayout.isRefreshing()){
            activity.binding.refreshLayout.finishRefresh();
        }
        if(activity.binding.refreshLayout.isLoading()){
            activity.binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public final void onResult(Object any){
        loaded = true;
        Lists list = (Lists)any;
        if(activity.pageIndex == 1){
            activity.adapter.setList(list.getLists());
        }else{
            activity.adapter.addData(list.getLists());
        }

        // Load-more stays on only while a full page comes back. For example, 100 codes keeps it
        // enabled, while 37 codes marks the last page and turns it off.
        if(list.getLists().size() < 100){
            activity.binding.refreshLayout.setEnableLoadMore(false);
        }else{
            activity.binding.refreshLayout.setEnableLoadMore(true);
        }
    }
}
