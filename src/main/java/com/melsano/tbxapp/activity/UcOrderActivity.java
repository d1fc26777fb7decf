/*
 * Shows the user's orders in a pull-to-refresh list, fetched from the order list endpoint ten at a
 * time, and lets the user pay for any order awaiting payment. Pulling down resets page to 1 and
 * loading more increments it. The shared page and refreshState fields then decide, in the request
 * callback, whether the list is cleared and which refresh indicator to stop. Tapping the status of
 * an unpaid row stores its order number and asks the server for payment info, whose payment code
 * chooses WeChat or Alipay. Alipay runs on a background thread and posts its result to mHandler,
 * which opens PayEntryActivity with a result code.
 */
package com.melsano.tbxapp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.melsano.tbxapp.ApiUtils;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.adapter.CustomBaseAdapter;
import com.melsano.tbxapp.http_utils.RequestParamsUtils;
import com.melsano.tbxapp.http_utils.XSuperCallBack;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.model.OrderModel;
import com.melsano.tbxapp.activity.user_order.bean.OrderPayModel;
import com.melsano.tbxapp.utils.AQueryUtils;
import com.melsano.tbxapp.utils.PayResult;
import com.melsano.tbxapp.utils.TimeUtils;
import app.util2.ToastUtil;
import com.melsano.tbxapp.utils.UiUtils;
import com.melsano.tbxapp.widget.CustomDialogLoading;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 *功能:                    个人中心-我的订单
 */

@ContentView(R.layout.activity_uc_order)
public class UcOrderActivity extends BaseAppCompatActivity {

    /**
     * Set to the activity in onCreate; the adapter uses it to inflate each row layout.
     */
    private Context context;

    @ViewInject(R.id.tv_title)    private TextView tv_title  ;                        //标题
    @ViewInject(R.id.lv_order)    private ListView lv_order ;
    @ViewInject(R.id.refreshLayout)        private SmartRefreshLayout refreshLayout;  //刷新
    @ViewInject(R.id.ll_parent)      private LinearLayout ll_parent ;


    /** 点击事件 **/
    @Event(value = R.id.img_back)
    private void onClickBtn(View view){
        if (view.getId() == R.id.img_back){            //返回
            finish();
        }

    }

    @Override
    public void onBackPressed() {
        // Back closes the activity with finish directly instead of calling the superclass
        // implementation.
        finish();
    }


    private OrderModel orderModel = null ;
    private ArrayList<OrderModel.OrderItemModel> listOrder   = null;   //订单列表集合
    private OrderAdapter orderAdapter = null;                       //适配器
    /**
     * Page requested next. It starts at 1, is reset to 1 on refresh, is incremented before a
     * load-more, and is rolled back in onFinished when a load-more does not succeed.
     */
    private int page         = 1;                   //页码
    /**
     * Read in onFinished to choose finishRefresh (1) or finishLoadMore (2).
     */
    private int refreshState = 1;                   //刷新状态(1下拉刷新2上拉加载)


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before any view field is touched, because the @ViewInject fields stay
        // null until then.
        x.view().inject(this);

        context = this ;

        /*初始化数据*/
        tv_title.setText("交易订单");

