/*
 * Runs the purchase screen for one book or package: it looks up the views, loads the item and its
 * package options for the given book type, lets the user pick a package and a payment channel, and
 * then places the order. onCreate reads bookId and bookType from the intent that start() builds,
 * then starts requests whose callbacks fill thumbItems, selectedItems and packageAdapter. Tapping
 * a package overwrites bookId, payType and couponManager.orderTotal, and pay() later reads all
 * three. On Honor devices the order goes through HonorPayManager and returns in onActivityResult;
 * on other devices it goes through OrderPaymentManager.
 */
package com.melsano.tbxapp.activity.user_purchase;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melsano.tbxapp.R;
import com.google.gson.reflect.TypeToken;
import com.hihonor.iap.framework.utils.JsonUtil;
import com.hihonor.iap.sdk.bean.PurchaseProductInfo;
import com.hihonor.iap.sdk.bean.PurchaseResultInfo;
import com.hihonor.iap.sdk.utils.IapUtil;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_read_aloud.bean.ReadAloudDetailsBean;
import com.melsano.tbxapp.activity.user_coupon.CouponManager;
import com.melsano.tbxapp.activity.user_member.HonorPayManager;
import com.melsano.tbxapp.activity.user_member.MembersActivity;
import com.melsano.tbxapp.activity.user_order.UcOrderActivity;
import com.melsano.tbxapp.activity.user_purchase.bean.PackageBean;
import com.melsano.tbxapp.activity.user_purchase.bean.PackageItemBean;
import com.melsano.tbxapp.activity.user_purchase.bean.ThumbAndTypeBean;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.BookItemModel;
import com.melsano.tbxapp.http.HttpHbServer;
import com.melsano.tbxapp.manager.AppInstallChecker;
import com.melsano.tbxapp.manager.OrderPaymentManager;
import com.melsano.tbxapp.widget.MyListView;

import androidx.viewbinding.ViewBindings;

import network2.EncryptedTypedCallback;

import api.ApiUrls;

import ui.binding.ActivityPurchaseBinding;
import ui.binding.ProfileInfoBinding;

