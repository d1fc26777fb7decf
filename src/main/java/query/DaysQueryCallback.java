package query;

import com.melsano.tbxapp.activity.manager_invite.MainInviteActivity;
import com.melsano.tbxapp.bean.DataStrBean;

import app.util2.ToastUtil;
import network2.RequestCallback;

/**
 * Answer to claiming the gift member days of MainInviteActivity: success is confirmed by a toast,
 * a refusal shows the server's message.
 */
public final class DaysQueryCallback extends RequestCallback<DataStrBean> {
    public final MainInviteActivity activity;

    public DaysQueryCallback(MainInviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(DataStrBean bean) {
        if (bean.isSuccess()) {
            ToastUtil.show("领取成功");
        }
    }

    @Override
    public void onFailure(String err) {
        ToastUtil.show(err);
    }
}
