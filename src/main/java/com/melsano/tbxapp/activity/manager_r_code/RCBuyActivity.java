/*
 * Screen for buying redeem-code batches. It loads the product list, lets the user pick a product
 * and a payment method and agree to the group-purchase terms, then submits the order through
 * OrderPaymentManager. onCreate builds the view binding by hand, routes clicks to onClick and
 * starts the product request, preselecting the first product returned. onClick keeps the chosen
 * product, payment method and agreement state in fields and checks them before submitting. When
 * the payment manager's state listener fires, a success dialog is shown, and closing it finishes
 * the screen.
 */
package com.melsano.tbxapp.activity.manager_r_code;

import androidx.viewbinding.ViewBindings;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.manager_r_code.bean.ExchangeCodeProductItemBean;
import com.melsano.tbxapp.activity.manager_r_code.http.HttpRCManager;
import com.melsano.tbxapp.activity.user_mine.PrivacyProtocolLocalActivity;
import com.melsano.tbxapp.manager.AppInstallChecker;
import com.melsano.tbxapp.manager.OrderPaymentManager;
import com.melsano.tbxapp.utils.kf.CustomerServiceManager;

import adapters.ProductAdapter;
import app.util2.NetworkUtil;
import app.util2.ToastUtil;
import dialog.PurchaseSuccessDialog;
import network2.RequestCallback;
import signal.ListenerHolder;
import ui.binding.RcBuyActivityBinding;
import ui.binding.ItemDualIconBinding;
import ui.binding.LayoutVipPageBottomUiLianXuBinding;

import java.util.List;

/**
 * 批量购买界面
 */
public class RCBuyActivity extends BActivity implements View.OnClickListener {
    public static final int defaultValue = 0;
    /**
     * Empty callback type used as the base for the anonymous product-list handler in onCreate,
     * where only onResult is overridden.
     */
    public static class ProductListener extends RequestCallback<Object> {}

    public RcBuyActivityBinding binding;
    public ProductAdapter adapter;
    /**
     * Product whose id is submitted with the order. It is set to the first loaded product and
     * replaced on each grid tap, and stays null until the list arrives with at least one item.
     */
    public ExchangeCodeProductItemBean selectedProduct;
    /**
     * Created in onCreate, where its stateListener is set to show the purchase success dialog.
     */
    public OrderPaymentManager paymentManager = null;
    /**
     * Starts as the Alipay value, matching the selection onCreate gives labelThree and the tv2_2
     * branch of onClick.
     */
    public String paymentMethod = "alipay_app";
    public HttpRCManager httpClient;
    /**
     * Time in milliseconds of the last accepted submit tap; 0 means no tap has been accepted yet.
     */
    public long lastClickTime;


