/*
 * Shows a read-only system information screen: the channel from App.instance, the current network
 * name, the installed version code, a fixed false debug flag, and a list filled by
 * StringItemAdapter. onCreate looks up each required view in turn, keeping its id in missingId,
 * and throws a NullPointerException naming the first one that is missing. Otherwise it binds the
 * views and fills the texts once, with no later refresh.
 */
package com.melsano.tbxapp.activity.user_mine;

import com.melsano.tbxapp.R;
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
import androidx.viewbinding.ViewBindings;
import ui.binding.ProfileInfoBinding;
import ui.binding.SystemConfigBinding;

public class SystemConfigActivity extends BActivity {
    public static final int DEFAULT_STATE = 0;

    public SystemConfigBinding binding;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 加载页面
        View root = getLayoutInflater().inflate(R.layout.activity_system_config, null, false);
        // 逐个查找布局中的控件，缺少任一控件时抛出异常
        int missingId = R.id.appBar;
        View profileView = ViewBindings.findChildViewById(root, R.id.appBar);
        if (profileView != null) {
            // The appBar include is bound as a sub-binding; its avatar image gets a
            // SystemConfigDialogClickListener and its subtitle gets the title.
            ProfileInfoBinding profileInfo = ProfileInfoBinding.bind(profileView);
            missingId = R.id.lvDownloadBookRecord;
            MyListView listView = (MyListView) ViewBindings.findChildViewById(root, R.id.lvDownloadBookRecord);
            if (listView != null) {
                missingId = R.id.tvChannelValue;
                TextView channelText = (TextView) ViewBindings.findChildViewById(root, R.id.tvChannelValue);
                if (channelText != null) {
                    missingId = R.id.tvIsDownloadBook;
                    // tvIsDownloadBook is only required to exist; it is not stored in the binding.
                    if ((TextView) ViewBindings.findChildViewById(root, R.id.tvIsDownloadBook) != null) {
                        missingId = R.id.tvLogValue;
                        TextView debugText = (TextView) ViewBindings.findChildViewById(root, R.id.tvLogValue);
                        if (debugText != null) {
                            missingId = R.id.tvVerCode;
                            TextView versionText = (TextView) ViewBindings.findChildViewById(root, R.id.tvVerCode);
                            if (versionText != null) {
                                missingId = R.id.tvVerName;
                                // Bound from tvVerName but used as networkText, so the network
                                // name is shown in that view.
                                TextView networkText = (TextView) ViewBindings.findChildViewById(root, R.id.tvVerName);
                                if (networkText != null) {
                                    LinearLayout layout = (LinearLayout) root;
                                    binding = new SystemConfigBinding(layout, profileInfo, listView, channelText, debugText, versionText, networkText);
                                    setContentView(layout);

                                    //// 绑定引用
                                    binding.profileInfo.avatarImage.setOnClickListener(new SystemConfigDialogClickListener(this, 0));
                                    //// 添加信息
                                    binding.profileInfo.subtitleText.setText("系统配置");
                                    // Always shows the text false; nothing on this screen changes
                                    // it.
                                    binding.debugText.setText(String.valueOf(false));
                                    binding.channelText.setText(App.instance.channel);
                                    // The network name is read once here, so the text does not
                                    // follow later network changes.
                                    binding.networkText.setText(NetworkUtil.getNetworkName(this));
                                    // Starts at 0 so that a failed package lookup still shows 0
                                    // instead of stopping the screen.
                                    int versionCode = 0;
                                    try {
                                        // Looks up this app's own package with no extra flags and
                                        // reads its int versionCode.
                                        versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                                    } catch (PackageManager.NameNotFoundException e) {
                                        // The exception is only printed, and the screen continues
                                        // with 0.
                                        e.printStackTrace();
                                    }
                                    binding.versionText.setText(String.valueOf(versionCode));

                                    //// 显示条目
                                    final StringItemAdapter adapter = new StringItemAdapter(this);
                                    // The adapter is built from the context alone; the rows it
                                    // shows come from StringItemAdapter itself.
                                    binding.listView.setAdapter(adapter);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; missingId then holds that lookup's id.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
