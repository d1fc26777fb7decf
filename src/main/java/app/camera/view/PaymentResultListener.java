package app.camera.view;

import androidx.camera.view.PreviewView;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.melsano.tbxapp.activity.user_order.UcOrderActivity;
import com.melsano.tbxapp.manager.OrderPaymentManager;

import com.melsano.tbxapp.listener.MemberSuccessEvent;
import com.melsano.tbxapp.listener.PurchaseSuccessEvent;
import app.util2.ToastUtil;

/**
 * Each callback casts target to a different type, so an instance must only be invoked through the
 * interface matching the object it was built with.
 */
public final class PaymentResultListener implements k.a_2, ListenerSet.Event, OrderPaymentManager.PaymentStateListener {
    public final Object target;

    public PaymentResultListener(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        androidx.camera.view.a_2 observer = (androidx.camera.view.a_2) this.target;
        Void unused = (Void) obj;
        observer.a(PreviewView.StreamState.STREAMING);
        return null;
    }

    @Override
    public final void onPaymentStateChanged() {
        UcOrderActivity ucOrderActivity = (UcOrderActivity) this.target;
        int stateAll = UcOrderActivity.STATE_ALL;
        ucOrderActivity.getClass();
        ToastUtil.show("支付成功");
        ucOrderActivity.selectTab(ucOrderActivity.viewBinding.tvOrderFinished);
        // Page and state are set before loadOrders, so the reload starts from page 1 with state
        // "2".
        ucOrderActivity.page = 1;
        ucOrderActivity.orderState = "2";
        ucOrderActivity.loadOrders(true);
        org.greenrobot.eventbus.EventBus.getDefault().post(new MemberSuccessEvent());
        org.greenrobot.eventbus.EventBus.getDefault().post(new PurchaseSuccessEvent());
    }

    @Override
    public final void invoke(Object obj) {
        DefaultAnalyticsCollector.l((AnalyticsListener.EventTime) this.target, (AnalyticsListener) obj);
    }
}