    @Override
    public void onClick(View view){
        // Dispatch is by view id, and ids with no branch are ignored.
        int id = view.getId();
        if(id == R.id.imgBack){//返回
            finish();
        }else if(id == R.id.subtitle_text){//客服
            new CustomerServiceManager(currentActivity).loadServiceList();
        }else if(id == R.id.tv2_2){//支付宝
            // The two payment options act as a radio pair: selecting one clears the other, and
            // paymentMethod follows the selection.
            binding.contentBinding.labelThree.setSelected(true);
            binding.contentBinding.labelFour.setSelected(false);
            paymentMethod = "alipay_app";
        }else if(id == R.id.tv3_2){//微信
            binding.contentBinding.labelThree.setSelected(false);
            binding.contentBinding.labelFour.setSelected(true);
            paymentMethod = "weixin_app";
        }else if(id == R.id.tv1){
            // The agreement page is loaded from a URL, so it opens only with a connection;
            // otherwise a toast explains why nothing happened.
            if(NetworkUtil.isConnected(this)) {
                Intent intent = new Intent(selfActivity, PrivacyProtocolLocalActivity.class);
                intent.putExtra("title", "团购协议");
                intent.putExtra("url", api.ApiUrls.at("https://www.sample-site.example/index/index/redeem_guide"));
                startActivity(intent);
            }else{
                ToastUtil.show("网络异常,请检查网络是否连接!");
            }
        }else if(id == R.id.avatarImage){//同意协议
            // The checkbox's selected state is the consent flag checked before an order is
            // submitted.
            if(binding.contentBinding.avatarImage.isSelected()){
                binding.contentBinding.avatarImage.setSelected(false);
            }else{
                binding.contentBinding.avatarImage.setSelected(true);
            }
        }else if(id == R.id.tv2) {
            long currentTime = System.currentTimeMillis();
            // 如果两次点击时间差大于 1000ms 才处理
            if (lastClickTime == 0 || currentTime - lastClickTime >= 1000) {
                lastClickTime = currentTime;
            } else {
                return;
            }

            // Within this class paymentMethod is only ever set to non-empty values, so this check
            // matters only if the field is cleared from outside.
            if(TextUtils.isEmpty(paymentMethod)){
                ToastUtil.show("请选择支付方式");
                return;
            }

            // The app for the chosen payment method must be installed before an order is sent;
            // each method checks only its own app.
            if(paymentMethod.equals("alipay_app") && !AppInstallChecker.isAlipayInstalled(this)){
                ToastUtil.show("请安装支付宝");
                return;
            }

            if(paymentMethod.equals("weixin_app") && !AppInstallChecker.isWeChatInstalled(this)){
                ToastUtil.show("请安装微信");
                return;
            }

            // Consent is checked last, so a missing payment app is reported before the agreement
            // prompt. selectedProduct must already be set by the product request or a grid tap.
            if(binding.contentBinding.avatarImage.isSelected()){
                paymentManager.submitOrder(selectedProduct.getId(), paymentMethod, "11", "");
            }else{
                ToastUtil.show("请先阅读并同意《团购协议》");
            }
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The view is inflated without a parent, and each required child is resolved in a fixed
        // chain. The first missing child leaves id holding its resource id, which the exception at
        // the end reports.
        View root = getLayoutInflater().inflate(R.layout.rc_buy_activity, null, false);
        int id = R.id.content_layout;
        View contentLayout = ViewBindings.findChildViewById(root, id);
        if(contentLayout != null){
            ItemDualIconBinding headerBinding = ItemDualIconBinding.bind(contentLayout);
            id = R.id.content_layout2;
            contentLayout = ViewBindings.findChildViewById(root, id);
            if(contentLayout != null){
                LayoutVipPageBottomUiLianXuBinding contentBinding = LayoutVipPageBottomUiLianXuBinding.bind(contentLayout);
                id = R.id.divider3;
                View divider = ViewBindings.findChildViewById(root, id);
                if(divider != null){
                    // The three section views are only checked for presence and are not passed to
                    // the binding.
                    id = R.id.section_one;
                    contentLayout = ViewBindings.findChildViewById(root, id);
                    if(contentLayout != null){
                        id = R.id.section_three;
                        contentLayout = ViewBindings.findChildViewById(root, id);
                        if(contentLayout != null){
                            id = R.id.section_six;
                            contentLayout = ViewBindings.findChildViewById(root, id);
                            if(contentLayout != null){
                                id = R.id.recycler_view;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
                                if(recyclerView != null){
                                    id = R.id.title_text;
                                    TextView titleText = (TextView) ViewBindings.findChildViewById(root, id);
                                    if(titleText != null){
                                        id = R.id.subtitle_text;
                                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(root, id);
                                        if(subtitleText != null){
                                            id = R.id.footer_text;
                                            TextView footerText = (TextView) ViewBindings.findChildViewById(root, id);
                                            if(footerText != null){
                                                this.binding = new RcBuyActivityBinding((RelativeLayout)root, headerBinding, contentBinding,
                                                        divider, recyclerView, titleText, subtitleText, footerText);
                                                this.setContentView((RelativeLayout)root);

                                                // sectionTwo here and labelSix below are hidden on
                                                // this screen.
                                                this.binding.contentBinding.sectionTwo.setVisibility(View.GONE);
                                                httpClient = new HttpRCManager(this);
                                                paymentManager = new OrderPaymentManager(this);
                                                // Whatever result the success dialog returns, this
                                                // screen is finished.
                                                paymentManager.stateListener = new OrderPaymentManager.PaymentStateListener() {
                                                    @Override
                                                    public final void onPaymentStateChanged() {
                                                        new PurchaseSuccessDialog(currentActivity, 11, new PurchaseSuccessDialog.ResultListener() {
                                                            @Override
                                                            public final void onResult(int result) {
                                                                finish();
                                                            }
                                                        }).show();
                                                    }
                                                };
                                                this.binding.headerBinding.leftIcon.setOnClickListener(this);
                                                this.binding.headerBinding.subtitleText.setText("批量购买一年会员兑换码");
                                                this.binding.contentBinding.labelSix.setVisibility(View.GONE);
                                                this.binding.contentBinding.labelThree.setOnClickListener(this);
                                                this.binding.contentBinding.labelFour.setOnClickListener(this);
                                                this.binding.contentBinding.labelTwo.setOnClickListener(this);
                                                // Alipay is preselected to match paymentMethod's
                                                // initial value.
                                                this.binding.contentBinding.labelThree.setSelected(true);
                                                this.binding.contentBinding.labelFour.setSelected(false);

                                                String agreementHtml = "<font color='#A8A8A8'>本次为团购，一经售出无法退款</font>" +
                                                        "<font color='#355CEA'>" +
                                                        "《团购协议》" +
                                                        "</font>";
                                                // Html.fromHtml renders the grey no-refund notice
                                                // and the blue terms title in their own colours.
                                                this.binding.contentBinding.labelOne.setText(Html.fromHtml(agreementHtml));
                                                this.binding.contentBinding.labelOne.setOnClickListener(this);
                                                this.binding.contentBinding.avatarImage.setOnClickListener(this);

                                                this.binding.subtitleText.setOnClickListener(this);

                                                this.adapter = new ProductAdapter();
                                                // A grid tap moves the highlight, stores that item
                                                // as selectedProduct, shows its price in labelFive
                                                // and footerText, and shows its number in titleText.
                                                this.adapter.setOnItemClickListener((quickAdapter, tapped, position) -> {
                                                    adapter.setSelectedPosition(position);
                                                    // 获取数据
                                                    selectedProduct = adapter.getItem(position);
                                                    binding.contentBinding.labelFive.setText("¥" + formatCount(selectedProduct.getPrice()));
                                                    binding.titleText.setText(selectedProduct.getNumber());
                                                    binding.footerText.setText("¥" + formatCount(selectedProduct.getPrice()));
                                                });
                                                binding.recyclerView.setAdapter(this.adapter);
                                                id = R.dimen.item_spacing_8dp;
                                                // Two-column grid; the same 8dp dimension is passed
                                                // for both spacing arguments of the item decoration.
                                                binding.recyclerView.setLayoutManager(new GridLayoutManager(this.currentActivity, 2));
                                                binding.recyclerView.addItemDecoration(this.createItemDecoration(id, id, R.color.transparent));
                                                // The response list replaces the adapter data. When
                                                // it is non-empty, the first product is highlighted
                                                // and selected, so a submit has a product even
                                                // without a tap. An empty list leaves
                                                // selectedProduct unchanged.
                                                httpClient.loadProducts(new ProductListener() {
                                                    @Override
                                                    public final void onResult(Object any) {

                                                        List list = (List)any;
                                                        adapter.setList(list);
                                                        if(list.size() > 0){
                                                            selectedProduct = (ExchangeCodeProductItemBean)list.get(0);
                                                            binding.contentBinding.labelFive.setText("¥" + formatCount(selectedProduct.getPrice()));
                                                            adapter.setSelectedPosition(0);
                                                            // 获取数据
                                                            selectedProduct = adapter.getItem(0);
                                                            binding.titleText.setText(selectedProduct.getNumber());
                                                            binding.footerText.setText("¥" + formatCount(selectedProduct.getPrice()));
                                                        }
                                                    }
                                                });
                                                // Returning here skips the missing-view exception
                                                // below.
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null, with id naming the view that was missing.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroy(){
        super.onDestroy();
        // Clears the static ListenerHolder.listener, so that field holds no listener once this
        // screen is destroyed.
        ListenerHolder.listener = null;
    }
}
