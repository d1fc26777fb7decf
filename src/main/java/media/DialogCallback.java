package media;

import com.hihonor.iap.framework.data.ApiException;
import com.hihonor.iap.sdk.tasks.OnFailureListener;
import com.melsano.tbxapp.activity.user_member.HonorPayManager;
import com.melsano.tbxapp.utils.LogUtil;

import app.util2.ToastUtil;

/**
 * Failure of the Honor IAP order intent: the error is logged and shown; error 10406 (the user
 * still owns an unconsumed purchase) first queries the owned purchases so they get consumed.
 */
public final class DialogCallback implements OnFailureListener {
    public final HonorPayManager manager;

    public DialogCallback(HonorPayManager manager) {
        this.manager = manager;
    }

    @Override
    public void onFailure(ApiException e) {
        final String s = "errorCode:" + e.errorCode + "\nmessage:" + e.message;
        LogUtil.d("LogUtil", s);
        if (10406 == e.errorCode) {
            manager.queryOwnedPurchases();
        }
        manager.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(s);
            }
        });
    }
}
