/*
 * Shows sign-in products in a grid, lets the user pick one plus Alipay or WeChat as the payment
 * app, and submits the order through OrderPaymentManager, closing the screen once payment
 * succeeds. onCreate checks the layout's views, builds the binding, wires the clicks, makes Alipay
 * the default, and requests the product list. The grid's item clicks set selectedProduct and the
 * payment buttons set payType; submitOrder reads both. onDestroy clears the static
 * ListenerHolder.listener.
 */
package com.melsano.tbxapp.activity.manager_sign_return_cash;

import androidx.viewbinding.ViewBindings;
import android.content.Intent;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.manager_sign_return_cash.bean.SingProductsBean;
import com.melsano.tbxapp.activity.user_mine.bean.UserInfoModel;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.manager.AppInstallChecker;
import com.melsano.tbxapp.manager.OrderPaymentManager;
import com.melsano.tbxapp.widget.MyGridView;

import org.xutils.http.RequestParams;
import org.xutils.x;

import java.util.List;

import app.sign.adapter.SignProductAdapter;
import api.ApiUrls;
import ui.binding.OpenSignReturnCashBinding;
import com.melsano.tbxapp.databinding.ActivityBar1Binding;
import signal.ListenerHolder;
import app.util2.ToastUtil;

public class OpenSignReturnCashActivity extends BActivity implements View.OnClickListener {

    /**
     * Starts the screen with no extras; nothing is passed in through the Intent.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, OpenSignReturnCashActivity.class));
    }


    public static final int DEFAULT_VALUE = 0;
    //绑定
    public OpenSignReturnCashBinding binding;

    /**
     * Supplies the grid's items and also draws the highlight on the chosen position through
     * selectItem.
     */
    public SignProductAdapter productAdapter;
    //选中的会员套餐
    public SingProductsBean selectedProduct;
    //支付方式
    public String payType = "";

    //微信支付宝
    public OrderPaymentManager paymentManager;

    /**
     * Any missing view ends in the NullPointerException at the bottom; the method only returns
     * normally once every lookup succeeds.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //查找布局中的控件, 缺少控件时抛出异常
        View root = getLayoutInflater().inflate(R.layout.activity_zero_purchase, null, false);
        // Updated before each lookup, so the exception below names the first view that was not
        // found.
        int missingId = R.id.appBar;
        View titleBarView = ViewBindings.findChildViewById(root, R.id.appBar);
        if (titleBarView != null) {
            ActivityBar1Binding titleBar = ActivityBar1Binding.bind(titleBarView);
            missingId = R.id.gridView;
            MyGridView gvProducts = (MyGridView) ViewBindings.findChildViewById(root, R.id.gridView);
            if (gvProducts != null) {
                missingId = R.id.rePayType;
                // rePayType and tvPayT are only checked for presence; neither is kept in the
                // binding.
                if ((RelativeLayout) ViewBindings.findChildViewById(root, R.id.rePayType) != null) {
                    missingId = R.id.tv_open_member;
                    TextView tvOpenMember = (TextView) ViewBindings.findChildViewById(root, R.id.tv_open_member);
                    if (tvOpenMember != null) {
                        missingId = R.id.tv_alipay;
                        TextView tvAlipay = (TextView) ViewBindings.findChildViewById(root, R.id.tv_alipay);
                        if (tvAlipay != null) {
                            missingId = R.id.tvPayT;
                            if ((TextView) ViewBindings.findChildViewById(root, R.id.tvPayT) != null) {
                                missingId = R.id.tv_wx;
                                TextView tvWx = (TextView) ViewBindings.findChildViewById(root, R.id.tv_wx);
                                if (tvWx != null) {
                                    missingId = R.id.tvRule;
                                    TextView tvNotice = (TextView) ViewBindings.findChildViewById(root, R.id.tvRule);
                                    if (tvNotice != null) {
                                        // The layout's root must be a LinearLayout, or this cast
                                        // throws ClassCastException.
                                        LinearLayout layout = (LinearLayout) root;
                                        binding = new OpenSignReturnCashBinding(layout, titleBar, gvProducts,
                                                tvOpenMember, tvAlipay, tvWx, tvNotice);

                                        // Content is set before the listeners are attached, so
                                        // every bound view is already on screen.
                                        setContentView(layout);

                                        //绑定点击事件
                                        binding.titleBar.imgBack.setOnClickListener(this);
                                        binding.tvAlipay.setOnClickListener(this);
                                        binding.tvWx.setOnClickListener(this);
                                        binding.tvOpenMember.setOnClickListener(this);


                                        binding.titleBar.tvTitle.setText("签到返现会员");

                                        paymentManager = new OrderPaymentManager(this);
                                        // The listener is set right after construction, before any
                                        // order can be submitted from the open button.
                                        paymentManager.stateListener = (() -> {
                                            // The manager reports only a paid order (state "2"),
                                            // the former error code 0.
                                            finish();//支付成功关闭当前页面
                                        });

                                        //设置适配器
                                        productAdapter = new SignProductAdapter(this);
                                        binding.gvProducts.setAdapter(productAdapter);

                                        // selectedProduct and the adapter's highlight are both
                                        // updated from the same position, so the highlighted item
                                        // is always the one that gets submitted.
                                        binding.gvProducts.setOnItemClickListener(((parent, view, position, id) -> {

                                            selectedProduct = productAdapter.getItem(position);
                                            productAdapter.selectItem(position);


                                        }));

                                        //默认值
                                        selectPayType(binding.tvAlipay, "alipay_app");


                                        //请求套餐
                                        loadAppProducts();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * 请求用户信息
     */
    public static void loadUserInfo(OpenSignReturnCashActivity activity) {
        //构建Url+验证
        RequestParams param = new RequestParams(ApiUrls.accountInfoUrl);
        // Empty key and value arrays mean the request carries no extra fields of its own; the
        // reply is parsed as BRes<UserInfoModel> and handled by UserInfoCallback.
        activity.addEncryptedParams(param, new String[0], new String[0]);

        //联网访问
        x.http().post(param, new UserInfoCallback(activity, activity, param.getUri(),
                new TypeToken<BRes<UserInfoModel>>() {
                }));

    }

