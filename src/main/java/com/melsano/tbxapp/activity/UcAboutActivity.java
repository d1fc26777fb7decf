/*
 * Shows the about screen: a fixed title, the version name with a V prefix, and an app icon chosen
 * by channel name. Clicks open customer service with a title extra, or open the privacy statement
 * or user agreement in PrivacyProtocolLocalActivity with title and url extras. Tapping the icon
 * ten times opens SystemConfigActivity. getFw is a static helper that builds a colored HTML
 * prompt.
 */
package com.melsano.tbxapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.melsano.tbxapp.App;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.utils.CommonTools;
import com.melsano.tbxapp.widget.RoundImageView;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 关于我们界面
 */
@ContentView(R.layout.activity_about)
public class UcAboutActivity extends BaseAppCompatActivity {
    @ViewInject(R.id.tv_title)
    private TextView tv_title;
    @ViewInject(R.id.tv_app_version)
    private TextView tv_app_version;
    @ViewInject(R.id.img_icon)
    private RoundImageView img_icon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);
        tv_title.setText("关于我们");
        tv_app_version.setText("V"+CommonTools.getVerName(this));

        // One channel name gets its own icon; every other channel, including a null name, uses the
        // default icon.
        if("vivo".equals(App.getInstance().getChannel_name())){
            img_icon.setImageResource(R.mipmap.img_main_icon_vivo);
        }else{
            img_icon.setImageResource(R.mipmap.img_main_icon);
        }
    }

    /**
     * Counts icon taps for this instance; it is never reset, so it starts again only with a new
     * instance.
     */
    private int count=0;

    @Event({R.id.img_back, R.id.tv_lx_kf,R.id.img_icon,R.id.tv_privacy_statement,R.id.tv_user_agreement})
    private void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_icon:
                count++;
                // Only the tenth tap opens the config screen; later taps do nothing because count
                // keeps rising past 10.
                if(count==10){
                    startActivity(new Intent(this,SystemConfigActivity.class));
                }
                break;
            case R.id.tv_lx_kf:
                Intent intent = new Intent(this, UcCustomerServiceActivity.class);
                intent.putExtra("title", "投诉反馈");
                startActivity(intent);
                break;
            case R.id.tv_privacy_statement:
                Intent protocol_intent = new Intent(this, PrivacyProtocolLocalActivity.class);
                protocol_intent.putExtra("title", "隐私声明");

                // Each known channel name picks its own privacy url; an unknown or null name uses
                // the same url as the last named channel.
                if("vivo".equals(App.getInstance().getChannel_name())){
                    protocol_intent.putExtra("url", "https://learning.example/index/index/privacy_policy_english_vivo");
                }else if("oppo".equals(App.getInstance().getChannel_name())){
                    protocol_intent.putExtra("url", "https://learning.example/index/index/privacy_policy_english_oppo");
                }else if("huawei".equals(App.getInstance().getChannel_name())){
                    protocol_intent.putExtra("url", "https://learning.example/index/index/privacy_policy_english_huawei");
                }else if("meizu".equals(App.getInstance().getChannel_name())){
                    protocol_intent.putExtra("url", "https://learning.example/index/index/privacy_policy_english_meizu");
                }else{
                    protocol_intent.putExtra("url", "https://learning.example/index/index/privacy_policy_english_meizu");
                }

                startActivity(protocol_intent);
                break;
            case R.id.tv_user_agreement:
                Intent user_agreement_intent = new Intent(this, PrivacyProtocolLocalActivity.class);
                user_agreement_intent.putExtra("title", "用户协议");
                user_agreement_intent.putExtra("url", "http://www.learning.example/index/index/user_agreement");
                startActivity(user_agreement_intent);
                break;
        }
    }

    /**
     * Joins three font-colored HTML spans (grey text, blue 《隐私声明》, grey text) and parses them with
     * Html.fromHtml into styled text; it reads no instance state.
     */
    public static Spanned getFw() {

        StringBuffer sbText = new StringBuffer();
        sbText.append("<font color='#666666'>你可阅读</font>").append("<font color='#09AAED'>《隐私声明》</font>").append("<font color='#666666'>了解详细信息。如你同意请点击同意开始我们的服务</font>");
        return Html.fromHtml(sbText.toString());
    }
}
