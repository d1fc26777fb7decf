/*
 * Runs the membership purchase screen. On creation it loads the membership packages from the
 * server into a grid, marks the first one selected and shows its price. The user can pick another
 * package and choose Alipay (the default) or WeChat, then place an order. The server's reply
 * decides which payment SDK starts. The fields list, selectEd, selectType and tv_end_price are
 * shared by the request callbacks, the grid adapter and the click handlers. The Alipay result
 * arrives through an RxJava chain. The WeChat result arrives through a listener that is registered
 * in onCreate and removed in onDestroy. A successful payment in either path opens PayEntryActivity
 * with result_code "1".
 */
package com.melsano.tbxapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.ApiUtils;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.adapter.CustomBaseAdapter;
import com.melsano.tbxapp.adapter.MemberPrivilegeAdapter;
import com.melsano.tbxapp.http_utils.RequestParamsUtils;
import com.melsano.tbxapp.http_utils.XSuperCallBack;
import com.melsano.tbxapp.listener.WxPayCallBack;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.activity.user_order.bean.OrderPayModel;
import com.melsano.tbxapp.activity.user_member.bean.ProductsItemModel;
import com.melsano.tbxapp.model.ProductsModel;
import com.melsano.tbxapp.activity.user_order.bean.OrderSubmitParamsModel;
import com.melsano.tbxapp.utils.PayResult;
import com.melsano.tbxapp.utils.UiUtils;
import com.melsano.tbxapp.widget.CustomDialogLoading;
import com.melsano.tbxapp.widget.MyGridView;
import com.melsano.tbxapp.wxapi.WxPayUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_membership_opening)
public class MembershipOpeningActivity extends BaseAppCompatActivity implements WxPayCallBack.OnWxPayCallBackListener{
    @ViewInject(R.id.gr_member)
    private MyGridView gr_member;
    @ViewInject(R.id.gv_vip)
    private MyGridView gv_vip;
    @ViewInject(R.id.lv_question)
    private ListView lv_question;

    @ViewInject(R.id.tv_title)
    private TextView tv_title;
    @ViewInject(R.id.tv_end_price)
    private TextView tv_end_price;
    @ViewInject(R.id.tv_pay_zfb)
    private TextView tv_pay_zfb;
    @ViewInject(R.id.tv_pay_wx)
    private TextView tv_pay_wx;
    private MemberPrivilegeAdapter memberPrivilegeAdapter=null;
    /**
     * Holds the packages from the products request and is shared by MemberAdapter and its click
     * listener. Each item carries its own selected flag, which drives the highlighting.
     */
    private ArrayList<ProductsItemModel> list=null;
    private MemberAdapter memberAdapter=null;
    /**
     * Sent as the page parameter of the products request. It is only assigned here, so the request
     * always asks for page 1 with a limit of 20.
     */
    private int page=1;
    /**
     * Id of the chosen package. While it is empty, the pay button only shows a toast and no order
     * is sent.
     */
    private String selectEd="";
    /**
     * Payment code sent with the order, either "alipay_app" or "weixin_app". onCreate sets it to
     * Alipay.
     */
    private String selectType="";

    private Context context;
    /**
     * Order number from the last successful order-add response. It is also copied onto the App
     * instance.
     */
    private String order_no="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before anything below, because every @ViewInject field stays null
        // until it does.
        x.view().inject(this);
        // Lets WxPayCallBack deliver WeChat payment results to onWxPayCallBack. onDestroy removes
        // this registration.
        WxPayCallBack.registerOnWxPayCallBackListener(this);
        gr_member.setFocusable(false);
        gv_vip.setFocusable(false);
        lv_question.setFocusable(false);

