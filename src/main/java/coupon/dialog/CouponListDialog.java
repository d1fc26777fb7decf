/*
 * Shows a bottom-anchored list of coupons and applies the one the user taps. onCreate checks the
 * required views and configures the window, then starts a once-per-second handler loop that
 * redraws the list's countdowns and wires the adapter's item clicks; dismiss stops that loop. A
 * tap validates the coupon's expiry and writes it into the coupon manager reached through the
 * listener. When that manager belongs to the members screen, the tap also shows the selected
 * product's discounted price. Every tap closes the dialog, whether or not the coupon was applied.
 */
package coupon.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.user_coupon.CouponManager;
import com.melsano.tbxapp.activity.user_coupon.bean.CouponItemBean;
import com.melsano.tbxapp.activity.user_member.MembersActivity;

import java.lang.ref.WeakReference;
import java.util.List;

import androidx.viewbinding.ViewBindings;

import adapter.CouponAdapter;
import com.melsano.tbxapp.activity.user_coupon.CouponSelectListener;
import listener.OnItemClickListener;

import ui.binding.RecyclerOverlayBinding;

import app.util2.DividerItemDecoration;
import app.util2.ToastUtil;

/**
 * 优惠券选择弹窗
 */
public final class CouponListDialog extends Dialog {
    public final Context context;
    /**
     * Handed to the adapter unchanged in onCreate; the constructor takes a raw List, so element
     * types are only checked when items are read as CouponItemBean.
     */
    public final List<CouponItemBean> coupons;
    /**
     * May be null, in which case a tap only closes the dialog; when set, the tap handler casts it
     * to CouponSelectListener to reach the coupon manager.
     */
    public final OnCouponSelectedListener listener;

    public CouponAdapter adapter;
    public RecyclerOverlayBinding binding;
    /**
     * Created in onCreate and null before that, which is why dismiss checks it.
     */
    public CountdownHandler handler; // 实时刷新倒计时

    public CouponListDialog(@NonNull Context context, List coupons, OnCouponSelectedListener listener) {
        super(context, R.style.CustomDialogScale);
        this.context = context;
        this.coupons = coupons;
        this.listener = listener;
    }

    @Override
    public final void dismiss() {
        // Drops the pending tick so the handler stops re-posting itself once the dialog closes;
        // the null check covers a dismiss before onCreate ran.
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
        super.dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        View rootView = this.getLayoutInflater().inflate(R.layout.dialog_recycler, null, false);
        // id tracks the lookup in progress so the exception at the end can name the missing view.
        int id = R.id.backgroundImage;
        ImageView topImageView = ViewBindings.findChildViewById(rootView, id);
        if (topImageView != null) {
            id = R.id.overlayView;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.titleText;
                    TextView textView = ViewBindings.findChildViewById(rootView, id);
                    if (textView != null) {
                        binding = new RecyclerOverlayBinding((RelativeLayout) rootView, topImageView, view, recyclerView);
                        this.setContentView(binding.getRoot());
                        Window window = this.getWindow();
                        android.view.WindowManager.LayoutParams attrs = window.getAttributes();
                        attrs.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
                        attrs.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
                        attrs.gravity = Gravity.BOTTOM;
                        attrs.dimAmount = 0.7f; // 用于控制灰色覆盖层的透明度
                        window.setWindowAnimations(R.style.BottomDialogAnimation);
                        // The first tick fires after one second; each tick schedules the next, so
                        // the loop runs until dismiss clears the queue.
                        this.handler = new CountdownHandler(this);
                        this.handler.sendEmptyMessageDelayed(1, 1000);

                        // 点击事件：背景图片 退出按钮
                        binding.backgroundImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                CouponListDialog.this.dismiss();
                            }
                        });