import app.util2.DeviceUtils;
import app.util2.JsonUtils;
import app.util2.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class PurchaseActivity extends BActivity implements View.OnClickListener {

  /**
   * Starts as the intent extra. Tapping a package row replaces it with that package's id, so pay()
   * may send an id other than the one the screen opened with.
   */
  public String bookId = "";
  /**
   * Chooses which requests onCreate starts, which row type loadPackages assigns and which code
   * getPayType returns. A missing extra gives DEFAULT_VALUE (0), which matches no case in either
   * switch: nothing loads and getPayType returns "".
   */
  public int bookType;

  public ActivityPurchaseBinding binding;
  /**
   * Created only on Honor devices. pay(true) and the IAP result branch of onActivityResult rely on
   * it.
   */
  public HonorPayManager paymentHelper;
  public HttpHbServer hbServer;
  public OrderPaymentManager orderPaymentManager;
  public ThumbAndTypeAdapter thumbAdapter;
  /**
   * One list instance is reused. It is cleared and refilled in place, then handed back to
   * thumbAdapter, and the grid's column count is set to its size.
   */
  public ArrayList<ThumbAndTypeBean> thumbItems;
  /**
   * Backs the package list. When loaded, the first row is the item itself, already marked
   * selected, and any server packages follow it.
   */
  public ArrayList<PackageItemBean> selectedItems;
  public PackageItemAdapter packageAdapter;
  /**
   * Type of the last tapped package row. It stays "" until a tap, and getPayType only checks
   * whether it equals "8".
   */
  public String payType = "";
  /**
   * Sent to submitOrder on the non-Honor path. onCreate re-selects "alipay_app" through
   * selectPayChannel so the view state matches this value.
   */
  public String payChannel = "alipay_app";

  public CouponManager couponManager;

  /**
   * Fallback when the intent carries no bookType.
   */
  public static final int DEFAULT_VALUE = 0;

  @Override
  public final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    View content = getLayoutInflater().inflate(R.layout.activity_purchase_details, null, false);
    int i = R.id.appBar;
    View b = ViewBindings.findChildViewById(content, i);
    if (b != null) {
      ProfileInfoBinding book = ProfileInfoBinding.bind(b);
      i = R.id.imgBookCount;
      if ((ImageView) ViewBindings.findChildViewById(content, i) != null) {
        i = R.id.line;
        View couponInfoCenter = ViewBindings.findChildViewById(content, i);
        if (couponInfoCenter != null) {
          i = R.id.linePackage;
          View couponInfoLine = ViewBindings.findChildViewById(content, i);
          if (couponInfoLine != null) {
            i = R.id.listView;
            MyListView listPackage = (MyListView) ViewBindings.findChildViewById(content, i);
            if (listPackage != null) {
              i = R.id.llBottom;
              if ((LinearLayout) ViewBindings.findChildViewById(content, i) != null) {
                i = R.id.llPay;
                if ((LinearLayout) ViewBindings.findChildViewById(content, i) != null) {
                  i = R.id.reBuy;
                  RelativeLayout rlPurchase = (RelativeLayout) ViewBindings.findChildViewById(content, i);
                  if (rlPurchase != null) {
                    i = R.id.reCoupon;
                    if ((RelativeLayout) ViewBindings.findChildViewById(content, i) != null) {
                      i = R.id.rePayType;
                      RelativeLayout llMember = (RelativeLayout) ViewBindings.findChildViewById(content, i);
                      if (llMember != null) {
                        i = R.id.recyclerViewBookS;
                        RecyclerView rvThumb = (RecyclerView) ViewBindings.findChildViewById(content, i);
                        if (rvThumb != null) {
                          i = R.id.scrollView;
                          if ((NestedScrollView) ViewBindings.findChildViewById(content, i) != null) {
                            i = R.id.tvBookCountValue;
                            if ((TextView) ViewBindings.findChildViewById(content, i) != null) {
                              i = R.id.tvIcon;
                              if ((TextView) ViewBindings.findChildViewById(content, i) != null) {
                                i = R.id.tvIndulgence;
                                TextView tvOriginalPriceLabel =
                                        (TextView) ViewBindings.findChildViewById(content, i);
                                if (tvOriginalPriceLabel != null) {
                                  i = R.id.tvMoney;
                                  TextView tvTotalPrice = (TextView) ViewBindings.findChildViewById(content, i);
                                  if (tvTotalPrice != null) {
                                    i = R.id.tvOldPrice;
                                    TextView tvBookPrice = (TextView) ViewBindings.findChildViewById(content, i);
                                    if (tvBookPrice != null) {
                                      i = R.id.tvOpenVip;
                                      TextView tvMemberLink = (TextView) ViewBindings.findChildViewById(content, i);
                                      if (tvMemberLink != null) {
                                        i = R.id.tvPayAli;
                                        TextView tvPayAli = (TextView) ViewBindings.findChildViewById(content, i);
                                        if (tvPayAli != null) {
                                          i = R.id.tvPayT;
                                          if ((TextView) ViewBindings.findChildViewById(content, i) != null) {
                                            i = R.id.tvPayTextHint;
                                            TextView tvPayment = (TextView) ViewBindings.findChildViewById(content, i);
                                            if (tvPayment != null) {
                                              i = R.id.tvPayWx;
                                              TextView tvPayWechat = (TextView) ViewBindings.findChildViewById(content, i);
                                              if (tvPayWechat != null) {
                                                i = R.id.tvSelectCouponName;
                                                TextView tvCouponSelect = (TextView) ViewBindings.findChildViewById(content, i);
                                                if (tvCouponSelect != null) {
                                                  // Stores the found views so the rest of the class
                                                  // reaches them through binding fields such as
                                                  // tvPayAli and rvThumb.
                                                  binding = new ActivityPurchaseBinding((RelativeLayout) content,
                                                          book, couponInfoCenter, couponInfoLine,
                                                          listPackage, rlPurchase, llMember, rvThumb,
                                                          tvOriginalPriceLabel, tvTotalPrice, tvBookPrice,
                                                          tvMemberLink, tvPayAli, tvPayment,
                                                          tvPayWechat, tvCouponSelect);
                                                  setContentView(content);
                                                  // These five views send clicks to onClick, which
                                                  // dispatches on the view id.
                                                  binding.tvPayAli.setOnClickListener(PurchaseActivity.this);
                                                  binding.tvPayWechat.setOnClickListener(PurchaseActivity.this);
                                                  binding.tvMemberLink.setOnClickListener(PurchaseActivity.this);
                                                  binding.bookInfo.avatarImage.setOnClickListener(PurchaseActivity.this);
                                                  binding.rlPurchase.setOnClickListener(PurchaseActivity.this);
                                                  binding.bookInfo.subtitleText.setText("单独购买");
                                                  // onClick reads the tag on tvCouponSelect. While it
                                                  // is null, buying first loads coupons through
                                                  // CouponLoadedCallback; any other tag goes straight
                                                  // to pay().
                                                  couponManager = new CouponManager(this,
                                                          binding.tvCouponSelect);

                                                  // 注册支付结果监听器
                                                  orderPaymentManager= new OrderPaymentManager(this);
                                                  // A paid order shows the success dialog for this kind of
                                                  // book; its answer tells the listening screens and closes
                                                  // this one. The separate success hook clears the coupon
                                                  // selection.
                                                  orderPaymentManager.stateListener = () -> new dialog.PurchaseSuccessDialog(currentActivity, bookType, new PurchaseDialogCallback(this)).show();
                                                  orderPaymentManager.successListener = (() -> {

                                                    couponManager.resetSelection();

                                                  });

                                                  // The lists and the thumb adapter must exist before
                                                  // the requests below start, because their callbacks
                                                  // clear and fill them.
                                                  selectedItems = new ArrayList<>();
                                                  thumbItems = new ArrayList<>();
                                                  thumbAdapter = new ThumbAndTypeAdapter();
                                                  binding.rvThumb.setAdapter(thumbAdapter);
                                                  thumbAdapter.setList(thumbItems);

                                                  hbServer = new HttpHbServer(this);

                                                  Intent intent = getIntent();
                                                  bookId = intent.getStringExtra("bookId");
                                                  bookType = intent.getIntExtra("bookType", DEFAULT_VALUE);
                                                  // Marks the first channel selected at start, so a
                                                  // purchase has a channel even if the user never taps
                                                  // one.
                                                  selectPayChannel(binding.tvPayAli,"alipay_app");

                                                  showLoadingWithMessage("加载中.."); // 显示加载进度条
                                                  // Types 1 and 2 request both the book info and the
                                                  // package list, passing the type as s_type. Type 3
                                                  // requests only the book info, and loadBooks then
                                                  // builds the single row itself. Types 4 and 6 use
                                                  // their own callbacks. Any other value starts no
                                                  // request.
                                                  switch (bookType) {
                                                    case 1:
                                                      loadBooks(bookId, "1");
                                                      loadPackages(bookId, "1");
                                                      break;
                                                    case 2:
                                                      loadBooks(bookId, "2");
                                                      loadPackages(bookId, "2");

                                                      break;
                                                    case 3:
                                                      loadBooks(bookId, "3");

                                                      break;
                                                    case 4:
                                                      // Type 4 goes through hbServer instead of loadBooks;
                                                      // DalteNixCallback handles the result.
                                                      hbServer.getDalteNixDetail(bookId, new DalteNixCallback(this));

                                                      break;
                                                    case 6:

                                                      RequestParams params = new RequestParams(ApiUrls.sentenceUnitsUrl);
                                                      // book_id is the only parameter, added through the
                                                      // same encrypted-parameter helper the load methods
                                                      // use.
                                                      addEncryptedParams(params, new String[]{"book_id"}, new String[]{bookId});
                                                      x.http().post(params, new ReadAloudDetailCallback(this, this, params.getUri(), new TypeToken<BRes<ReadAloudDetailsBean>>() {}));

                                                      break;
                                                  }

                                                  // 套餐适配器
                                                  packageAdapter = new PackageItemAdapter(this);
                                                  binding.listPackage.setAdapter(packageAdapter);

                                                  // Taps only take effect for types 1 and 2. For the
                                                  // other types the row list is left as loaded and
                                                  // tapping changes nothing.
                                                  binding.listPackage.setOnItemClickListener((adapterView, view1, pos, pos1) -> {
                                                    if (bookType == 1 || bookType == 2) {
                                                      packageAdapter.selectItem(pos);
                                                      // From here on bookId is the package id. The
                                                      // getBookList and getOriTotalPrice calls below are
                                                      // keyed by it, and so is the later order.
                                                      bookId = packageAdapter.getItem(pos).getId();
                                                      payType = packageAdapter.getItem(pos).getType();
                                                      binding.tvTotalPrice.setText(formatCount(packageAdapter.getItem(pos).getPrice()));
                                                      // Keeps the coupon manager's total equal to the
                                                      // price just shown.
                                                      couponManager.orderTotal = packageAdapter.getItem(pos).getPrice();

                                                      thumbItems.clear();

                                                      // A type "8" row shows one thumb per book in the
                                                      // bundle plus the original total, struck through,
                                                      // with its label visible; the cast drops any
                                                      // fractional part. Any other row shows its own
                                                      // thumb, clears the old price and hides the label.
                                                      if ("8".equals(packageAdapter.getItem(pos).getType())) {
                                                        thumbItems.addAll(packageAdapter.getBookList(bookId));
                                                        binding.tvBookPrice.setText(String.valueOf((int) packageAdapter.getOriTotalPrice(bookId)));
                                                        binding.tvBookPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                                        binding.tvOriginalPriceLabel.setVisibility(View.VISIBLE);
                                                      } else {
                                                        thumbItems.add(new ThumbAndTypeBean(packageAdapter.getItem(pos).getThumb(), bookType, packageAdapter.getItem(pos).getName()));
                                                        binding.tvBookPrice.setText("");
                                                        binding.tvOriginalPriceLabel.setVisibility(View.GONE);
                                                      }
                                                      thumbAdapter.setList(thumbItems);
                                                      // The span count equals the thumb count, so all
                                                      // thumbs sit in a single row; for example, a
                                                      // three-book bundle gives three columns.
                                                      binding.rvThumb.setLayoutManager(new GridLayoutManager(currentActivity, thumbItems.size()));
                                                    }
                                                  });

                                                  // 荣耀
                                                  if (DeviceUtils.isHonorDevice()) {
                                                    // The callback passed here shows a success toast and
                                                    // closes the screen. Starting a payment clears the
                                                    // coupon selection through payStartListener.
                                                    paymentHelper = new HonorPayManager(this, () -> {
                                                      ToastUtil.show("购买成功");
                                                      finish();
                                                    });
                                                    paymentHelper.payStartListener = (()->{
                                                      couponManager.resetSelection();
                                                    });
                                                    // Both channel buttons are enabled only after the
                                                    // environment check succeeds. On failure their state
                                                    // is left unchanged.
                                                    paymentHelper.setupEnvironmentCheck(new HonorPayManager.CheckEnvListener() {
                                                              @Override
                                                              public void onSuccess() {
                                                                binding.tvPayAli.setEnabled(true);
                                                                binding.tvPayWechat.setEnabled(true);
                                                              }

                                                              @Override
                                                              public void onFailure() {
                                                                // 环境未就绪时不做处理
                                                              }
                                                            }
                                                    );
                                                    // The channel picker is hidden because Honor devices
                                                    // pay through the IAP cashier. The button text is
                                                    // changed to match.
                                                    binding.llMember.setVisibility(View.GONE);
                                                    binding.tvPayment.setText("荣耀收银台");
                                                  } else {
                                                    binding.llMember.setVisibility(View.VISIBLE);
                                                    binding.tvPayment.setText("立即购买");
                                                  }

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
        }
      }
    }

    // i still holds the id of the first lookup that returned null, so the message names that view.
    String missingId = content.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * 更新顶部缩略图显示
   * @param context 上下文对象
   * @param filesUrl 文件URL路径
   * @param name 显示名称标签
   */
  public static void refreshThumbs(PurchaseActivity context, String filesUrl, String name) {
    // 清空现有缩略图数据
    context.thumbItems.clear();

    // 添加新的缩略图对象到集合（带书籍类型和名称信息）
    context.thumbItems.add(new ThumbAndTypeBean(filesUrl, context.bookType, name));

    // 刷新适配器数据绑定
    context.thumbAdapter.setList(context.thumbItems);

    // 设置网格布局管理器（动态计算列数）
    context.binding.rvThumb.setLayoutManager(new GridLayoutManager(context.currentActivity, context.thumbItems.size()));
  }

  /**
   * 加载套餐信息
   * @param bookId 书籍ID
   * @param bookType 书籍类型
   */
  public final void loadPackages(String bookId, String bookType) {
    // 构建API请求参数
    RequestParams params = new RequestParams(ApiUrls.bookBuyDetailUrl);
    // Keys and values are paired by index: id goes with bookId, and s_type with bookType.
    String[] keys = new String[]{"id", "s_type"};
    String[] values = new String[]{bookId, bookType};
    addEncryptedParams(params, keys, values);
    // 发起POST请求
    x.http().post(params, new EncryptedTypedCallback<PackageBean>(this, params.getUri(),
            new TypeToken<BRes<PackageBean>>(){}) {
      // The response yields one row for the item itself, marked selected, with type "2" when the
      // screen's bookType is 1 and "6" when it is 2. The server's other packages are appended
      // after it. payType stays "" until a tap, so getPayType still maps bookType 1 to "2", the
      // same code the first row carries.
      @Override
      public void onRequestSuccess(PackageBean pkg) {
        // 获取套餐数据
        String filesUrl = pkg.getThumb();
        // The thumb comes from the package response as well. For types 1 and 2 this request and
        // loadBooks run at the same time, and whichever answers last sets the thumb.
        String name = pkg.getName();

        // 刷新缩略图显示
        refreshThumbs(PurchaseActivity.this, filesUrl, name);

        // 初始化已选项列表
        selectedItems.clear();
        PackageItemBean item = new PackageItemBean();
        item.setSelect(true);
        item.setName(pkg.getName());
        item.setPrice(pkg.getPrice());
        item.setThumb(pkg.getThumb());
        item.setId(pkg.getId());

        // 设置套餐类型
        if (PurchaseActivity.this.bookType == 1) {
          item.setType("2");
        } else if (PurchaseActivity.this.bookType == 2) {
          item.setType("6");
        }
        selectedItems.add(item);

        // 合并其他套餐项并更新适配器
        selectedItems.addAll(pkg.getPackageX());
        // The adapter receives the same list object that later taps read through getItem.
        packageAdapter.setItems(selectedItems);
      }
    });
  }

  /**
   * 加载书籍数据
   * @param bookId 书籍ID或逗号分隔的ID列表
   * @param counterInc 查询类型（s_type）
   */
  public final void loadBooks(String bookId, String counterInc) {
    // 构建API请求参数
    RequestParams params = new RequestParams(ApiUrls.booksByIdsUrl);
    // Same parameter pairing as loadPackages, but under the key "ids".
    String[] keys = new String[]{"ids", "s_type"};
    String[] values = new String[]{bookId, counterInc};
    addEncryptedParams(params, keys, values);

    // 发起POST请求
    x.http().post(params, new EncryptedTypedCallback<List<BookItemModel>>(this, params.getUri(), new TypeToken<BRes<List<BookItemModel>>>(){}) {
      @Override
      public void onRequestSuccess(List<BookItemModel> books) {
        // The parent callback runs before this screen's handling.
        super.onRequestSuccess(books);

        // 处理书籍数据
        BookItemModel book = books.get(0);
        String filesUrl = book.getThumb();
        String name = book.getName();

        // 刷新缩略图显示
        refreshThumbs(PurchaseActivity.this, filesUrl, name);

        // 更新价格显示
        binding.tvTotalPrice.setText(formatCount(books.get(0).getPrice()));
        // For types 1 and 2 the price comes only from this response, since loadPackages sets no
        // price.
        couponManager.orderTotal =books.get(0).getPrice();

        // 类型为3时以当前书籍作为唯一选中项
        if (counterInc.equals("3")) {
          // For type 3 the only row carries just the selected flag and the name: no id, price or
          // type. The tap listener ignores type 3 anyway.
          selectedItems.clear();
          PackageItemBean item = new PackageItemBean();
          item.setSelect(true);
          item.setName(book.getName());
          selectedItems.add(item);
          packageAdapter.setItems(selectedItems);
        }
      }
    });
  }

  /**
   * 选择支付渠道
   * @param textView 被点击的支付渠道TextView
   * @param channel 支付渠道标识（alipay_app:支付宝 weixin_app:微信）
   */
  public final void selectPayChannel(TextView textView, String channel) {
    // 重置所有支付渠道选中状态
    binding.tvPayAli.setSelected(false);
    // Both channels are cleared first, so exactly one of the two ends up selected.
    binding.tvPayWechat.setSelected(false);

    // 激活当前选中的支付渠道
    textView.setSelected(true);

    // 更新支付渠道标识
    payChannel = channel;
  }

  /**
   * Maps bookType and the tapped package type to the code sent with the order. For example,
   * bookType 1 with payType "8" returns "8", and bookType 1 with payType "" returns "2". Types 3,
   * 4 and 6 return fixed codes whatever was tapped.
   */
  public final String getPayType() {
    String payType;
    // 根据商品类型映射到具体支付类型
    switch (bookType) {
      case 1:
        payType = this.payType.equals("8")? "8":"2";
        break;
      case 2:
        payType = this.payType.equals("8")? "8":"6";
        break;
      case 3:
        payType = "5";
        break;
      case 4:
        payType = "4";
        break;
      case 6:
        payType = "9";
        break;
      default:
        // Unlisted types, including the missing-extra default of 0, give an empty code.
        payType = "";
        break;
    }
    return payType;
  }

  /**
   * isHonor chooses between HonorPayManager and OrderPaymentManager. Both receive bookId,
   * getPayType() and the selected coupon code.
   */
  public final void pay(boolean isHonor) {
    if(isHonor){
      String allName="";
      // 取已选套餐的名称
      for (int i = 0; i < packageAdapter.getCount(); i++) {
        // The loop keeps the name of the last row marked selected. With the single selection the
        // tap listener keeps, that is the chosen row.
        PackageItemBean item = packageAdapter.getItem(i);
        if (item.isSelect()) {
          allName=item.getName();
        }
      }
      // Only the Honor path sends the item name. The channel field is not passed because the IAP
      // cashier handles it.
      paymentHelper.createPayOrder(1, bookId,allName,getPayType(), couponManager.getSelectedCode());

    }else {

      // The non-Honor path passes payChannel, set by selectPayChannel, in place of a name.
      orderPaymentManager.submitOrder(bookId, payChannel, getPayType(), couponManager.getSelectedCode());
    }
  }

  /**
   * Handles only request code 4000, the return from the Honor IAP cashier. A non-OK result, or an
   * OK result that parses to null, is treated as a cancel.
   */
  @Override
  public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 4000) {
      // 代表是拉起荣耀IAP收银台的返回
      if (resultCode == RESULT_OK) {
        // 只有resultCode==RESULT_OK, 才能解析到数据
        PurchaseResultInfo result = IapUtil.parsePurchaseResultInfoFromIntent(data);
        // A null result only shows the cancel toast and returns, without opening the order list.
        if (result == null) {
          ToastUtil.show("取消支付");
          return;
        }
        String purchaseProductInfo = result.getPurchaseProductInfo();
        try {
          // The purchase details arrive as a JSON string inside the result and are parsed into
          // PurchaseProductInfo.
          PurchaseProductInfo prodOwned = JsonUtil.parse(purchaseProductInfo, PurchaseProductInfo.class);
          JsonUtils.logObject(prodOwned);

          // Order polling starts only when purchaseState is 0 and productType is 1. Any other
          // combination ends here without a message.
          if (0 == prodOwned.getPurchaseState()) {
            if (1 == prodOwned.getProductType()) {

              // 单品购买流程
              paymentHelper.startOrderPolling();

            }
          }
        } catch (Throwable e) {
          // Any throwable from parsing, logging or starting the poll shows a failure toast and
          // opens the order list with orderState "1".
          ToastUtil.show("支付失败");
          currentActivity.startActivity(new Intent(currentActivity, UcOrderActivity.class).putExtra("orderState", "1"));
        }
      }else{
        // A non-OK result also opens the order list with orderState "1", after the cancel toast.
        ToastUtil.show("取消支付");
        currentActivity.startActivity(new Intent(currentActivity, UcOrderActivity.class).putExtra("orderState", "1"));
      }
    }
  }

  /**
   * Puts in the two extras onCreate reads back. Note the argument order: bookType comes before
   * bookId.
   */
  public static void start(Context context, int bookType,String bookId) {
    Intent intent = new Intent(context, PurchaseActivity.class)
            .putExtra("bookId",bookId);
    // Passed as an int extra, matching getIntExtra in onCreate.
    intent.putExtra("bookType", bookType);

    context.startActivity(intent);
  }

  @Override
  public void onClick(View view) {
    // Receives clicks from the views registered in onCreate.
    switch(view.getId()) {
      case R.id.tvPayAli:
        selectPayChannel(binding.tvPayAli,"alipay_app");

        break;
      case R.id.tvPayWx:
        selectPayChannel(binding.tvPayWechat,"weixin_app");
        break;
      case R.id.reBuy:
        // Honor devices skip the app-install checks, since payment goes through the IAP cashier.
        if (DeviceUtils.isHonorDevice()) {
          // 荣耀
          if (binding.tvCouponSelect.getTag() == null){
            // The boolean tells CouponLoadedCallback which payment path to use.
            couponManager.loadCoupons(new CouponLoadedCallback(this,true));
          } else {
            pay(true);
          }
        } else {
          // 触发购买请求
          // 选择支付宝时检查是否已安装支付宝
          if (payChannel=="alipay_app"&&!AppInstallChecker.isAlipayInstalled(PurchaseActivity.this)) {
            // Returns without loading coupons or paying, so the user can switch channels and tap
            // again.
            ToastUtil.show("请安装支付宝");
            return;
          }

          // 选择微信支付时检查是否已安装微信
          if (payChannel=="weixin_app"&&!AppInstallChecker.isWeChatInstalled(PurchaseActivity.this)) {
            ToastUtil.show("请安装微信");
            return;
          }
          // Same coupon-tag rule as the Honor branch, but with false for the non-Honor path.
          if (binding.tvCouponSelect.getTag() == null){
            couponManager.loadCoupons(new CouponLoadedCallback(this,false));
          } else {
            pay(false);
          }
        }
        break;
      case R.id.imgBack:
        finish();
        break;
      case R.id.tvOpenVip:
        MembersActivity.startForAction(this);
        break;
    }
  }

  /**
   * onDestroy releases the payment manager created in onCreate.
   */
  @Override
  public final void onDestroy() {
    super.onDestroy();
    orderPaymentManager.cleanup();
  }


}