        /**  刷新 **/
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            refreshState = 1;
            // Going back to page 1 makes the success callback clear the list before adding the new
            // rows.
            page = 1;
            httpOrderList() ;                    //请求订单列表
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            refreshState = 2;
            // The page is advanced before the request; onFinished undoes this if no data arrived.
            page++ ;
            httpOrderList() ;                    //请求订单列表
        });

        // The list and adapter must exist before the first request, because the success callback
        // writes to listOrder and notifies orderAdapter.
        listOrder = new ArrayList<>();                 //初始化订单列表集合
        orderAdapter = new OrderAdapter();             //初始化适配器
        lv_order.setAdapter(orderAdapter);

        //初始化数据一定放在初始化适配器最后
        httpOrderList() ;                    //请求订单列表
    }



    /**
     * 请求订单列表
     */
    private void httpOrderList(){
        // The loading dialog opened here is closed in onFinished.
        CustomDialogLoading.show(UcOrderActivity.this,"加载中..");
        RequestParams params = new RequestParams(ApiUtils.ORDER_LIST) ;
        // Posts the current page, a page size of 10, order_status "2" and type "0"; only the page
        // varies between calls.
        RequestParamsUtils.setParams(this, params, new String[]{"page","limit","order_status","type"}, new String[]{String.valueOf(page),"10","2","0"});
        x.http().post(params, new XSuperCallBack<OrderModel>(UcOrderActivity.this, new TypeToken<BRes<OrderModel>>() {}) {
            // Belongs to this one request and becomes true only when onRequestSuccess runs, so
            // onFinished can tell a failed load-more.
            private boolean loaded = false;

            @Override
            public void onRequestSuccess(OrderModel model) {
                super.onRequestSuccess(model);
                loaded = true;
                /*如果是刷新状态,清空集合*/
                if (page == 1){
                    listOrder.clear();
                }
                listOrder.addAll(model.getLists());
                orderAdapter.notifyDataSetChanged();        //更新数据
            }

            @Override
            public void onFinished() {
                // Closes the loading dialog and stops whichever indicator the current gesture
                // started.
                CustomDialogLoading.closeDelayed();
                if (refreshState == 1){
                    refreshLayout.finishRefresh(true);
                }else {
                    // Example: at page 3, a load-more that never succeeded sets page back to 2, so
                    // the next swipe asks for page 3 again.
                    if (!loaded && page > 1){
                        page-- ;
                    }
                    refreshLayout.finishLoadMore(true);
                }
            }
        });


    }


    /**
     * 适配器
     */
    private class OrderAdapter extends CustomBaseAdapter {
        @Override
        public int getCount() {
            // The row count reads listOrder directly, so notifyDataSetChanged after changing the
            // list is enough to redraw it.
            return listOrder.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemView view ;
            // The row layout is inflated and injected only for a new view; a recycled view reuses
            // the holder stored in its tag.
            if (convertView == null) {
                view = new ItemView() ;                             //创建ViewHolder对象
                convertView = UiUtils.getXml(context, R.layout.item_order) ;   //填充布局对象
                x.view().inject(view, convertView);                             //把注解的属性，转化为实例对象
                convertView.setTag(view);                                  //设置ViewHolder对象到convertView
            } else {
                view = (ItemView) convertView.getTag();            //从convertView取出ViewHolder对象
            }
            /** 赋值 **/
            /*订单编号*/
            view.tv_order_title.setText("订单编号:"+listOrder.get(position).getOrder_no());
            /*支付方式*/
            view.tv_order_pay_type.setText("支付方式:"+listOrder.get(position).getPayment_method());
            /*订单时间*/
            view.tv_order_time.setText(TimeUtils.dateLong(listOrder.get(position).getDate_added()));
            /*合计*/
            view.tv_order_price.setText("合计:￥"+listOrder.get(position).getProducts().get(0).getPrice());
            /*订单状态*/
            switch (listOrder.get(position).getOrder_status()){     //订单状态(1待付款，2已完成，3已取消，4退款申请成功，5已退款)
                case "1":
                    view.tv_order_state.setText("立即支付");
                    break;
                case "2":
                    view.tv_order_state.setText("已完成");
                    break;
                case "3":
                    view.tv_order_state.setText("已取消");
                    break;
                case "4":
                    view.tv_order_state.setText("退款申请成功");
                    break;
                case "5":
                    view.tv_order_state.setText("已退款");
                    break;
            }
            /*立即支付*/
            view.tv_order_state.setOnClickListener(new OnClick(position));
            /*判断类型  VIP*/
            if ("1".equals(listOrder.get(position).getType())){
                ViewGroup.LayoutParams layoutParams = view.img_order_icon.getLayoutParams();
                layoutParams.width  = 140 ;
                layoutParams.height = 140;
                view.img_order_icon.setLayoutParams(layoutParams);
                view.tv_order_details_title.setText(listOrder.get(position).getProducts().get(0).getName());
                view.img_order_icon.setImageResource(R.mipmap.img_vip01);
            }else{
                ViewGroup.LayoutParams layoutParams = view.img_order_icon.getLayoutParams();
                layoutParams.width  = 150 ;
                layoutParams.height = 205;
                view.img_order_icon.setLayoutParams(layoutParams);
                OrderModel.BookInfo bookinfo = listOrder.get(position).getProducts().get(0).getBookinfo();
                view.tv_order_details_title.setText(bookinfo.getName());
                AQueryUtils.loadPicCache(view.img_order_icon,bookinfo.getThumb());
            }

            return convertView;
        }

        private class OnClick implements View.OnClickListener {
            /**
             * Captured when the row is bound and used as the index into listOrder on click.
             */
            private int position = 0;
            public OnClick(int position) {
                this.position = position;
            }

            @Override
            public void onClick(View v) {
                // Only rows whose order status is "1" (awaiting payment) send the pay request.
                if (v.getId() == R.id.tv_order_state && "1".equals(listOrder.get(position).getOrder_status())){
                    // Kept in the activity field so the Alipay result handler can pass it on to
                    // PayEntryActivity.
                    order_no = listOrder.get(position).getOrder_no() ;
                    httpOrderPay(listOrder.get(position).getOrder_no());
                }
            }
        }

        /**
         * Holder whose fields are filled by x.view().inject against the inflated row.
         */
        class ItemView{

            @ViewInject(R.id.tv_order_title)               private TextView tv_order_title;                        //标题 订单编号
            @ViewInject(R.id.tv_order_time)                private TextView tv_order_time;                         //时间
            @ViewInject(R.id.tv_order_pay_type)            private TextView  tv_order_pay_type;                    //支付方式
            @ViewInject(R.id.img_order_icon)               private ImageView img_order_icon;                       //订单列表头像
            @ViewInject(R.id.tv_order_details_title)       private TextView tv_order_details_title;                //标题 商品名称
            @ViewInject(R.id.tv_order_term_of_validity)    private TextView tv_order_term_of_validity;             //标题 有效期
            @ViewInject(R.id.tv_order_price)               private TextView  tv_order_price;                       //标题 合计
            @ViewInject(R.id.tv_order_state)               private TextView  tv_order_state;                       //订单状态
        }

    }



    //生成订单-调起支付
    private String order_no ;
    /**
     * Inside this method order_no means the parameter, which shadows the field of the same name.
     */
    private void httpOrderPay(String order_no){
        CustomDialogLoading.show(this,"加载中..");
        RequestParams params = new RequestParams(ApiUtils.ORDER_PAY) ;
        RequestParamsUtils.setParams(this, params, new String[]{"order_no"}, new String[]{order_no});
        x.http().post(params, new XSuperCallBack<OrderPayModel>(this, new TypeToken<BRes<OrderPayModel>>() {}) {
            @Override
            public void onRequestSuccess(OrderPayModel model) {
                super.onRequestSuccess(model);
                // Stored on the App instance before either payment SDK starts, so it can be read
                // outside this activity.
                App.getInstance().setOrder_no(order_no);
                // Only alipay_app and weixin_app start a payment; any other code does nothing
                // further.
                if ("alipay_app".equals(model.getPayment_code())){
                    payAlipay(model.getPaymentInfo());
                }else if ("weixin_app".equals(model.getPayment_code())){
                    payWx(model.getPaymentInfo());
                }

            }

        });
    }

    private OrderPayModel orderPayModel = null ;




    /**
     * 微信支付
     */
    public void payWx(String paymentInfo) {
        try {
            // paymentInfo is a JSON string. A missing key or a non-numeric timestamp throws
            // JSONException, which is printed, and no request is sent.
            JSONObject jsonObject = new JSONObject(paymentInfo);
            PayReq request = new PayReq();
            request.appId = jsonObject.getString("appid");                       //应用ID
            request.partnerId = jsonObject.getString("partnerid");               //商户ID
            request.prepayId = jsonObject.getString("prepayid");                 //预支付ID
            request.nonceStr = jsonObject.getString("noncestr");                 //随机字符串
            // The timestamp is read as a long and turned into a string, because PayReq holds it as
            // a String.
            request.timeStamp = String.valueOf(jsonObject.getLong("timestamp")); //时间戳
            request.packageValue = jsonObject.getString("package");              //扩展字段
            request.sign = jsonObject.getString("sign");                         //签名
            request.extData = "app data"; // optional
            /*申请微信支付*/
            App.getInstance().getWxAPI().sendReq(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /*调起支付宝*/
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only status "9000" counts as success; every other status takes the failure
                    // branch.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtil.show("支付成功");
                        Intent intentPayComplete = new Intent(UcOrderActivity.this, PayEntryActivity.class);
                        // Success passes result_code "1" together with the order number.
                        intentPayComplete.putExtra("result_code","1");
                        intentPayComplete.putExtra("order_no",order_no);
                        startActivity(intentPayComplete);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtil.show("支付失败");
                        Intent intentPayComplete = new Intent(UcOrderActivity.this, PayEntryActivity.class);
                        // Failure passes only result_code "2", with no order number.
                        intentPayComplete.putExtra("result_code","2");
                        startActivity(intentPayComplete);
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };
    /*调起支付宝*/
    private void payAlipay(String payInfo) {
        // payV2 blocks until Alipay finishes, so it must run off the main thread; true asks the
        // SDK to show its own loading UI.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(UcOrderActivity.this);
            Map<String, String> result = alipay.payV2(payInfo, true);
            Log.i("msp", result.toString());
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            // Hands the result back to the main thread through mHandler.
            mHandler.sendMessage(msg);
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

}