                        this.adapter = new CouponAdapter();
                        adapter.itemClickListener = new OnItemClickListener() {
                            @Override
                            public final void onItemClick(int position) {
                                CouponListDialog dialog = CouponListDialog.this;
                                OnCouponSelectedListener selectedListener = dialog.listener;
                                if (selectedListener != null) {
                                    // position comes from the adapter, so the bean is the row the
                                    // user tapped.
                                    CouponItemBean bean = dialog.adapter.getItem(position);
                                    CouponManager manager = ((CouponSelectListener) selectedListener).couponOpenCallback.couponManager;
                                    // 校验有效期，有效则选中该券并按类型计算优惠后价格（3：折扣，4：固定减免）
                                    if (TextUtils.isEmpty(bean.getValidity_time())) {
                                        // An empty validity time marks the coupon as unusable;
                                        // otherwise the value is read as epoch seconds and
                                        // multiplied by 1000 to compare with the millisecond
                                        // clock, so a coupon whose time has passed is refused.
                                        ToastUtil.show("无效优惠券！");
                                    } else if (Long.parseLong(bean.getValidity_time()) * 1000L
                                            < System.currentTimeMillis()) {
                                        ToastUtil.show("当前优惠券已过期！");
                                    } else {
                                        // Showing the name and storing the bean as the view's tag
                                        // record the choice on the manager's coupon view, even
                                        // when no price update follows.
                                        manager.couponView.setText(bean.getName());
                                        manager.couponView.setTag(bean);
                                        CouponManager.Listener changeListener = manager.listener;
                                        // The price preview is shown only when a change listener
                                        // is set and the manager's context is the members screen.
                                        if (changeListener != null && manager.context instanceof MembersActivity) {
                                            if (!TextUtils.isEmpty(bean.getType())) {
                                                MembersActivity activity = (MembersActivity) manager.context;
                                                // The selected product's price string is parsed
                                                // here; a non-numeric value throws
                                                // NumberFormatException.
                                                float price = Float.parseFloat(activity.selectedProduct.getPrice());
                                                float discounted;
                                                if ("3".equals(bean.getType())) {
                                                    if (!TextUtils.isEmpty(bean.getZk())) {
                                                        // Type 3 treats zk as a percentage of the price: zk
                                                        // "80" on a price of 50 gives 80 × 50 / 100 = 40; an
                                                        // empty zk leaves 0.
                                                        discounted = Float.parseFloat(bean.getZk()) * price / 100.0F;
                                                    } else {
                                                        discounted = 0.0F;
                                                    }
                                                } else if ("4".equals(bean.getType())
                                                        && !TextUtils.isEmpty(bean.getGdyh())) {
                                                    // Type 4 subtracts a fixed amount: price 50 with
                                                    // gdyh "10" gives 40.
                                                    discounted = price - Float.parseFloat(bean.getGdyh());
                                                } else {
                                                    discounted = 0.0F;
                                                }
                                                // A result of zero or less leaves the displayed
                                                // price unchanged; this covers unknown types and
                                                // empty fields.
                                                if (discounted > 0.0F) {
                                                    activity.priceHelper.setValueAnimated(activity.binding.firstPanel.labelFive, String.valueOf(discounted));
                                                }
                                            }
                                        }
                                    }
                                }
                                // Runs after every tap, valid or not, so a rejected coupon also
                                // closes the list after its toast.
                                dialog.dismiss();
                            }
                        };
                        binding.recyclerView.setAdapter(adapter);
                        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
                        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this.context, 10.0F, "#00000000"));
                        adapter.setData(this.coupons);
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds the resource ID that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Declares no methods; the tap handler relies on the runtime object being a
     * CouponSelectListener.
     */
    public interface OnCouponSelectedListener {
    }

    // 每秒刷新列表中的倒计时
    public static final class CountdownHandler extends Handler {
        /**
         * Weak so that a queued message does not keep a closed dialog alive.
         */
        public final WeakReference<CouponListDialog> dialogRef;

        public CountdownHandler(CouponListDialog dialog) {
            this.dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public final void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Once the dialog has been collected, the message is dropped and no further tick is
            // scheduled, which ends the loop.
            if (this.dialogRef.get() == null) {
                return;
            }
            if (msg.what == 1) {
                // Marks rows 0 through getItemCount as changed with a payload string, so the rows
                // are rebound once per tick.
                this.dialogRef.get().adapter.notifyItemRangeChanged(0, this.dialogRef.get().adapter.getItemCount(), "刷新倒计时");
                // 每隔1秒刷新一次
                sendEmptyMessageDelayed(1, 1000);
            }
        }
    }
}
