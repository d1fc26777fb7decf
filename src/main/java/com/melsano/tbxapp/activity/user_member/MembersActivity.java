/*
 * Shows the membership purchase page. It binds the layout by hand, fills the user header from
 * saved preferences, loads configuration and a product list from the server, and lets the user
 * pick one product from two lists and pay. DeviceUtils.isHonorDevice() picks one of two payment
 * paths: an in-app purchase run by HonorPayManager, whose result comes back in onActivityResult,
 * or an OrderPaymentManager order sent with the chosen payment method string. Both managers are
 * handed refreshUserInfo as their completion callback, and it reloads the account, saves it and
 * reports the new membership. selectedProduct, paymentMethod and the CouponManager total are
 * shared state that a product click must set before the buy click is handled. EventBus
 * registration made in onCreate lets purchase events close the page and is dropped in onDestroy.
 */
package com.melsano.tbxapp.activity.user_member;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.iap.framework.utils.JsonUtil;
import com.hihonor.iap.sdk.bean.PurchaseProductInfo;
import com.hihonor.iap.sdk.bean.PurchaseResultInfo;
import com.hihonor.iap.sdk.utils.IapUtil;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.ActivityLauncher;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.content_party.MultiActionClickListener;
import com.melsano.tbxapp.activity.content_party.YinHanChiDianClickListener;
import com.melsano.tbxapp.activity.manager_r_code.RCBuyActivity;
import com.melsano.tbxapp.activity.manager_supervise.SuperviseSuccessActivity;
import com.melsano.tbxapp.activity.user_coupon.CouponManager;
import com.melsano.tbxapp.activity.user_member.bean.ProductsItemModel;
import com.melsano.tbxapp.activity.user_member.bean.VipPrerogativeDataCon;
import com.melsano.tbxapp.activity.user_mine.bean.UserInfoModel;
import com.melsano.tbxapp.activity.user_order.UcOrderActivity;
import com.melsano.tbxapp.activity.user_purchase.PurchaseActivity;
import com.melsano.tbxapp.manager.AppInstallChecker;
import com.melsano.tbxapp.manager.AppStoreUtils;
import com.melsano.tbxapp.widget.dialog.DialogMultipleProtocols;
import com.melsano.tbxapp.manager.MembershipDateUtils;
import com.melsano.tbxapp.manager.OrderPaymentManager;
import com.melsano.tbxapp.widget.MarqueeTextView;
import com.melsano.tbxapp.widget.MyGridView;
import com.melsano.tbxapp.widget.MyListView;
import com.melsano.tbxapp.widget.RoundImageView;

import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

import app.member.ProblemAdapter;
import app.member.ProductAdapter;
import app.member.ProductBadgeAdapter;
import app.member.VipBenefitAdapter;
import api.ApiUrls;
import ui.binding.AvatarRowBinding;
import ui.binding.MarqueeHeaderBinding;
import ui.binding.MemberProductsBinding;
import ui.binding.LayoutVipPageBottomUiLianXuBinding;
import ui.binding.TwoListTopBinding;
import org.greenrobot.eventbus.EventBus;
import listener.OnItemClickListener;
import dialog.PromptDialog;
import book.hb.listeners.RankClickListener;
import book.hb.listeners.SearchClickListener;
import network2.EncryptedTypedCallback;
import security.SignatureVerifier;
import signal.ListenerHolder;
import com.melsano.tbxapp.listener.MemberSuccessEvent;
import com.melsano.tbxapp.listener.PurchaseSuccessEvent;
import com.melsano.tbxapp.listener.ZeroPurchaseSuccessEvent;
import util.ColorDividerDecoration;
import app.util2.CountUpAnimator;
import app.util2.DateUtils;
import app.util2.DeviceUtils;
import app.util2.ImageLoader;
import app.util2.ToastUtil;
import app.util2.UserPrefs;
import androidx.viewbinding.ViewBindings;

public class MembersActivity extends BActivity implements View.OnClickListener {
    public ArrayList cachedItems;
    public MarqueeHeaderBinding binding;
    /**
     * Created only in onCreate's DeviceUtils.isHonorDevice() branch, so it stays null on other
     * devices; startPurchase(true) and onActivityResult rely on that branch having run.
     */
    public HonorPayManager honorPayManager;
    /**
     * Payment channel sent with an order: "alipay_app" or "weixin_app" from the radio labels, or
     * "honor_pay" forced on the in-app branch; selectProduct reads it to restore the radio
     * selection.
     */
    public String paymentMethod = "alipay_app";
    /**
     * Null until a list item is clicked; startPurchase and refreshUserInfo dereference it, so a
     * product must be chosen before the buy click.
     */
    public ProductsItemModel selectedProduct;
    public MemberPageHolder presenter;
    public OrderPaymentManager orderPaymentManager = null;
    public ArrayList vipProductList;
    /**
     * Adapter for the horizontal top list; its item clicks clear every selection in
     * vipProductAdapter, so at most one product across both lists is selected.
     */
    public ProductAdapter continuousProductAdapter;
    /**
     * Adapter for the vertical bottom list, wired as the mirror of continuousProductAdapter for
     * single selection.
     */
    public ProductBadgeAdapter vipProductAdapter;
    /**
     * Animates the price label to the new price each time a product is selected.
     */
    public CountUpAnimator priceHelper;
    /**
     * Holds the chosen coupon; its orderTotal follows the selected product, and its selected code
     * goes into both order paths.
     */
    public CouponManager couponManager;
    public static final int DEFAULT_FLAG = 0;
    /**
     * Set from the launch intent only when action is 1, and forwarded to PurchaseActivity by the
     * tv6 click.
     */
    public String bookId;
    /**
     * Time of the last tv2 or tv6 click that came at least 1000 ms after the previously stored
     * one; 0 before any such click.
     */
    public long lastClickTime;
    public int bookType;
    public ArrayList continuousProductList;

