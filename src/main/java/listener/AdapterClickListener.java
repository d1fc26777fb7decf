package listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melsano.tbxapp.activity.user_member.UnAutoAliPayActivity;
import com.melsano.tbxapp.activity.user_order.adapter.OrderAdapter;

/**
 * Row button of the order list that acts without a row position. Action 1 is "取消续费" on an
 * auto-renewing membership order: it opens the page that explains how to end the auto-renewal.
 */
public final class AdapterClickListener implements View.OnClickListener {
    public final OrderAdapter adapter;
    public final int action;

    public AdapterClickListener(OrderAdapter adapter, int action) {
        this.adapter = adapter;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 1) {
            Context context = adapter.context;
            context.startActivity(new Intent(context, UnAutoAliPayActivity.class));
        }
    }
}
