/*
 * Lets a user delete their account after ticking a consent toggle. The delete button checks
 * consent, then refuses VIP members, then posts to the delete_account endpoint. On success, an
 * acknowledgement dialog's callback closes the activities AppManager tracks, clears stored user
 * info and opens the login screen.
 */
package com.melsano.tbxapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsano.tbxapp.ApiUtils;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.http_utils.RequestParamsUtils;
import com.melsano.tbxapp.http_utils.XSimpleCallBack;
import com.melsano.tbxapp.utils.AppManager;
import com.melsano.tbxapp.utils.SpUtils;
import com.melsano.tbxapp.widget.CustomDialogLoading;
import com.melsano.tbxapp.widget.dialog.DialogHintIKnow;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_delete_account)
public class UcDeleteAccountActivity extends BaseAppCompatActivity {
    @ViewInject(R.id.tv_title)
    private TextView tv_title;
    @ViewInject(R.id.img_agree)
    private ImageView img_agree;
    /**
     * Mirrors img_agree's selected state; both start false and flip together on each ll_agree tap.
     */
    private boolean isAgree = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);
        tv_title.setText("注销账号");
    }

    @Event(value = {R.id.img_back, R.id.tv_delete_account, R.id.ll_agree})
    private void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_agree:
                if (isAgree) {
                    img_agree.setSelected(false);
                } else {
                    img_agree.setSelected(true);
                }
                isAgree = !isAgree;
                break;
            case R.id.tv_delete_account:
                // Consent is checked first, so a VIP who has not agreed sees the consent toast
                // rather than the VIP one.
                if (isAgree) {
                    if (isVip()) {
                        toaStr("您已是VIP会员暂不支持注销账号");
                    } else {
                        httpDeleteAccount();
                    }
                } else {
                    toaStr("请阅读并同意注意事项");
                }
                break;
        }
    }

    private void httpDeleteAccount() {
        CustomDialogLoading.show(UcDeleteAccountActivity.this, "加载中..");
        RequestParams params = new RequestParams(ApiUtils.delete_account);
        // Empty key and value arrays, so no request-specific fields are added beyond what
        // setParams puts in on its own.
        RequestParamsUtils.setParams(this, params, new String[]{}, new String[]{});
        x.http().post(params, new XSimpleCallBack(UcDeleteAccountActivity.this) {
            @Override
            public void onRequestSuccess() {
                super.onRequestSuccess();
                DialogHintIKnow dialogHintIKnow = new DialogHintIKnow(UcDeleteAccountActivity.this, "您的账号已经注销成功！请勿使用快捷登陆以免再次注册！", new DialogHintIKnow.OnCallBackListener() {
                    @Override
                    public void callBack() {
                        // Tracked activities are finished and user info is cleared before the
                        // login screen is started, and this activity is finished last.
                        AppManager.getAppManager().finishAllActivity();
                        SpUtils.emptyUserInfo();
                        Intent intent = new Intent(UcDeleteAccountActivity.this, UserLoginActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
                dialogHintIKnow.show();
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // onFinished follows success and error alike, so the loading dialog closes in both
                // cases while the success dialog stays up.
                CustomDialogLoading.closeDelayed();
            }
        });
    }
}