    /**
     * Launches the page in book mode (action 1), so onCreate keeps bookId and bookType and leaves
     * labelSeven visible.
     */
    public static void startForBook(Context context, int bookType, String bookId) {
        Intent intent = new Intent(context, MembersActivity.class);
        intent.putExtra("action", 1);
        intent.putExtra("bookId", bookId);
        intent.putExtra("bookType", bookType);
        context.startActivity(intent);
    }

    /**
     * Launches with action 2; onCreate then hides labelSeven and leaves bookId null and bookType
     * 0.
     */
    public static void startForAction(Context context) {
        Intent intent = new Intent(context, MembersActivity.class);
        intent.putExtra("action", 2);
        context.startActivity(intent);
    }

    /**
     * Both branches send the selected product id, the literal "1" and couponManager's selected
     * code; the in-app path also sends the product name with a leading 2, while the order path
     * sends paymentMethod.
     */
    public final void startPurchase(boolean useHonorPay) {
        if (useHonorPay) {
            this.honorPayManager.createPayOrder(2, this.selectedProduct.getId(), this.selectedProduct.getName(), "1", this.couponManager.getSelectedCode());
        } else {
            this.orderPaymentManager.submitOrder(this.selectedProduct.getId(), this.paymentMethod, "1", this.couponManager.getSelectedCode());
        }
    }

