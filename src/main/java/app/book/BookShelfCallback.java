/*
 * Handles the bookshelf request result for HbBookShelfFragment. onStart ends any running
 * pull-to-refresh, and onResult replaces the fragment's adapter contents with the returned list
 * and shows titleText only when that list is empty. data must be a Lists instance, or the cast in
 * onResult throws ClassCastException.
 */
package app.book;

import android.view.View;

import network2.RequestCallback;

import com.melsano.tbxapp.activity.book_hb.fragment.HbBookShelfFragment;
import com.melsano.tbxapp.bean.Lists;

/**
 * 书架请求回调处理类
 * 处理书架数据请求的回调，更新UI显示相应内容
 */
public final class BookShelfCallback extends RequestCallback {
    /**
     * 持有的外部Fragment实例
     * 用于更新UI和执行UI操作
     */
    public final HbBookShelfFragment fragment;

    /**
     * 构造函数
     *
     * @param outer 外部Fragment实例，用于回调更新
     */
    public BookShelfCallback(HbBookShelfFragment outer) {
        // Both callbacks reach the UI only through this fragment's binding and adapter fields, so
        // these must be ready before the request finishes.
        this.fragment = outer;
    }

    /**
     * 若列表正在下拉刷新，则结束刷新
     */
    @Override
    public final void onStart() {
        // 如果正在刷新中，则停止刷新动画
        if (fragment.binding.refreshLayout.isRefreshing()) fragment.binding.refreshLayout.finishRefresh();// 停止刷新
    }

    /**
     * 请求成功返回结果时的回调方法
     *
     * @param data 请求返回的数据对象，这里是Lists对象
     */
    @Override
    public final void onResult(Object data) {
        // 将返回的数据转换为Lists对象
        Lists result = (Lists) data;
        // 更新适配器数据，刷新列表显示
        fragment.adapter.setList(result.getLists());
        // 根据数据量控制空状态视图的显示与隐藏
        if (result.getLists().size() == 0) {
            // 数据为空，显示空状态视图
            fragment.binding.titleText.setVisibility(View.VISIBLE);
        } else {
            // 数据不为空，隐藏空状态视图
            fragment.binding.titleText.setVisibility(View.GONE);
        }


    }
}
