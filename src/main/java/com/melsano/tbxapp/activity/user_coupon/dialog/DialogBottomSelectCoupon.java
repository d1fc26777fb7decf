/*
 * A bottom dialog that lists the coupons it was given and lets the user pick one. onCreate builds
 * the list and starts a one-second Handler loop. Each tick notifies every row with a payload, so
 * CouponListAdapter only re-renders the countdowns. Clicking a row passes that coupon to the
 * callback and dismisses. dismiss() clears the handler's queue, ending the loop, so the dialog
 * must be dismissed for the ticking to stop.
 */
package com.melsano.tbxapp.activity.user_coupon.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.user_coupon.adapter.CouponListAdapter;
import com.melsano.tbxapp.activity.user_coupon.bean.CouponItemBean;
import com.melsano.tbxapp.databinding.DialogBottomSelectCouponBinding;
import com.melsano.tbxapp.utils.LogUtil;
import app.util2.DividerItemDecoration;

import java.lang.ref.WeakReference;
import java.util.List;

public class DialogBottomSelectCoupon extends Dialog {
    private DialogBottomSelectCouponBinding binding;
    private Context context;
    private List<CouponItemBean> list;
    /**
     * Assigned only in onCreate, so it stays null if dismiss runs before the dialog is first
     * shown.
     */
    private MyHandle myHandle;
    private CouponListAdapter couponListAdapter;
    /**
     * May be null; the click handler checks it before calling.
     */
    public OnCallBackListener onCallBackListener;

    public DialogBottomSelectCoupon(Context context, List<CouponItemBean> list,OnCallBackListener onCallBackListener) {
        super(context, R.style.CustomProgressDialog);
        this.context = context;
        this.list = list;
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);

        binding = DialogBottomSelectCouponBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Window dialogWindow = this.getWindow();
        dialogWindow.getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.getAttributes().gravity = Gravity.BOTTOM;
        dialogWindow.getAttributes().dimAmount = 0.7f;
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnimButtonToTop);

        // The loop starts in onCreate, after which the first tick arrives one second later.
        myHandle = new MyHandle(this);
        // Message code 1 is the only code handleMessage acts on.
        myHandle.sendEmptyMessageDelayed(1, 1000);

        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        couponListAdapter = new CouponListAdapter();
        couponListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (onCallBackListener != null) {
                    onCallBackListener.onCallBack(couponListAdapter.getItem(position));
                }
                // The dialog closes whether or not a listener is set, and dismissing here also
                // cancels the tick loop.
                dismiss();
            }
        });
        binding.recyclerView.setAdapter(couponListAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The divider is drawn in a fully transparent color, so it only adds spacing between rows.
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.HORIZONTAL, 10, "#00000000"));

        // The adapter is given the constructor's list directly.
        couponListAdapter.setNewInstance(list);
    }

    @Override
    public void dismiss() {
        LogUtil.e("LogUtil", "--------------------------------dismiss", "");
        // The null check covers a dismiss before onCreate has created the handler.
        if (myHandle != null) {
            // Passing null removes every pending message and callback, including the next
            // scheduled tick, which ends the loop.
            myHandle.removeCallbacksAndMessages(null);
        }
        super.dismiss();
    }

    /**
     * Static, with only a weak reference to the dialog, so queued messages do not keep the dialog
     * strongly reachable.
     */
    private static class MyHandle extends Handler {
        private WeakReference<DialogBottomSelectCoupon> reference;

        public MyHandle(DialogBottomSelectCoupon activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Once the dialog has been collected the message returns without rescheduling, which
            // also ends the loop.
            if (reference.get() == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    LogUtil.e("LogUtil", "------------------------------handleMessage", "");
                    // The non-null payload makes every visible row take the adapter's
                    // countdown-only path instead of a full convert.
                    reference.get().couponListAdapter.notifyItemRangeChanged(
                            0,
                            reference.get().couponListAdapter.getItemCount(),
                            "刷新倒计时");
                    // Each tick schedules the next, so the loop runs until dismiss clears the
                    // queue or the dialog is collected.
                    sendEmptyMessageDelayed(1, 1000);
                    break;
            }
        }
    }

    /**
     * Receives the coupon the user tapped, just before the dialog dismisses itself.
     */
    public interface OnCallBackListener {
        void onCallBack(CouponItemBean item);
    }
}