    public final void refreshUserInfo() {
        showLoading("正在同步用户信息..");
        RequestParams requestParams = new RequestParams(ApiUrls.accountInfoUrl);
        // Empty key and value arrays, so the request carries no fields of its own.
        addEncryptedParams(requestParams, new String[0], new String[0]);
        // The TypeToken gives the callback the generic BRes<UserInfoModel> type to parse into;
        // only the success callback is overridden here.
        org.xutils.x.http().post(requestParams, new EncryptedTypedCallback<UserInfoModel>(this, requestParams.getUri(), new UserInfoResponseType()) {
            @Override
            public void onRequestSuccess(UserInfoModel userInfoModel) {
                String message;
                MembersActivity membersActivity = MembersActivity.this;
                // Reports the completed order with orderPaymentManager's order number and the
                // product's priceFen() value before the user is saved.
                membersActivity.currentActivity.activityOperateHelper.httpOppoAdvertisement("7", App.instance.deviceId, membersActivity.orderPaymentManager.orderNo, String.valueOf(membersActivity.selectedProduct.priceFen()));
                membersActivity.operateRecorder.getHuaweiToken("4");
                // Saved before the message is built, since the branches below read end dates back
                // from UserPrefs.
                UserPrefs.saveUser(userInfoModel);
                // The message depends on member_class: "1" shows the date_end preference as
                // yyyy年MM月dd日, "2" a permanent or dated SVIP text, "3" a fixed monthly text, and
                // any other class an empty message.
                if ("1".equals(membersActivity.selectedProduct.getMember_class())) {
                    StringBuilder append = new StringBuilder().append("您已经成功开通VIP\n有效期");
                    String stringPref = UserPrefs.getStringPref("date_end");
                    // An empty date_end preference puts a fixed placeholder sentence where the
                    // date would go instead of calling DateUtils.format.
                    message = append.append(TextUtils.isEmpty(stringPref) ? "服务器返回的时间戳为空" : DateUtils.format(stringPref, "yyyy年MM月dd日")).append("到期").toString();
                } else if ("2".equals(membersActivity.selectedProduct.getMember_class())) {
                    String vipDateEnd = UserPrefs.getVipDateEnd();
                    MembershipDateUtils.getServerTimeText();
                    // end dates beyond this timestamp mean a permanent membership
                    message = (Long.parseLong(vipDateEnd) > 4891334400L ? "您已经成功开通SVIP\n有效期：永久有效" : "您已经成功开通SVIP\n有效期" + MembershipDateUtils.getServerTimeText() + "到期");
                } else {
                    message = "3".equals(membersActivity.selectedProduct.getMember_class()) ? "您已经成功开通连续包月\n" : "";
                }
                // Product id "14" skips the dialog: it opens SuperviseSuccessActivity, posts
                // MemberSuccessEvent and finishes at once, so the message built above is never
                // shown.
                if ("14".equals(membersActivity.selectedProduct.getId())) {
                    membersActivity.currentActivity.startActivity(new Intent(membersActivity.currentActivity, SuperviseSuccessActivity.class));
                    EventBus.getDefault().post(new MemberSuccessEvent());
                    membersActivity.finish();
                    return;
                }
                new PromptDialog(membersActivity.currentActivity, message, new MemberCallback() {
                    @Override
                    public final void onResult(int result) {
                        // Only result 1 posts MemberSuccessEvent and closes the page. Any other
                        // result leaves the user on this screen.
                        if (result == 1) {
                            EventBus.getDefault().post(new MemberSuccessEvent());
                            MembersActivity.this.finish();
                        }
                    }
                }).show();
            }

        });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 4000 is handled; -1 is Activity.RESULT_OK, and any other result code
        // takes the cancel branch at the end.
        if (requestCode == 4000) {
            if (resultCode == -1) {
                PurchaseResultInfo resultInfo = IapUtil.parsePurchaseResultInfoFromIntent(intent);
                // A null parse result is reported as a cancelled payment, without opening the
                // order list.
                if (resultInfo == null) {
                    ToastUtil.show("取消支付");
                } else {
                    String productInfoJson = resultInfo.getPurchaseProductInfo();
                    // Any exception from JSON parsing, key building or signature checking in this
                    // block lands in the catch below.
                    try {
                        PurchaseProductInfo purchaseProductInfo = JsonUtil.parse(productInfoJson, PurchaseProductInfo.class);
                        int purchaseState = purchaseProductInfo.getPurchaseState();
                        // State 0 goes on to delivery; states 2 and 4 call queryOwnedPurchases;
                        // any other state does nothing. Example: state 4 only queries owned
                        // purchases and consumes nothing here.
                        if (purchaseState != 0) {
                            if (purchaseState == 2 || purchaseState == 4) {
                                this.honorPayManager.queryOwnedPurchases();
                            }
                        } else {
                            int productType = purchaseProductInfo.getProductType();
                            // Type 0 is consumed only after the signature check passes, type 2
                            // starts order polling instead, and other types do nothing.
                            if (productType == 0) {
                                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                                String publicKey = "MIIBojANBgkqhkiG9w0BAQEFAAOCAY8AMIIBigKCAYEAkiNBSROm1Tym3abYm90DGQ8pcZFdFQurQ1u7sWpNHgDa6r5MRBmGkoSbFZEy5yUp5ubGctGr5VwgVMo2T/gO0YCvyvDDRMJ96m9+DCnilcqvCOeAQHSMaYeoBJUwxiBH7uyQdv5T1TynAX3QBZJmJTGf2DdeGCjxMI4s+zk8eNfnoSuTr7sfybBcd1TfC/2HI8s7tFT1mSIKMCMojzYaUBNdATgEMYhv4t3XCB7M5TuYPfczPn6ud0GAr5ZP61M+XTrB2DdpH+fK9bO2AyStm3ayx0OrDU+N2Uvg6iQzI2oikM8nqCviOY3pCqruXfZ/q0Y9wIQn+dXSyIjm2btmUwQXEBdGuapu/Y77ZqGwiZ0ZRkBpgP+BpTcSqiEWyw2HFbvPQ0PK6zvxFQPLODf6E2UZmwE4Ffnb84bBOz0BA2i6LTjcNCFQbWVuPHQUJEx1XoR57wjw0NC7EEFac+kYf7IvbxarANqz5j/Bfls5k8Vp8KLJBv1aaS5Bog0Yq0HnAgMBAAE=";
                                // Decodes the Base64 text with flag 0 (Base64.DEFAULT) into X.509
                                // key bytes, builds an RSA public key and checks the returned
                                // signature over the raw productInfoJson; if the check fails,
                                // nothing is consumed and no message is shown.
                                if (SignatureVerifier.verify(productInfoJson, keyFactory.generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey.getBytes(), 0))), resultInfo.getPurchaseProductInfoSig())) {
                                    this.honorPayManager.consumePurchase(purchaseProductInfo.getPurchaseToken());
                                }
                            } else if (2 == productType) {
                                purchaseProductInfo.getSubscription().getAgreementNo();
                                purchaseProductInfo.getSubscription().getSubIapOrderNo();
                                // Subscriptions are not consumed here; the manager polls the order
                                // state instead.
                                this.honorPayManager.startOrderPolling();
                            }
                        }
                    } catch (Throwable e) {
                        ToastUtil.show("支付失败");
                        Intent intent2 = new Intent(this.currentActivity, UcOrderActivity.class);
                        intent2.putExtra("orderState", "1");
                        this.currentActivity.startActivity(intent2);
                    }
                }
            } else {
                // Any result code other than RESULT_OK gets the same order list screen as the
                // failure path, with a cancel toast.
                ToastUtil.show("您取消了支付");
                Intent intent3 = new Intent(this.currentActivity, UcOrderActivity.class);
                intent3.putExtra("orderState", "1");
                this.currentActivity.startActivity(intent3);
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // tvNotice only opens RCBuyActivity.
        if (id == R.id.tvNotice) {
            ActivityLauncher.startActivity(this.currentActivity, RCBuyActivity.class);
            return;
        }
        if (id == R.id.tv2) {
            long currentTimeMillis = System.currentTimeMillis();
            long lastTime = this.lastClickTime;
            // lastClickTime advances only when it is still 0 or 1000 ms or more have passed since
            // the stored value.
            if (lastTime == 0 || currentTimeMillis - lastTime >= 1000) {
                this.lastClickTime = currentTimeMillis;
            }
            // Off the in-app branch the checks run in order, and the first failure shows a toast
            // and stops: no payment method, the chosen app not installed, agreement not ticked.
            // Example: "weixin_app" without the app installed stops at the third check even if the
            // agreement is ticked.
            if (!DeviceUtils.isHonorDevice()) {
                if (TextUtils.isEmpty(this.paymentMethod)) {
                    ToastUtil.show("请选择支付方式");
                    return;
                }
                if (this.paymentMethod.equals("alipay_app") && !AppInstallChecker.isAlipayInstalled(this)) {
                    ToastUtil.show("请安装支付宝");
                    return;
                }
                if (this.paymentMethod.equals("weixin_app") && !AppInstallChecker.isWeChatInstalled(this)) {
                    ToastUtil.show("请安装微信");
                    return;
                } else if (!this.binding.firstPanel.avatarImage.isSelected()) {
                    ToastUtil.show("请先阅读并同意《会员服务协议》《自动续费服务协议/解除自动续费服务》");
                    return;
                } else if (this.binding.firstPanel.labelSix.getTag() == null) {
                    this.couponManager.loadCoupons(new MembersCouponCallback(this, false));
                    return;
                } else {
                    startPurchase(false);
                    return;
                }
            }
            // On the in-app branch the method is forced to "honor_pay", and the install and
            // agreement checks above are not applied.
            this.paymentMethod = "honor_pay";
            if (this.binding.firstPanel.labelSix.getTag() == null) {
                this.couponManager.loadCoupons(new MembersCouponCallback(this, true));
                return;
            } else {
                startPurchase(true);
                return;
            }
        }
        if (id == R.id.tv6) {
            long currentTimeMillis = System.currentTimeMillis();
            long lastTime = this.lastClickTime;
            if (lastTime == 0 || currentTimeMillis - lastTime >= 1000) {
                this.lastClickTime = currentTimeMillis;
            }
            // Opens PurchaseActivity with the intent's book fields; outside book mode these are
            // null and 0.
            PurchaseActivity.start(this.currentActivity, this.bookType, this.bookId);
            return;
        }
        if (id == R.id.tv2_2) {
            // The two radio ids keep labelThree and labelFour mutually selected and store the
            // matching paymentMethod string.
            this.binding.firstPanel.labelThree.setSelected(true);
            this.binding.firstPanel.labelFour.setSelected(false);
            this.paymentMethod = "alipay_app";
            return;
        }
        if (id == R.id.tv3_2) {
            this.binding.firstPanel.labelThree.setSelected(false);
            this.binding.firstPanel.labelFour.setSelected(true);
            this.paymentMethod = "weixin_app";
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        View viewInflate = getLayoutInflater().inflate(R.layout.activity_members, null, false);
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.ivAvatar);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(R.id.ivAvatar)));
        }
        View appBarView = ViewBindings.findChildViewById(viewInflate, R.id.layoutAppBar);
        if (appBarView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(R.id.layoutAppBar)));
        }
        // The app bar include is bound through its generated binding, while the other groups are
        // assembled from the children found here.
        LayoutVipPageBottomUiLianXuBinding profileBinding = LayoutVipPageBottomUiLianXuBinding.bind(appBarView);
        View avatarView = ViewBindings.findChildViewById(viewInflate, R.id.layoutAvatar);
        if (avatarView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(R.id.layoutAvatar)));
        }
        RoundImageView avatarImage = (RoundImageView) ViewBindings.findChildViewById(avatarView, R.id.imgAvatar);
        if (avatarImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(avatarView.getResources().getResourceName(R.id.imgAvatar)));
        }
        TextView nicknameText = (TextView) ViewBindings.findChildViewById(avatarView, R.id.tvUserName);
        if (nicknameText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(avatarView.getResources().getResourceName(R.id.tvUserName)));
        }
        // Some ids, such as tvVip here, are only checked to exist and are kept in no binding.
        if (ViewBindings.findChildViewById(avatarView, R.id.tvVip) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(avatarView.getResources().getResourceName(R.id.tvVip)));
        }
        TextView vipStatusText = (TextView) ViewBindings.findChildViewById(avatarView, R.id.tvVipInfo);
        if (vipStatusText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(avatarView.getResources().getResourceName(R.id.tvVipInfo)));
        }
        AvatarRowBinding avatarRowBinding = new AvatarRowBinding((RelativeLayout) avatarView, avatarImage, nicknameText, vipStatusText);
        View membersView = ViewBindings.findChildViewById(viewInflate, R.id.layoutMembers);
        if (membersView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(R.id.layoutMembers)));
        }
        MyGridView benefitGrid = (MyGridView) ViewBindings.findChildViewById(membersView, R.id.grTq);
        if (benefitGrid == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(membersView.getResources().getResourceName(R.id.grTq)));
        }
        LinearLayout tabsLayout = (LinearLayout) ViewBindings.findChildViewById(membersView, R.id.llAuditMode);
        if (tabsLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(membersView.getResources().getResourceName(R.id.llAuditMode)));
        }
        LinearLayout secondTab = (LinearLayout) ViewBindings.findChildViewById(membersView, R.id.llChineseApp);
        if (secondTab == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(membersView.getResources().getResourceName(R.id.llChineseApp)));
        }
        LinearLayout thirdTab = (LinearLayout) ViewBindings.findChildViewById(membersView, R.id.llCzApp);
        if (thirdTab == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(membersView.getResources().getResourceName(R.id.llCzApp)));
        }
        LinearLayout firstTab = (LinearLayout) ViewBindings.findChildViewById(membersView, R.id.llEnglishApp);
        if (firstTab == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(membersView.getResources().getResourceName(R.id.llEnglishApp)));
        }
        MyListView problemList = (MyListView) ViewBindings.findChildViewById(membersView, R.id.lvWt);
        if (problemList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(membersView.getResources().getResourceName(R.id.lvWt)));
        }
        if (ViewBindings.findChildViewById(membersView, R.id.tvDOFAiApp) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(membersView.getResources().getResourceName(R.id.tvDOFAiApp)));
        }
        TextView tipText = (TextView) ViewBindings.findChildViewById(membersView, R.id.tvDOFChineseApp);
        if (tipText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(membersView.getResources().getResourceName(R.id.tvDOFChineseApp)));
        }
        TextView serviceText = (TextView) ViewBindings.findChildViewById(membersView, R.id.tvDOFCzApp);
        if (serviceText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(membersView.getResources().getResourceName(R.id.tvDOFCzApp)));
        }
        TextView guideText = (TextView) ViewBindings.findChildViewById(membersView, R.id.tvDOFEnglishApp);
        if (guideText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(membersView.getResources().getResourceName(R.id.tvDOFEnglishApp)));
        }
        if (ViewBindings.findChildViewById(membersView, R.id.tvOpenAiApp) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(membersView.getResources().getResourceName(R.id.tvOpenAiApp)));
        }
        TextView protocolText = (TextView) ViewBindings.findChildViewById(membersView, R.id.tvOpenChineseApp);
        if (protocolText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(membersView.getResources().getResourceName(R.id.tvOpenChineseApp)));
        }
        TextView renewText = (TextView) ViewBindings.findChildViewById(membersView, R.id.tvOpenCzApp);
        if (renewText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(membersView.getResources().getResourceName(R.id.tvOpenCzApp)));
        }
        TextView moreText = (TextView) ViewBindings.findChildViewById(membersView, R.id.tvOpenEnglishApp);
        if (moreText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(membersView.getResources().getResourceName(R.id.tvOpenEnglishApp)));
        }
        TextView ruleText = (TextView) ViewBindings.findChildViewById(membersView, R.id.tvOpenZeroPurchase);
        if (ruleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(membersView.getResources().getResourceName(R.id.tvOpenZeroPurchase)));
        }
        if (ViewBindings.findChildViewById(membersView, R.id.tvT1) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(membersView.getResources().getResourceName(R.id.tvT1)));
        }
        // The argument order fixes which view each MemberProductsBinding field points at, so the
        // thirdPanel names used below follow it.
        MemberProductsBinding memberProductsBinding = new MemberProductsBinding((LinearLayout) membersView, benefitGrid, tabsLayout, secondTab, thirdTab, firstTab, problemList, tipText, serviceText, guideText, protocolText, renewText, moreText, ruleText);
        View productsView = ViewBindings.findChildViewById(viewInflate, R.id.layoutProducts);
        if (productsView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(R.id.layoutProducts)));
        }
        RelativeLayout noticeLayout = (RelativeLayout) ViewBindings.findChildViewById(productsView, R.id.tvNotice);
        if (noticeLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(productsView.getResources().getResourceName(R.id.tvNotice)));
        }
        RecyclerView continuousList = (RecyclerView) ViewBindings.findChildViewById(productsView, R.id.rvHorizontalProduct);
        if (continuousList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(productsView.getResources().getResourceName(R.id.rvHorizontalProduct)));
        }
        RecyclerView vipList = (RecyclerView) ViewBindings.findChildViewById(productsView, R.id.rvVerticalProduct);
        if (vipList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(productsView.getResources().getResourceName(R.id.rvVerticalProduct)));
        }
        if (ViewBindings.findChildViewById(productsView, R.id.tvTxt1) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(productsView.getResources().getResourceName(R.id.tvTxt1)));
        }
        if (ViewBindings.findChildViewById(productsView, R.id.tvTxt2) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(productsView.getResources().getResourceName(R.id.tvTxt2)));
        }
        TwoListTopBinding twoListTopBinding = new TwoListTopBinding((LinearLayout) productsView, noticeLayout, continuousList, vipList);
        if (ViewBindings.findChildViewById(viewInflate, R.id.reTop) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(R.id.reTop)));
        }
        if (ViewBindings.findChildViewById(viewInflate, R.id.tvTitle) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(R.id.tvTitle)));
        }
        MarqueeTextView marqueeTextView = (MarqueeTextView) ViewBindings.findChildViewById(viewInflate, R.id.marqueeTextView);
        if (marqueeTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(R.id.marqueeTextView)));
        }
        // The root of activity_members must be a RelativeLayout, or this cast throws
        // ClassCastException.
        RelativeLayout relativeLayout = (RelativeLayout) viewInflate;
        this.binding = new MarqueeHeaderBinding(relativeLayout, imageView, profileBinding, avatarRowBinding, memberProductsBinding, twoListTopBinding, marqueeTextView);
        setContentView(relativeLayout);
        // The holder gets the same binding. The lambdas on secondTab and thirdTab read
        // benefitAdapter and prerogativeData only when clicked, so those fields can be created
        // later in this method.
        this.presenter = new MemberPageHolder(this, this.binding);
        MemberPageHolder memberPageHolder = this.presenter;
        String agreementHtml = "<font color='#7B8195'>我已阅读并同意</font><font color='#00BEAF'>《会员服务协议》</font><font color='#7B8195'>和</font><font color='#00BEAF'>《自动续费服务协议》</font><font color='#7B8195'>以及</font><font color='#00BEAF'>《解除自动续费服务》</font>";
        // Html.fromHtml turns the font tags into colored spans for the agreement line; tapping it
        // opens DialogMultipleProtocols.
        memberPageHolder.binding.firstPanel.labelOne.setText(Html.fromHtml(agreementHtml));
        memberPageHolder.binding.iconView.setOnClickListener(new RankClickListener(memberPageHolder, 1));
        memberPageHolder.binding.firstPanel.labelOne.setOnClickListener(v -> new DialogMultipleProtocols(memberPageHolder.context).show());
        memberPageHolder.binding.thirdPanel.ruleText.setOnClickListener(new YinHanChiDianClickListener(memberPageHolder, 1));
        memberPageHolder.binding.thirdPanel.moreText.setOnClickListener(v -> AppStoreUtils.launchAppDetail(memberPageHolder.context, AppStoreUtils.APPLICATION_ID_ENGLISH));
        // Each of the three tab clicks selects its tab and swaps the benefit grid data; the first
        // tab goes through RefreshOrDismissClickListener.
        memberPageHolder.binding.thirdPanel.firstTab.setOnClickListener(new RefreshOrDismissClickListener(memberPageHolder, 0));
        memberPageHolder.binding.thirdPanel.secondTab.setOnClickListener(v -> { memberPageHolder.selectTab(memberPageHolder.binding.thirdPanel.secondTab); memberPageHolder.benefitAdapter.setItems(memberPageHolder.prerogativeData.getChineseData()); });
        memberPageHolder.binding.thirdPanel.thirdTab.setOnClickListener(v -> { memberPageHolder.selectTab(memberPageHolder.binding.thirdPanel.thirdTab); memberPageHolder.benefitAdapter.setItems(memberPageHolder.prerogativeData.getMiddleSchool()); });
        memberPageHolder.binding.thirdPanel.protocolText.setOnClickListener(new LaunchOrAliPayClickListener(memberPageHolder, 0));
        memberPageHolder.binding.thirdPanel.renewText.setOnClickListener(new LaunchOrDismissClickListener(memberPageHolder, 0));
        memberPageHolder.binding.thirdPanel.guideText.setOnClickListener(new AppDownloadClickListener(memberPageHolder));
        memberPageHolder.binding.thirdPanel.tipText.setOnClickListener(new MultiActionClickListener(memberPageHolder, 1));
        memberPageHolder.binding.thirdPanel.serviceText.setOnClickListener(new SearchClickListener(memberPageHolder, 1));
        memberPageHolder.binding.firstPanel.avatarImage.setOnClickListener(new ToggleOrDismissClickListener(memberPageHolder, 0));
        this.binding.firstPanel.labelSeven.setOnClickListener(this);
        this.binding.firstPanel.labelTwo.setOnClickListener(this);
        this.binding.firstPanel.labelThree.setOnClickListener(this);
        this.binding.firstPanel.labelFour.setOnClickListener(this);
        // The marquee header starts hidden.
        this.binding.marqueeText.setVisibility(View.GONE);
        // Pairs with unregister in onDestroy; the two @Subscribe methods need it to receive
        // events.
        EventBus.getDefault().register(this);
        this.priceHelper = new CountUpAnimator();
        // CouponManager writes into labelSix, whose tag the buy click reads to decide whether
        // coupons still need loading.
        this.couponManager = new CouponManager(this, this.binding.firstPanel.labelSix);
        this.couponManager.listener = new CouponManager.Listener() {

        };
        this.orderPaymentManager = new OrderPaymentManager(this);
        OrderPaymentManager orderPaymentManager = this.orderPaymentManager;
        // refreshUserInfo becomes the order manager's state callback, and a successful payment
        // clears the chosen coupon.
        orderPaymentManager.stateListener = this::refreshUserInfo;
        orderPaymentManager.successListener = new OrderPaymentManager.PaymentSuccessListener() {
            @Override
            public final void onPaySuccess() {
                MembersActivity.this.couponManager.resetSelection();
            }
        };
        ImageLoader.loadRoundImage(this, UserPrefs.getUserImage(), this.binding.secondPanel.avatarImage);
        this.binding.secondPanel.nameText.setText(UserPrefs.getStringPref("nick_name"));
        // A valid VIP shows either the permanent text or a yyyy-MM-dd end date, judged by the same
        // threshold as refreshUserInfo; otherwise the header shows a prompt to join.
        if (MembershipDateUtils.isVipValid()) {
            if (Long.parseLong(UserPrefs.getVipDateEnd()) > 4891334400L) {
                this.binding.secondPanel.timeText.setText("SVIP: 永久有效");
            } else {
                this.binding.secondPanel.timeText.setText("SVIP: " + DateUtils.format(UserPrefs.getVipDateEnd(), "yyyy-MM-dd") + "到期 ");
            }
        } else {
            this.binding.secondPanel.timeText.setText("您未开通会员服务，开通会员畅学全部内容");
        }
        this.cachedItems = new ArrayList();
        this.vipProductList = new ArrayList();
        this.vipProductAdapter = new ProductBadgeAdapter();
        // Clicking the vertical list clears every item of the horizontal adapter and refreshes it
        // with a payload so bound views update partly. It then selects the clicked item and
        // applies it through the device-specific select method.
        this.vipProductAdapter.listener = new OnItemClickListener() {
            @Override
            public final void onItemClick(int i2) {
                MembersActivity membersActivity = MembersActivity.this;
                ProductAdapter productAdapter = membersActivity.continuousProductAdapter;
                for (int i3 = 0; i3 < productAdapter.getItemCount(); i3++) {
                    productAdapter.getData().get(i3).setSelected(false);
                }
                productAdapter.notifyItemRangeChanged(0, productAdapter.getItemCount(), "局部刷新");
                membersActivity.vipProductAdapter.selectItem(i2);
                if (DeviceUtils.isHonorDevice()) {
                    MembersActivity.selectHonorProduct(membersActivity, membersActivity.vipProductAdapter.getItem(i2));
                } else {
                    MembersActivity.selectProduct(membersActivity, membersActivity.vipProductAdapter.getItem(i2));
                }
            }
        };
        this.binding.fourthPanel.bottomList.setAdapter(this.vipProductAdapter);
        this.binding.fourthPanel.bottomList.setLayoutManager(new LinearLayoutManager(this));
        // Items are separated by a 6.0f divider drawn from recycler_divide_vip_product.
        this.binding.fourthPanel.bottomList.addItemDecoration(new ColorDividerDecoration(this, 6.0f, R.drawable.recycler_divide_vip_product));
        this.continuousProductList = new ArrayList();
        this.continuousProductAdapter = new ProductAdapter();
        // Mirror of the listener above with the two adapters swapped.
        this.continuousProductAdapter.listener = new OnItemClickListener() {
            @Override
            public final void onItemClick(int i2) {
                MembersActivity membersActivity = MembersActivity.this;
                ProductBadgeAdapter productBadgeAdapter = membersActivity.vipProductAdapter;
                for (int i3 = 0; i3 < productBadgeAdapter.getItemCount(); i3++) {
                    productBadgeAdapter.getData().get(i3).setSelected(false);
                }
                productBadgeAdapter.notifyItemRangeChanged(0, productBadgeAdapter.getItemCount(), "局部刷新");
                membersActivity.continuousProductAdapter.selectItem(i2);
                if (DeviceUtils.isHonorDevice()) {
                    MembersActivity.selectHonorProduct(membersActivity, membersActivity.continuousProductAdapter.getItem(i2));
                } else {
                    MembersActivity.selectProduct(membersActivity, membersActivity.continuousProductAdapter.getItem(i2));
                }
            }
        };
        this.binding.fourthPanel.topList.setAdapter(this.continuousProductAdapter);
        // Continuous products scroll sideways while the VIP list is vertical.
        this.binding.fourthPanel.topList.setLayoutManager(new LinearLayoutManager(this.currentActivity, LinearLayoutManager.HORIZONTAL, false));
        // Benefit data and adapter are created here, after the tab listeners that use them; the
        // first tab starts selected with getEnglishData().
        memberPageHolder.prerogativeData = new VipPrerogativeDataCon(memberPageHolder.context);
        memberPageHolder.benefitAdapter = new VipBenefitAdapter(memberPageHolder.context);
        memberPageHolder.binding.thirdPanel.benefitGrid.setAdapter(memberPageHolder.benefitAdapter);
        memberPageHolder.benefitAdapter.setItems(memberPageHolder.prerogativeData.getEnglishData());
        memberPageHolder.binding.thirdPanel.firstTab.setSelected(true);
        memberPageHolder.binding.thirdPanel.secondTab.setSelected(false);
        memberPageHolder.binding.thirdPanel.thirdTab.setSelected(false);
        ProblemAdapter problemAdapter = new ProblemAdapter(memberPageHolder.context);
        memberPageHolder.binding.thirdPanel.problemList.setAdapter(problemAdapter);
        problemAdapter.setItems(memberPageHolder.prerogativeData.getListProblem());
        Context holderContext = memberPageHolder.context;
        // Configuration request carrying name and testing fields; ConfigureRequestCallback handles
        // the reply through the holder.
        RequestParams requestParams = new RequestParams(ApiUrls.confShowUrl);
        ((BActivity) holderContext).addEncryptedParams(requestParams, new String[]{"name", "testing"}, new String[]{"小学英语", "1"});
        org.xutils.x.http().post(requestParams, new ConfigureRequestCallback(memberPageHolder, holderContext, requestParams.getUri(), new ConfigureShowToken()));
        Intent intent = getIntent();
        // A missing action extra defaults to 2, the non-book mode, which hides labelSeven.
        if (intent.getIntExtra("action", 2) == 1) {
            this.bookId = intent.getStringExtra("bookId");
            this.bookType = intent.getIntExtra("bookType", 0);
        } else {
            this.binding.firstPanel.labelSeven.setVisibility(View.GONE);
        }
        if (DeviceUtils.isHonorDevice()) {
            // On this branch the in-app manager is created with refreshUserInfo as its completion
            // callback.
            this.honorPayManager = new HonorPayManager(this, this::refreshUserInfo);
            HonorPayManager.CheckEnvListener checkEnvListener = new HonorPayManager.CheckEnvListener() {
                @Override
                public final void onFailure() {
                    MembersActivity membersActivity = MembersActivity.this;
                    membersActivity.binding.firstPanel.sectionThree.setVisibility(View.VISIBLE);
                    membersActivity.binding.firstPanel.labelSeven.setEnabled(false);
                }

                @Override
                public final void onSuccess() {
                    MembersActivity membersActivity = MembersActivity.this;
                    membersActivity.binding.firstPanel.sectionThree.setVisibility(View.GONE);
                    membersActivity.binding.firstPanel.labelSeven.setEnabled(true);
                }
            };
            // The environment check answers asynchronously, so sectionThree, hidden just below,
            // can be shown again with labelSeven disabled on failure; success hides sectionThree
            // and enables labelSeven.
            this.honorPayManager.iapClient.checkEnvReady().addOnSuccessListener(new EnvCheckSuccessListener(checkEnvListener)).addOnFailureListener(new EnvCheckFailureListener(checkEnvListener));
            // Starting an in-app payment clears the coupon selection.
            this.honorPayManager.payStartListener = new HonorPayManager.PayStartListener() {
                @Override
                public final void onPayStart() {
                    MembersActivity.this.couponManager.resetSelection();
                }
            };
            // The in-app branch hides sectionOne, sectionThree and the top product list; the other
            // branch shows them and routes topLayout clicks to onClick.
            this.binding.firstPanel.sectionOne.setVisibility(View.GONE);
            this.binding.firstPanel.sectionThree.setVisibility(View.GONE);
            this.binding.fourthPanel.topLayout.setVisibility(View.GONE);
        } else {
            this.binding.firstPanel.sectionOne.setVisibility(View.VISIBLE);
            this.binding.firstPanel.sectionThree.setVisibility(View.VISIBLE);
            this.binding.fourthPanel.topLayout.setVisibility(View.VISIBLE);
            this.binding.fourthPanel.topLayout.setOnClickListener(this);
        }
        showLoading("加载中..");
        RequestParams productParams = new RequestParams(ApiUrls.productsListsUrl);
        // Asks for page 1 with a limit of 20 and fixed type, member_class and need_supervise
        // values; the reply goes to ProductsRequestCallback, typed by ProductsResponseType.
        addEncryptedParams(productParams, new String[]{"type", "page", "limit", "member_class", "need_supervise"}, new String[]{"1", "1", "20", "5", "0"});
        org.xutils.x.http().post(productParams, new ProductsRequestCallback(this, this, productParams.getUri(), new ProductsResponseType()));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; the static ListenerHolder.listener is also set
        // to null here.
        EventBus.getDefault().unregister(this);
        ListenerHolder.listener = null;
    }

    /**
     * Either purchase event closes this page; ThreadMode.MAIN delivers it on the UI thread, where
     * finish() runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void purchaseSuccessEvent(PurchaseSuccessEvent purchaseSuccessEvent) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void zeroPurchaseSuccessEvent(ZeroPurchaseSuccessEvent zeroPurchaseSuccessEvent) {
        finish();
    }

    /**
     * In-app path: stores the product, shows its price, forces "honor_pay", sets the coupon total
     * to the price, resets the coupon choice, then animates the price label.
     */
    public static void selectHonorProduct(MembersActivity membersActivity, ProductsItemModel productsItemModel) {
        membersActivity.selectedProduct = productsItemModel;
        // The label gets the formatted price at once, and setValueAnimated then animates it to the
        // same price.
        membersActivity.binding.firstPanel.labelFive.setText(BActivity.formatCount(productsItemModel.getPrice()));
        membersActivity.paymentMethod = "honor_pay";
        membersActivity.couponManager.orderTotal = membersActivity.selectedProduct.getPrice();
        membersActivity.couponManager.resetSelection();
        membersActivity.priceHelper.setValueAnimated(membersActivity.binding.firstPanel.labelFive, membersActivity.selectedProduct.getPrice());
    }

    /**
     * Order path: continuous products force "alipay_app", keep labelThree visible and selected,
     * and hide labelFour with INVISIBLE, which keeps its layout space. Other products show both
     * radios and restore the selection from paymentMethod.
     */
    public static void selectProduct(MembersActivity membersActivity, ProductsItemModel productsItemModel) {
        membersActivity.selectedProduct = productsItemModel;
        membersActivity.binding.firstPanel.labelFive.setText(BActivity.formatCount(productsItemModel.getPrice()));
        if (productsItemModel.isContinuous()) {
            membersActivity.paymentMethod = "alipay_app";
            membersActivity.binding.firstPanel.labelThree.setVisibility(View.VISIBLE);
            membersActivity.binding.firstPanel.labelThree.setSelected(true);
            membersActivity.binding.firstPanel.labelFour.setVisibility(View.INVISIBLE);
        } else {
            membersActivity.binding.firstPanel.labelThree.setVisibility(View.VISIBLE);
            membersActivity.binding.firstPanel.labelFour.setVisibility(View.VISIBLE);
            String str = membersActivity.paymentMethod;
            // A value other than the two app strings matches no case and leaves both selected
            // flags unchanged. Example: after a continuous product set "alipay_app", picking
            // another product selects labelThree.
            switch (str) {
                case "alipay_app":
                    membersActivity.binding.firstPanel.labelThree.setSelected(true);
                    membersActivity.binding.firstPanel.labelFour.setSelected(false);
                    break;
                case "weixin_app":
                    membersActivity.binding.firstPanel.labelThree.setSelected(false);
                    membersActivity.binding.firstPanel.labelFour.setSelected(true);
                    break;
            }
        }
        // The coupon total is updated before resetSelection, so the reset happens against the new
        // price.
        membersActivity.couponManager.orderTotal = membersActivity.selectedProduct.getPrice();
        membersActivity.couponManager.resetSelection();
        membersActivity.priceHelper.setValueAnimated(membersActivity.binding.firstPanel.labelFive, membersActivity.selectedProduct.getPrice());
    }
}