        tv_title.setText("会员开通");
        context=this;
        list=new ArrayList<>();
        memberAdapter=new MemberAdapter();
        gr_member.setAdapter(memberAdapter);
        // The two payment views act like radio buttons. Alipay starts selected here, matching the
        // selectType set just below.
        tv_pay_zfb.setSelected(true);
        tv_pay_wx.setSelected(false);
        selectType="alipay_app";
        memberPrivilegeAdapter=new MemberPrivilegeAdapter(MembershipOpeningActivity.this);
        gv_vip.setAdapter(memberPrivilegeAdapter);
        lv_question.setAdapter(new QuestionAdapter());
        // The first package returned by this request becomes the default selection, so the user
        // can pay without tapping a package.
        httpProducts();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WxPayCallBack.unRegisterOnWxPayCallBackListener();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Event(value = {R.id.tv_pay,R.id.tv_pay_zfb,R.id.tv_pay_wx,R.id.img_back})
    private void onClickBtn(View view){
        switch (view.getId()){
            case R.id.tv_pay:
                // The package is checked before the payment method, so a missing package is
                // reported first.
                if(TextUtils.isEmpty(selectEd)){
                    toaStr("请选择想要开通的会员");
                    return;
                }else if(TextUtils.isEmpty(selectType)){
                    toaStr("请选择支付方式");
                    return;
                }else {
                    httpOrderAdd(selectEd);
                }
                break;
            case R.id.tv_pay_zfb:
                // Each payment button selects its own view, clears the other one, and sets
                // selectType to the code the order request will send.
                tv_pay_zfb.setSelected(true);
                tv_pay_wx.setSelected(false);
                selectType="alipay_app";
                break;
            case R.id.tv_pay_wx:
                tv_pay_zfb.setSelected(false);
                tv_pay_wx.setSelected(true);
                selectType="weixin_app";
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    private void httpProducts() {
        CustomDialogLoading.show(this, "加载中..");
        RequestParams requestParams = new RequestParams(ApiUtils.products);
        // Sends type "1", the current page and a limit of "20" as form parameters.
        RequestParamsUtils.setParams(this,requestParams,new String[]{"type","page","limit"},new String[]{"1",String.valueOf(page),"20"});
        x.http().post(requestParams, new XSuperCallBack<ProductsModel>(this, new TypeToken<BRes<ProductsModel>>() {
        }) {
            @Override
            public  void onRequestSuccess(ProductsModel content) {
                super.onRequestSuccess(content);
                if(page==0){
                    list.clear();
                }
                // New packages are appended to the shared list. The first item is then marked
                // selected, its price is shown and its id is stored. For example, a first package
                // priced "30" makes the total read "￥30".
                list.addAll(content.getLists());
                if(list.size()>0){
                    list.get(0).setSelected(true);
                    tv_end_price.setText("￥"+list.get(0).getPrice());
                    selectEd=list.get(0).getId();
                }
                // The grid reads the shared list directly, so it must be refreshed after every
                // change to that list.
                memberAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinished() {
                // The loading dialog opened at the start is closed here, after either success or
                // error.
                CustomDialogLoading.closeDelayed();
            }
        });
    }
    private void httpOrderAdd(String productsId) {
        CustomDialogLoading.show(this, "加载中..");
        RequestParams requestParams = new RequestParams(ApiUtils.ORDER_ADD);
        ArrayList<OrderSubmitParamsModel> formList = new ArrayList<>();
        // The order carries a one-element list holding the chosen product id and "1". That list is
        // serialised to JSON with gson() for the products parameter.
        formList.add(new OrderSubmitParamsModel(productsId, "1"));

        RequestParamsUtils.setParams(this, requestParams, new String[]{"payment_code", "products"},new String[]{selectType, gson().toJson(formList)});
        x.http().post(requestParams, new XSuperCallBack<OrderPayModel>(this, new TypeToken<BRes<OrderPayModel>>() {
        }) {

            @Override
            public void onRequestSuccess(OrderPayModel content) {
                super.onRequestSuccess(content);
                order_no=content.getOrder_no();
                App.getInstance().setOrder_no(order_no);
                // The SDK is chosen from the payment code in the server's response, not from the
                // local selectType. If neither code matches, no payment starts.
                if("alipay_app".equals(content.getPayment_code())){
                    aliPayZ(content.getPaymentInfo());
                }else if("weixin_app".equals(content.getPayment_code())){
                    WxPayUtils.startWxPay(content.getPaymentInfo());
                }
            }
            @Override
            public void onRequestError(String Msg) {
                super.onRequestError(Msg);
                // The server's error message is shown to the user as a toast.
                toaStr(Msg);
            }
            @Override
            public void onFinished() {
                CustomDialogLoading.closeDelayed();
            }
        });
    }

    /**
     * Shows a fixed FAQ. Q and A are paired by index, and getCount uses Q's length, so A needs at
     * least as many entries as Q.
     */
    private class  QuestionAdapter  extends CustomBaseAdapter{
        private String[] Q={"Q: 开通VIP是不是所有内容都可以看","Q: 如何修改密码"};
        private String[] A={"A: 是的，开通VIP可以观看所有内容，获得所有VIP权限","A: 在我的设置里修改密码"};
        @Override
        public int getCount() {
            return Q.length;
        }
        @Override
        public View getView(final int postion, View convertView, final ViewGroup parent) {
            // Uses the view-holder pattern: a row is inflated and injected once, and recycled rows
            // get their holder back from the view tag.
            ItemView viewHolder = null;
            if(convertView == null){
                viewHolder = new ItemView();
                convertView = UiUtils.getXml(context, R.layout.item_question);
                x.view().inject(viewHolder,convertView);
                convertView.setTag(viewHolder);
            }else{
                viewHolder = (ItemView) convertView.getTag();
            }
            viewHolder.tv_question.setText(Q[postion]);
            viewHolder.tv_answer.setText(A[postion]);
            return convertView;
        }
        class ItemView{
            @ViewInject(R.id.tv_question)
            private TextView tv_question;
            @ViewInject(R.id.tv_answer)
            private TextView tv_answer;
        }
    }

    private class MemberAdapter extends CustomBaseAdapter{

        @Override
        public int getCount() {
            // The count follows the shared list, so the grid changes only after
            // notifyDataSetChanged is called.
            return list.size();
        }
        @Override
        public View getView(final int postion, View convertView, ViewGroup parent) {
            ItemView viewHolder = null;
            if(convertView == null){
                viewHolder = new ItemView();
                convertView = UiUtils.getXml(context, R.layout.item_membership);
                x.view().inject(viewHolder,convertView);
                convertView.setTag(viewHolder);
            }else{
                viewHolder = (ItemView) convertView.getTag();
            }
            viewHolder.tv_member_title.setText(list.get(postion).getName());
            viewHolder.tv_member_price.setText(list.get(postion).getPrice());
            viewHolder.tv_member_price_day.setText(list.get(postion).getDesc());
            viewHolder.tv_member_time.setText("VIP"+list.get(postion).getName());
            // The item's selected flag sets the selected state of the card and four of its texts,
            // which lets state-based styling highlight the chosen package. The corner icon is not
            // changed.
            if (list.get(postion).isSelected()) {
                viewHolder.ll_parent.setSelected(true);
                viewHolder.tv_member_title.setSelected(true);
                viewHolder.tv_member_price.setSelected(true);
                viewHolder.tv_member_price_unit.setSelected(true);
                viewHolder.tv_member_price_day.setSelected(true);
            } else {
                viewHolder.ll_parent.setSelected(false);
                viewHolder.tv_member_title.setSelected(false);
                viewHolder.tv_member_price.setSelected(false);
                viewHolder.tv_member_price_unit.setSelected(false);
                viewHolder.tv_member_price_day.setSelected(false);
            }
            // A new listener is attached on every bind, because a recycled view may now show a
            // different position.
            viewHolder.ll_parent.setOnClickListener(new OnClick(postion));
            return convertView;
        }
        class ItemView{
            @ViewInject(R.id.ll_parent)
            private LinearLayout ll_parent;

            @ViewInject(R.id.tv_member_title)
            private TextView tv_member_title;
            @ViewInject(R.id.tv_member_price)
            private TextView tv_member_price;
            @ViewInject(R.id.tv_member_price_unit)
            private TextView tv_member_price_unit;
            @ViewInject(R.id.tv_member_price_day)
            private TextView tv_member_price_day;
            @ViewInject(R.id.img_top_right_icon)
            private ImageView img_top_right_icon;
            @ViewInject(R.id.tv_member_time)
            private TextView tv_member_time;
        }
        class OnClick implements View.OnClickListener{
            private int postion;
            public OnClick(int postion) {
                this.postion = postion;
            }
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ll_parent:
                        // Every item is cleared first, so after the tap exactly one package is
                        // selected and selectEd holds its id.
                        for (int i = 0; i <list.size(); i++) {
                            list.get(i).setSelected(false);
                        }
                        if (list.get(postion).isSelected()) {
                            list.get(postion).setSelected(false);
                        } else {
                            list.get(postion).setSelected(true);
                            selectEd=list.get(postion).getId();
                        }
                        memberAdapter.notifyDataSetChanged();
                        // The total price always shows the tapped package's price.
                        tv_end_price.setText("￥"+list.get(postion).getPrice());
                        break;
                    default:
                        break;
                }
            }

        }
    }

    /**
     * payV2 blocks while the Alipay flow runs, so it is called on an io thread. Its result is
     * handled on the main thread, where views and startActivity can be used.
     */
    private void aliPayZ(final String paymentinfo) {
        Observable.create(new ObservableOnSubscribe<Map<String,String>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String,String>> emitter) throws Exception {
                PayTask alipay = new PayTask(MembershipOpeningActivity.this);
                // The second argument, true, asks the Alipay SDK to show its own loading indicator
                // during payment.
                Map<String,String> result = alipay.payV2(paymentinfo,true);
                emitter.onNext(result);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Map<String,String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Map<String,String> result) {
                        PayResult payResult = new PayResult(result);
                        String resultStatus = payResult.getResultStatus();
                        // Only resultStatus "9000" is treated as paid and opens PayEntryActivity.
                        // Any other status shows an "unpaid" toast and the user stays on this
                        // screen.
                        if (TextUtils.equals(resultStatus, "9000")) {
                            Intent intent = new Intent(MembershipOpeningActivity.this, PayEntryActivity.class);
                            intent.putExtra("result_code", "1");
                            startActivity(intent);
                        } else {
                            toaStr("未支付");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Called through WxPayCallBack with the WeChat result. Unlike the Alipay path, this screen
     * finishes after both success and failure.
     */
    @Override
    public void onWxPayCallBack(boolean isSuccess) {
        if(isSuccess){
            Intent intent = new Intent(MembershipOpeningActivity.this, PayEntryActivity.class);
            intent.putExtra("result_code", "1");
            startActivity(intent);
        }else{
            toaStr("未支付");
        }
        finish();
    }
}
