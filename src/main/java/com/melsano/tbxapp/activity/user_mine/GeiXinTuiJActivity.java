/*
 * Shows the personalized-recommendation setting: a title bar, an explanation of what data drives
 * recommendations, and a switch whose starting position comes from the stored GEI_XIN_HUA
 * preference. The layout is bound by hand, checking each required child view in turn. The screen
 * is set up only once every view is found; otherwise onCreate throws an exception naming the first
 * missing view.
 */
package com.melsano.tbxapp.activity.user_mine;

import com.melsano.tbxapp.R;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.melsano.tbxapp.activity.BActivity;

import app.reader.listeners.ActivityClickListener;

import ui.binding.ProfileInfoBinding;
import ui.binding.SwitchRowBinding;

import app.util2.UserPrefs;

import androidx.viewbinding.ViewBindings;

public class GeiXinTuiJActivity extends BActivity {

    /**
     * Shown in the label below the switch; the two newlines leave a blank line between the
     * data-use paragraph and the closing note about turning the switch off.
     */
    public final String recommendDesc = "为向您提供更更健康、更优质、个性化的商品及服务，提升您的使用体验，我们会基于如下必要的信息向您提供商品的个性化推荐和展示;您在访问或使用同步学应用时的服务日志，包括收藏、加入书架、交易。您所使用的设备相关信息包括设备型号、操作系统版本、设备设置、MAC地址及IMEI等设备标识符、设备环境、移动应用列表等软件硬件特征信息。我们会基于以上信息提取您的偏好特征，并向您推荐可能感兴趣的商品\n\n如果您不想看我们为您推荐的商品，您可以关闭下方个性化推荐服务功能";


    /**
     * Assigned only after every required view was found, so once onCreate returns normally it is
     * non-null.
     */
    public SwitchRowBinding binding;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent so the root view can be handed to setContentView whole.
        View root = getLayoutInflater().inflate(R.layout.activity_gexin_tuijian, null, false);

        //逐个查找必需的控件，缺失时抛出异常
        int missingId = R.id.appBar;
        // missingId is moved to each id just before that id is looked up, so when a lookup fails
        // the message names that view; if tvTwo is absent, for example, the exception names tvTwo.
        View titleBarView = ViewBindings.findChildViewById(root, R.id.appBar);
        if (titleBarView != null) {
            ProfileInfoBinding titleBinding = ProfileInfoBinding.bind(titleBarView);
            missingId = R.id.switch01;
            SwitchCompat switchView = (SwitchCompat) ViewBindings.findChildViewById(root, R.id.switch01);
            if (switchView != null) {
                missingId = R.id.tvOne;
                // tvOne and tvTwo are only checked for presence and are not kept in the binding.
                if (ViewBindings.findChildViewById(root, R.id.tvOne) != null) {
                    missingId = R.id.tvTwo;
                    if (ViewBindings.findChildViewById(root, R.id.tvTwo) != null) {
                        missingId = R.id.tvTxt;
                        TextView descView = (TextView) ViewBindings.findChildViewById(root, R.id.tvTxt);
                        if (descView != null) {
                            // The cast assumes the layout root is a LinearLayout, the type the
                            // binding constructor takes.
                            LinearLayout rootLayout = (LinearLayout) root;
                            binding = new SwitchRowBinding(rootLayout, titleBinding, switchView, descView);

                            setContentView(rootLayout);
                            setStatusBarDark();

                            binding.includedInfo.titleText.setText("个性推荐");

                            binding.labelText.setText(recommendDesc);

                            // The switch is set from the saved preference before the listener is
                            // attached below, so this initial setChecked does not reach that
                            // listener.
                            boolean GeiXinHuaState = UserPrefs.getBooleanPref("GEI_XIN_HUA");
                            binding.switchView.setChecked(GeiXinHuaState);

                            binding.switchView.setOnCheckedChangeListener(new GeiXinHuaCheckListener());

                            binding.includedInfo.avatarImage.setOnClickListener(new ActivityClickListener(this, 1));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; getResourceName turns
        // missingId into its resource name for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
