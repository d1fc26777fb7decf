package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View holder for the layout that SuperviseActivity1 builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class PayPanelBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView agreementText;

    @NonNull
    public final TextView agreeCheck;

    @NonNull
    public final TextView payButton;

    @NonNull
    public final TextView payMethodText;

    @NonNull
    public final TextView priceText;

    public PayPanelBinding(@NonNull RelativeLayout rootView, @NonNull TextView agreementText, @NonNull TextView agreeCheck, @NonNull TextView payButton, @NonNull TextView payMethodText, @NonNull TextView priceText) {
        this.rootView = rootView;
        this.agreementText = agreementText;
        this.agreeCheck = agreeCheck;
        this.payButton = payButton;
        this.payMethodText = payMethodText;
        this.priceText = priceText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
