/*
 * Reacts to a step button by first asking inviteServer for the user's invite code, then choosing
 * the action from the button's label inside the result callback.
 */
package query;

import com.melsano.tbxapp.activity.manager_invite.MainInviteActivity;
import com.melsano.tbxapp.activity.manager_invite.adapter.ParticipationStepsAdapter;
import com.melsano.tbxapp.activity.manager_invite.bean.InviteMyCodeBean;

import app.util2.NetworkUtil;
import app.util2.ShareImageHelper;
import app.util2.ToastUtil;
import network2.RequestCallback;

/**
 * Buttons of the invite steps, told apart by their label: "复制邀请码" copies the user's own invite
 * code, "立即邀请好友" shares it to WeChat. Both fetch the code first.
 */
public final class ParticipationQuery implements ParticipationStepsAdapter.OnBtnClickListener {
    public final MainInviteActivity activity;

    public ParticipationQuery(MainInviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallBack(String btnString) {
        // The code is fetched again on each tap; nothing is cached between clicks.
        activity.inviteServer.queryMyInviteCode(new RequestCallback<InviteMyCodeBean>() {
            @Override
            public void onResult(InviteMyCodeBean bean) {
                // Labels are matched exactly; any other label fetches the code and then does
                // nothing with it.
                if ("复制邀请码".equals(btnString)) {
                    NetworkUtil.copyToClipboard(activity, bean.getCode());
                    ToastUtil.show("邀请码已复制");
                } else if ("立即邀请好友".equals(btnString)) {
                    new ShareImageHelper(activity).shareImageToWeChat(bean.getCode());
                }
            }

            @Override
            public void onFailure(String err) {
                // A failed fetch shows the error text, whichever button was tapped.
                ToastUtil.show(err);
            }
        });
    }
}
