package app.camera.view;

import com.melsano.tbxapp.activity.user_order.UcOrderActivity;
import com.melsano.tbxapp.manager.OrderPaymentManager;

import com.melsano.tbxapp.listener.MemberSuccessEvent;
import com.melsano.tbxapp.listener.PurchaseSuccessEvent;
import app.util2.ToastUtil;

/**
 * Payment result of the order list screen. (The shrunk build had merged two library-internal
 * lambdas of CameraX and media3 into this class; nothing in the app called them, so only the
 * payment part is kept.)
 */
public final class PaymentResultListener implements OrderPaymentManager.PaymentStateListener {
    public final Object target;

    public PaymentResultListener(Object obj) {
        this.target = obj;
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
}