    /**
     * 请求列表数据
     */
    private void loadAppProducts() {

        // The reply is parsed as a BRes wrapping a list of SingProductsBean and handed to
        // ProductListCallback.
        RequestParams params = new RequestParams(ApiUrls.signListsUrl);
        addEncryptedParams(params, new String[0], new String[0]);

        //联网访问
        x.http().post(params, new ProductListCallback(this, this, params.getUri(), new TypeToken<BRes<List<SingProductsBean>>>() {
        }));
    }

    /**
     * Both buttons are cleared before tv is set, so after the call only the chosen one shows as
     * selected; payType stores the matching code, either "alipay_app" or "weixin_app".
     */
    public final void selectPayType(TextView tv, String payType) {
        binding.tvAlipay.setSelected(false);
        binding.tvWx.setSelected(false);
        tv.setSelected(true);
        this.payType = payType;
    }

    /**
     * 提交订单
     */
    private void submitOrder() {

        // The checks run in order: product, then payment type, then the installed app. The first
        // one that fails shows a toast and returns without submitting anything.
        if (selectedProduct == null) {
            ToastUtil.show("请选择要开通的会员");
            return;
        }
        if (TextUtils.isEmpty(this.payType)) {
            ToastUtil.show("请选择支付方式");
            return;
        }
        //支付宝检验
        if (this.payType.equals("alipay_app")) {
            //判断
            if (!AppInstallChecker.isAlipayInstalled(this)) {
                ToastUtil.show("请安装支付宝");
                return;
            }
        } else if (this.payType.equals("weixin_app")) {   //微信检验
            //判断
            if (!AppInstallChecker.isWeChatInstalled(this)) {
                ToastUtil.show("请安装微信");
                return;
            }
        }

        // Passes the chosen product's id and the payment code; success comes back through
        // stateListener, which closes the screen.
        paymentManager.submitOrder(selectedProduct.getId(), payType, "7", "");
    }


    @Override
    public void onClick(View v) {
        // Ids with no case here are ignored.
        switch (v.getId()) {
            case R.id.imgBack:
                //调用返回事件
                finish();
                break;
            //开通会员
            case R.id.tv_open_member:
                this.submitOrder();
                break;
            case R.id.tv_alipay:
                this.selectPayType(binding.tvAlipay, "alipay_app");
                break;
            case R.id.tv_wx:
                this.selectPayType(binding.tvWx, "weixin_app");
                break;

        }
    }

    @Override
    public final void onDestroy() {

        // Clears ListenerHolder.listener, a static field shared across the process, after the base
        // teardown has run.
        super.onDestroy();

        //释放支付回调
        ListenerHolder.listener = null;
    }
}
