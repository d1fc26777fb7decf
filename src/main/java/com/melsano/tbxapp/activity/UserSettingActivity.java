/*
 * Settings screen that routes taps on back, account and password, online upgrade and about us, and
 * handles logout after a confirmation dialog. Logout finishes every activity through AppManager,
 * clears stored user info, opens the login screen and then finishes itself.
 */
package com.melsano.tbxapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.utils.AppManager;
import com.melsano.tbxapp.utils.SpUtils;
import com.melsano.tbxapp.widget.dialog.DialogHint;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 设置页面
 */
@ContentView(R.layout.activity_user_setting)
public class UserSettingActivity extends BaseAppCompatActivity {

    @ViewInject(R.id.tv_title)
    private TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);
        tv_title.setText("设置");
    }

    /**
     * 点击事件
     */
    @Event({R.id.img_back, R.id.tv_zh_mm, R.id.tv_zx_nj, R.id.tv_gy_wm, R.id.tv_logout})
    private void onClickBtn(View view) {
        // Shared by the navigation cases; each one builds a new intent to its matching screen.
        Intent intent;
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_zh_mm:  //跳转至账号与密码
                intent = new Intent(activity, UcAccountActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_zx_nj:  //跳转至在线升级
                intent = new Intent(activity, UcGradeUpdateActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_gy_wm: //跳转至关于我们
                intent = new Intent(activity, UcAboutActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_logout: //注销
                // The affirm callback runs only when the user confirms in the dialog; dismissing
                // the dialog leaves the session untouched.
                new DialogHint(activity, 2000, new DialogHint.AffirmClickListener() {
                    @Override
                    public void affirmClick() {
                        //完全退出app,返回首页
                        AppManager.getAppManager().finishAllActivity();
                        //清空本地存储的所有数据
                        SpUtils.emptyUserInfo();
                        // Started only after the earlier screens are finished and the stored user
                        // data is emptied, so login begins from a cleared session.
                        startActivity(new Intent(activity, UserLoginActivity.class));
                        //销毁自身
                        finish();
                    }
                }).show();
                break;
        }
    }

}
