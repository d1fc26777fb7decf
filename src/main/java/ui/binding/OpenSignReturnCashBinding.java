package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.melsano.tbxapp.widget.MyGridView;
import com.melsano.tbxapp.databinding.ActivityBar1Binding;

/**
 * View holder for the layout that OpenSignReturnCashActivity builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class OpenSignReturnCashBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ActivityBar1Binding titleBar;

    @NonNull
    public final MyGridView gvProducts;

    @NonNull
    public final TextView tvOpenMember;

    @NonNull
    public final TextView tvAlipay;

    @NonNull
    public final TextView tvWx;

    @NonNull
    public final TextView tvNotice;

    public OpenSignReturnCashBinding(@NonNull LinearLayout rootView, @NonNull ActivityBar1Binding titleBar, @NonNull MyGridView gvProducts, @NonNull TextView tvOpenMember, @NonNull TextView tvAlipay, @NonNull TextView tvWx, @NonNull TextView tvNotice) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.gvProducts = gvProducts;
        this.tvOpenMember = tvOpenMember;
        this.tvAlipay = tvAlipay;
        this.tvWx = tvWx;
        this.tvNotice = tvNotice;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
