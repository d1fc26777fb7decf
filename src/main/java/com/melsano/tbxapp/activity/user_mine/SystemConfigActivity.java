package com.melsano.tbxapp.activity.user_mine;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.melsano.tbxapp.App;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.widget.MyListView;

import adapters.StringItemAdapter;
import app.util2.NetworkUtil;
import views.ViewFinder;
import ui.binding.ProfileInfoBinding;
import ui.binding.SystemConfigBinding;

public class SystemConfigActivity extends BActivity {
    public static final int DEFAULT_STATE = 0;

    public SystemConfigBinding binding;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 加载页面
        View root = getLayoutInflater().inflate(2131558568, null, false);
        // 逐个查找布局中的控件，缺少任一控件时抛出异常
        int missingId = 2131361898;
        View profileView = ViewFinder.findChildViewById(2131361898, root);
        if (profileView != null) {
            ProfileInfoBinding profileInfo = ProfileInfoBinding.bind(profileView);
            missingId = 2131362567;
            MyListView listView = (MyListView) ViewFinder.findChildViewById(2131362567, root);
            if (listView != null) {
                missingId = 2131363151;
                TextView channelText = (TextView) ViewFinder.findChildViewById(2131363151, root);
                if (channelText != null) {
                    missingId = 2131363276;
                    if ((TextView) ViewFinder.findChildViewById(2131363276, root) != null) {
                        missingId = 2131363289;
                        TextView debugText = (TextView) ViewFinder.findChildViewById(2131363289, root);
                        if (debugText != null) {
                            missingId = 2131363506;
                            TextView versionText = (TextView) ViewFinder.findChildViewById(2131363506, root);
                            if (versionText != null) {
                                missingId = 2131363507;
                                TextView networkText = (TextView) ViewFinder.findChildViewById(2131363507, root);
                                if (networkText != null) {
                                    LinearLayout layout = (LinearLayout) root;
                                    binding = new SystemConfigBinding(layout, profileInfo, listView, channelText, debugText, versionText, networkText);
                                    setContentView(layout);

                                    //// 绑定引用
                                    binding.profileInfo.avatarImage.setOnClickListener(new SystemConfigDialogClickListener(this, 0));
                                    //// 添加信息
                                    binding.profileInfo.subtitleText.setText("系统配置");
                                    binding.debugText.setText(String.valueOf(false));
                                    binding.channelText.setText(App.instance.channel);
                                    binding.networkText.setText(NetworkUtil.getNetworkName(this));
                                    int versionCode = 0;
                                    try {
                                        versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                                    } catch (PackageManager.NameNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                    binding.versionText.setText(String.valueOf(versionCode));

                                    //// 显示条目
                                    final StringItemAdapter adapter = new StringItemAdapter(this);
                                    binding.listView.setAdapter(adapter);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String s = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(s);
    }
}
