/*
 * Bundles sixteen parts of a purchase screen as final fields. One of them is a nested
 * ProfileInfoBinding; the others are views. There is no inflate or bind method, so whoever builds
 * it must already hold every view and the nested binding, and must pass them in constructor order.
 * getRoot returns the RelativeLayout passed first.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.melsano.tbxapp.widget.MyListView;

/**
 * View holder for the layout that PurchaseActivity builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class ActivityPurchaseBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * A nested binding object, not a view, so it cannot be added to a layout directly.
     */
    @NonNull
    public final ProfileInfoBinding bookInfo;

    /**
     * Typed as plain View, as is couponInfoLine, so only View methods are available without a
     * cast.
     */
    @NonNull
    public final View couponInfoCenter;

    @NonNull
    public final View couponInfoLine;

    @NonNull
    public final MyListView listPackage;

    @NonNull
    public final RelativeLayout rlPurchase;

    /**
     * Held as a RelativeLayout, the same type as rlPurchase, so only argument order keeps these
     * two apart.
     */
    @NonNull
    public final RelativeLayout llMember;

    @NonNull
    public final RecyclerView rvThumb;

    @NonNull
    public final TextView tvOriginalPriceLabel;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final TextView tvBookPrice;

    @NonNull
    public final TextView tvMemberLink;

    @NonNull
    public final TextView tvPayAli;

    @NonNull
    public final TextView tvPayment;

    @NonNull
    public final TextView tvPayWechat;

    @NonNull
    public final TextView tvCouponSelect;

    /**
     * Eight TextView parameters in a row share one type, so a swap among them compiles unnoticed;
     * each value lands in the field at the same position.
     */
    public ActivityPurchaseBinding(@NonNull RelativeLayout rootView, @NonNull ProfileInfoBinding bookInfo, @NonNull View couponInfoCenter, @NonNull View couponInfoLine, @NonNull MyListView listPackage, @NonNull RelativeLayout rlPurchase, @NonNull RelativeLayout llMember, @NonNull RecyclerView rvThumb, @NonNull TextView tvOriginalPriceLabel, @NonNull TextView tvTotalPrice, @NonNull TextView tvBookPrice, @NonNull TextView tvMemberLink, @NonNull TextView tvPayAli, @NonNull TextView tvPayment, @NonNull TextView tvPayWechat, @NonNull TextView tvCouponSelect) {
        this.rootView = rootView;
        this.bookInfo = bookInfo;
        this.couponInfoCenter = couponInfoCenter;
        this.couponInfoLine = couponInfoLine;
        this.listPackage = listPackage;
        this.rlPurchase = rlPurchase;
        this.llMember = llMember;
        this.rvThumb = rvThumb;
        this.tvOriginalPriceLabel = tvOriginalPriceLabel;
        this.tvTotalPrice = tvTotalPrice;
        this.tvBookPrice = tvBookPrice;
        this.tvMemberLink = tvMemberLink;
        this.tvPayAli = tvPayAli;
        this.tvPayment = tvPayment;
        this.tvPayWechat = tvPayWechat;
        this.tvCouponSelect = tvCouponSelect;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
