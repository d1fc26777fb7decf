/*
 * Runs one-tap phone-number login: it checks that the verification SDK can be used, shows a
 * loading dialog, installs a custom authorization page and starts the SDK login. A success code
 * hands the SDK's token to the backend login endpoint, whose user data is stored before the host
 * activity either opens the main screen or posts a first-login event, then finishes. All UI work
 * goes through the single Activity passed in, which each path casts to BActivity for loading,
 * request parameters and toasts.
 */
package com.melsano.tbxapp.activity.user_login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.PrivacyBean;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.Api;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.MainActivity;
import com.melsano.tbxapp.activity.user_mine.bean.UserInfoModel;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.http.manager.XCBack;
import com.melsano.tbxapp.listener.FirstLoginAsRegisterSuccessEvent;
import com.melsano.tbxapp.utils.CustomToast;
import com.melsano.tbxapp.utils.LogUtil;
import com.melsano.tbxapp.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class KeyLoginHelp {
    /**
     * The host screen, used as Context, for UI-thread hops and as the BActivity whose helpers are
     * called, so it must be a BActivity or the casts fail.
     */
    private Activity activity;

    public KeyLoginHelp(Activity activity) {
        this.activity = activity;
    }

    public void loginAuth(){
        // When the SDK reports one-tap login unavailable, the method returns at once, with no
        // loading dialog and no message.
        if (JVerificationInterface.checkVerifyEnable(activity)) {
            ((BActivity)activity).showLoading("加载中..");

            // The config must be installed before loginAuth so that the page opened by the next
            // call uses it.
            setUIConfig();

            JVerificationInterface.loginAuth(false, activity,true, new VerifyListener() {
                @Override
                public void onResult(final int code, final String content, String operator, final JSONObject purePhoneNumber) {
                    LogUtil.d("LogUtil","code:" + code + "||message:" + content + "||operator:" + operator);
                    // The result is moved to the UI thread because the failure branch touches the
                    // loading dialog and a toast, and the success branch starts the backend
                    // request from there.
                    activity.runOnUiThread(() -> {
                        // Only 6000 is treated as success; content is then passed on as the login
                        // token. Any other code dismisses the loading dialog and shows a failure toast.
                        if (code == 6000) {
                            httpKeyLogin(content);
                        } else {
                            ((BActivity)activity).dismissLoading();
                            CustomToast.show("读取号码失败");
                        }
                    });
                }
            }, new AuthPageEventListener() {
                @Override
                public void onEvent(int cmd, String msg) {
                    LogUtil.d("LogUtil","cmd："+cmd + "||message："+msg);
                    // cmd 2 dismisses the loading dialog shown above and marks the UI as shown.
                    // A failed result also dismisses it. cmd 1 clears that flag.
                    if(cmd == 1){
                        App.getInstance().setUiShow(false);
                    }else if(cmd == 2){
                        ((BActivity)activity).dismissLoading();
                        App.getInstance().setUiShow(true);
                    }
                }
            });
        }
    }

    private void setUIConfig(){
        JVerificationInterface.setCustomUIWithConfig(getPortraitConfig());
    }

    private JVerifyUIConfig getPortraitConfig(){
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();
        //隐私条款


        List<PrivacyBean> privacy = new ArrayList<>();
        // Each privacy entry carries a display title, a URL built through ApiUrls.at and a
        // connecting word; the list order is the order passed to the page config.
        privacy.add(new PrivacyBean("《用户协议》", api.ApiUrls.at("http://www.learnapp.example/index/index/user_agreement"), "以及"));
        privacy.add(new PrivacyBean("《隐私声明》", api.ApiUrls.at("https://learnapp.example/index/index/privacy_policy_english"), "和"));
        //自定义 模拟返回 按钮
        ImageView imgView = new ImageView(activity);
        imgView.setImageResource(R.mipmap.img_back);
        imgView.setScaleType(ImageView.ScaleType.CENTER);
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(dp2Pix(activity,45), dp2Pix(activity,45));
        imageParams.topMargin = dp2Pix(activity,330);
        imgView.setLayoutParams(imageParams);
        //自定义 使用账号密码登录 文字
        TextView textView = new TextView(activity);
        textView.setText("账号密码登录");
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTextSize(16);
        textView.setGravity(Gravity.CENTER);
        // The text view spans the full width, is 40dp tall and sits 330dp from the top; it is
        // attached to the page by addCustomView at the end of the builder chain.
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2Pix(activity,40));
        textParams.topMargin = dp2Pix(activity,330);
        textView.setLayoutParams(textParams);

        // A new builder and a new privacy list are made on each call, so every loginAuth attempt
        // installs a freshly built config rather than reusing an earlier one.
        return builder
                .setAuthBGImgPath("main_bg")
                .setNavColor(0xff0086d0)
                .setNavText("登录")
                .setNavTextColor(Color.WHITE)
                .setNavReturnImgPath("umcsdk_return_bg")
                .setNeedCloseAnim(true)
                .setNeedStartAnim(true)
                .setLogoWidth(80)
                .setLogoHeight(80)
                .setLogoHidden(false)
                .setLogoImgPath("img_main_icon")
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnImgPath("umcsdk_login_btn_bg")
                .setLogBtnOffsetY(280)
                .setLogBtnWidth(290)
                .setLogBtnHeight(40)
                .setAppPrivacyColor(0xff666666, 0xff0085d0)
                .setUncheckedImgPath("img_check_no")
                .setCheckedImgPath("img_check_ok")
                .setSloganTextColor(0xff999999)
                .setSloganOffsetY(220)
                .setSloganTextSize(14)
                .setNumFieldOffsetY(180)
                .setNumberSize(28)
                .setNumberColor(0xff333333)

                .setNavTransparent(true)
                .setStatusBarHidden(false)
                .setStatusBarTransparent(true)
                .setVirtualButtonTransparent(true)
                .setVirtualButtonColor(Color.RED)
                .setStatusBarDarkMode(true)


                .setPrivacyState(false)
                .setPrivacyVirtualButtonTransparent(true)
                .setPrivacyVirtualButtonColor(Color.YELLOW)
                .setPrivacyNameAndUrlBeanList(privacy)
                .setPrivacyWithBookTitleMark(true)
                .setPrivacyUnderlineText(false)
                .setPrivacyText("我已阅读","并同意相关条款")
                .setPrivacyCheckboxSize(16)
                .setPrivacyCheckboxInCenter(true)
                .setPrivacyOffsetX(20)
                .setPrivacyCheckboxHidden(false)
                .setPrivacyTextSize(12)
                .setAppPrivacyColor(Color.parseColor("#999999"),Color.parseColor("#3FCAB8"))
                .setPrivacyNavColor(Color.parseColor("#FFFFFF"))
                .setPrivacyNavTitleTextColor(Color.parseColor("#000000"))
                .setPrivacyNavReturnBtnPath("img_back")
                .setPrivacyStatusBarColorWithNav(true)
                .addCustomView(textView, true, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context, View view) {
                    }
                })

                .build();
    }

    /**
     * Converts dp to pixels by multiplying by the screen density and adding 0.5 before the int
     * cast, which rounds positive values: 45dp at density 2.0 gives 90.5, then 90; at 1.5 it gives
     * 68.0, then 68.
     */
    private int dp2Pix(Context context,float dpVal){
        int rst = 0 ;
        try {
            float scale=context.getResources().getDisplayMetrics().density;
            rst = (int) (dpVal*scale+0.5f);
        } catch (Exception e) {
            // If reading the display metrics throws, the dp value is returned unscaled, as if the
            // density were 1.
            rst = (int)dpVal;
        }
        return rst ;
    }

    /**
     * Exchanges the SDK token for a user session by posting it with type "7" to Api.LOGIN through
     * the host's setParams helper.
     */
    private void httpKeyLogin(String token){

        RequestParams params = new RequestParams(Api.LOGIN);
        ((BActivity)activity).setParams(params,new String[]{"type","token"},new String[]{"7",token});

        // The TypeToken makes XCBack parse the reply as BRes<UserInfoModel>, so onRequestSuccess
        // receives the unwrapped UserInfoModel.
        x.http().post(params, new XCBack<UserInfoModel>(activity, params.getUri(),new TypeToken<BRes<UserInfoModel>>(){}) {
            @Override
            public void onRequestSuccess(UserInfoModel userInfoModel) {
                super.onRequestSuccess(userInfoModel);
                // User data is stored before branching, so whichever path follows already has it
                // saved.
                SpUtils.putUserInfo(userInfoModel);

                // "1".equals keeps a null is_new from throwing; null or any value other than "1"
                // takes the returning-user path to MainActivity.
                if("1".equals(userInfoModel.getIs_new())){
                    EventBus.getDefault().post(new FirstLoginAsRegisterSuccessEvent());
                }else{
                    Intent intent = new Intent(activity, MainActivity.class);
                    activity.startActivity(intent);
                }
                // The host activity finishes on both paths; on the new-user path no screen is
                // started here, only the event is posted.
                activity.finish();
            }

            @Override
            public void onRequestError(String e) {
                // Backend-reported errors show their message through the host's toast after the
                // base handling, and the activity stays open.
                super.onRequestError(e);
                ((BActivity)activity).toaStr(e);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Transport or parsing failures show the exception message the same way, again
                // after the base handler runs.
                super.onError(ex, isOnCallback);
                ((BActivity)activity).toaStr(ex.getMessage());
            }
        });
    }
}
