/*
 * Ties a TextView to coupon choice for one order. A click on the view fetches coupons behind a
 * loading indicator and opens a chooser, while loadCoupons checks quietly whether any exist. The
 * chosen CouponItemBean is stored as the view's tag. Both requests post the same encrypted list
 * query carrying orderTotal, which starts empty, so callers set it before either call. The context
 * must be a BActivity, since both request methods cast it.
 */
package com.melsano.tbxapp.activity.user_coupon;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.user_coupon.bean.CouponItemBean;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.Lists;
import com.melsano.tbxapp.utils.kf.ContextHolder;

import org.xutils.http.RequestParams;
import org.xutils.x;

import api.ApiUrls;

public final class CouponManager extends ContextHolder {
    public final TextView couponView;
    public String orderTotal = "";
    public Listener listener;

    public CouponManager(Context context, TextView couponView) {
        super(context);
        this.couponView = couponView;
        couponView.setOnClickListener(new CouponClickListener(this));
    }

    // The selected coupon is kept as the view's tag.
    public final String getSelectedCode() {
        // An untagged view gives an empty string; any other tag must be a CouponItemBean, or the
        // cast fails.
        return couponView.getTag() == null ? "" : ((CouponItemBean) couponView.getTag()).getCode();
    }

    // Opens the coupon list for the current order total.
    public final void loadAvailableCoupons() {
        ((BActivity) context).showLoading();
        
        // Asks for page 1 with a limit of 100 and status 1, so at most 100 coupons come back;
        // unlike loadCoupons it also sends the current time.
        RequestParams params = new RequestParams(ApiUrls.couponListUrl);
        ((BActivity) context).addEncryptedParams(params, 
            new String[]{"status", "order_total", "page", "limit", "time"},
            new String[]{"1", orderTotal, "1", "100", String.valueOf(System.currentTimeMillis())});
        
        x.http().post(params, new CouponOpenCallback(this, context, params.getUri(), new TypeToken<BRes<Lists<CouponItemBean>>>() {}));
    }

    // Checks whether coupons are available; the callback runs when no prompt is needed.
    public final void loadCoupons(Callback callback) {
        RequestParams params = new RequestParams(ApiUrls.couponListUrl);
        ((BActivity) context).addEncryptedParams(params,
            new String[]{"status", "order_total", "page", "limit"},
            new String[]{"1", orderTotal, "1", "100"});
            
        x.http().post(params, new CouponListCallback(this, context, params.getUri(), new TypeToken<BRes<Lists<CouponItemBean>>>() {}, callback));
    }

    /**
     * Drops the chosen coupon and restores the placeholder label, the same two steps
     * CouponListCallback takes for an empty list.
     */
    public final void resetSelection() {
        couponView.setTag(null);
        couponView.setText("请选择优惠券");
    }

    public interface Listener {
    }

    public interface Callback {
        void onComplete();
    }
}
