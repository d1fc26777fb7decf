/*
 * Turns a purchased-orders response into list items for HbPurchaseFragment. onResult maps the
 * first product of each order to a DalteNixItemBean. It then either fills an empty adapter or
 * appends to the items already there, so successive responses build up one list. titleText is
 * shown only when the adapter ends up holding nothing, and onStart ends a running pull-to-refresh.
 */
package app.book;

import android.view.View;

import network2.RequestCallback;

import com.melsano.tbxapp.activity.book_hb.bean.DalteNixItemBean;
import com.melsano.tbxapp.activity.book_hb.fragment.HbPurchaseFragment;
import com.melsano.tbxapp.activity.user_order.bean.OrderItemModel;
import com.melsano.tbxapp.activity.user_order.bean.OrderModel;
import com.melsano.tbxapp.activity.user_order.bean.ProductsModel;
import com.melsano.tbxapp.bean.BookItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 已购绘本请求回调类，用于处理订单请求结果
 * 继承RequestCallback，处理刷新状态和请求成功的回调
 */
public final class PurchaseCallback extends RequestCallback {
    /**
     * Fragment实例，持有对外部Fragment类的引用
     * 用于回调更新UI和数据
     */
    public final HbPurchaseFragment fragment; // fragment

    /**
     * 构造函数
     * @param fragment 外部Fragment实例，用于回调更新
     */
    public PurchaseCallback(HbPurchaseFragment fragment) {
        // The same fragment reference gives both callbacks access to refreshLayout, adapter and
        // titleText.
        this.fragment = fragment;
    }

    /**
     * 处理停止下拉刷新的逻辑
     */
    @Override
    public final void onStart() {
        // 如果正在下拉刷新，则停止刷新
        if (fragment.binding.refreshLayout.isRefreshing()) fragment.binding.refreshLayout.finishRefresh();// 停止刷新
    }

    /**
     * 请求成功时的回调方法
     * 处理请求返回的数据并更新UI
     * @param data 请求返回的数据对象
     */
    @Override
    public final void onResult(Object data) {
        // data must be an OrderModel, or this cast throws ClassCastException.
        OrderModel mBookInfo = (OrderModel) data;// 订单数据
        List<DalteNixItemBean> lists = new ArrayList<>();
        // 遍历订单数据，转换为PictureBookItemBean对象
        for (int i = 0; i < mBookInfo.getLists().size(); i++) {
            // Only product index 0 of each order is read. An order whose product list is empty
            // makes get(0) throw IndexOutOfBoundsException, which aborts the whole result.
            BookItemModel bookinfodata = mBookInfo.getLists().get(i).getProducts().get(0).getBookinfo();
            // 获取产品描述信息
            String desc = mBookInfo.getLists().get(i).getProducts().get(0).getDesc();
            // 创建PictureBookItemBean对象并设置各属性
            DalteNixItemBean mBookInfo2 = new DalteNixItemBean();
            mBookInfo2.setId(bookinfodata.getId());
            mBookInfo2.setBookName(bookinfodata.getName());
            mBookInfo2.setBookCode(bookinfodata.getType());
            mBookInfo2.setIs_buy("1");
            mBookInfo2.setCoverUrl(bookinfodata.getThumb());
            mBookInfo2.setClick(bookinfodata.getClick_total());
            mBookInfo2.setBookIntroduction(desc);
            mBookInfo2.setRack_id(bookinfodata.getBookrack_id());
            mBookInfo2.setIs_bookrack(bookinfodata.getIs_bookrack());
            mBookInfo2.setIs_buy(bookinfodata.getIs_buy());

            lists.add(mBookInfo2);
        }
        // 如果适配器数据为空则重新设置数据，否则追加数据
        if (fragment.adapter.getData().isEmpty()) {
            // An empty adapter means a first load or a cleared list, so setList replaces the
            // contents outright.
            fragment.adapter.setList(lists);
        } else {
            // Appending: with 10 items already listed and 5 orders returned, the adapter holds 15
            // afterwards. Nothing here drops duplicates if the same page arrives twice.
            fragment.adapter.addData(lists);

        }
        // 根据数据量显示或隐藏空状态提示
        if (fragment.adapter.getData().isEmpty()) {
            // This reflects everything the adapter holds, so an empty response keeps emptyView
            // hidden while earlier items are still listed.
            fragment.binding.titleText.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.titleText.setVisibility(View.GONE);
        }
    }
}
