package com.melsano.tbxapp.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.jiguang.api.utils.JCollectionAuth;

import com.melsano.tbxapp.activity.user_login.MsgCodeLoginActivity;
import com.melsano.tbxapp.databinding.ActivityWelcomeBinding;
import com.melsano.tbxapp.widget.dialog.DialogPrivacy;

import app.util2.UserPrefs;

/**
 * Launcher: asks for the privacy consent once per app version, then opens the login screen when no
 * user is logged in, the main screen otherwise.
 * Exiting the consent dialog closes the app with the flag left false.
 */
public class WelcomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityWelcomeBinding.inflate(getLayoutInflater()).getRoot());

        if (UserPrefs.getBooleanPref(UserPrefs.privacyDialogKey)) {
            openMain();
            return;
        }
        new DialogPrivacy(this, new DialogPrivacy.OnCallBackListener() {
            @Override
            public void onConfirm() {
                UserPrefs.putBooleanPref(UserPrefs.privacyDialogKey, true);
                JCollectionAuth.setAuth(WelcomeActivity.this, true);
                openMain();
            }

            @Override
            public void onExit() {
                UserPrefs.putBooleanPref(UserPrefs.privacyDialogKey, false);
                finish();
            }
        }).show();
    }

    private void openMain() {
        startActivity(new Intent(this, UserPrefs.getUserKey().isEmpty() ? MsgCodeLoginActivity.class : MainActivity.class));
        finish();
    }
}
