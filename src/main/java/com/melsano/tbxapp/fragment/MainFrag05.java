/*
 * A user-center screen. It shows the profile and membership period, marks whether a newer app
 * build is recorded in preferences, and opens the matching activity for each menu tap. Preferences
 * in SpUtils are the shared state: `httpGetUserInfo` stores the avatar, nick name, grade and
 * membership dates, and `onStart` reads the stored dates to draw the period before a fresh reply
 * arrives. Each `onStart` and each pull-to-refresh sends the profile request again, and its
 * success callback redraws the same views from the new data. The version texts come from the
 * `apk_line_version_*` preference keys.
 */
package com.melsano.tbxapp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.melsano.tbxapp.ApiUtils;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.MainActivity;
import com.melsano.tbxapp.activity.MembershipOpeningActivity;
import com.melsano.tbxapp.activity.user_mine.MyCollectionActivity;
import com.melsano.tbxapp.activity.MyDownloadActivity;
import com.melsano.tbxapp.activity.MyMaterialActivity;
import com.melsano.tbxapp.activity.MyPlayActivity;
import com.melsano.tbxapp.activity.user_mine.PraiseGiveVipActivity;
import com.melsano.tbxapp.activity.UcBuyBookActivity;
import com.melsano.tbxapp.activity.user_mine.UcCustomerServiceActivity;
import com.melsano.tbxapp.activity.user_order.UcOrderActivity;
import com.melsano.tbxapp.activity.user_mine.UserInfoActivity;
import com.melsano.tbxapp.activity.user_mine.UserSettingActivity;
import com.melsano.tbxapp.http_utils.RequestParamsUtils;
import com.melsano.tbxapp.http_utils.XSuperCallBack;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.activity.user_mine.bean.UserInfoModel;
import com.melsano.tbxapp.utils.CommonTools;
import com.melsano.tbxapp.utils.GlideUtils;
import com.melsano.tbxapp.utils.LogUtil;
import com.melsano.tbxapp.utils.SpUtils;
import com.melsano.tbxapp.utils.TimeUtils;
import com.melsano.tbxapp.widget.RoundImageView;

import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.fragment_main05)
public class MainFrag05 extends BaseFragment {
    @ViewInject(R.id.img_avatar)
    private RoundImageView img_avatar;         //头像
    @ViewInject(R.id.tv_user_name)
    private TextView tv_user_name;             //姓名
    @ViewInject(R.id.tv_member_time)
    private TextView tv_member_time;           //会员到期时间
    @ViewInject(R.id.ll_member_opening)
    private RelativeLayout ll_member_opening;  //会员开通
    @ViewInject(R.id.tv_grade)
    private TextView tv_grade;                 //等级
    @ViewInject(R.id.tv_hao_pin)
    private TextView tv_hao_pin;               //好评
    @ViewInject(R.id.swipeRefreshLayout)
    private SwipeRefreshLayout swipeRefreshLayout;
    @ViewInject(R.id.reVersion)
    private RelativeLayout reVersion;
    @ViewInject(R.id.tvVersionCodeOrHintTxt)
    private TextView tvVersionCodeOrHintTxt;
    @ViewInject(R.id.tvNew)
    private TextView tvNew;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root returned by the injector must be the fragment's view, since the field bindings
        // and `@Event` click bindings are made against it.
        return x.view().inject(this, inflater, container);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The four colours are cycled by the refresh spinner while it is shown.
        swipeRefreshLayout.setColorScheme(android.R.color.holo_blue_dark, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_green_light);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            httpGetUserInfo();
            // The spinner is cleared by a fixed 1000 ms timer, not by the request finishing, so a
            // slow reply can still update the views after the spinner is gone.
            swipeRefreshLayout.postDelayed(() -> swipeRefreshLayout.setRefreshing(false), 1000L);
        });
        // The version row starts hidden, and `syncApkUpgrade` below fills its texts without
        // changing its visibility.
        reVersion.setVisibility(View.GONE);
        if ("1".equals(SpUtils.get("five_star"))) {
            tv_hao_pin.setVisibility(View.GONE);
        } else {
            tv_hao_pin.setVisibility(View.GONE);
        }
        // This runs here because it writes into views that exist only after injection.
        syncApkUpgrade();
    }

    @Override
    public void onStart() {
        super.onStart();
        // `isVip()` is inherited. This branch draws from cached preferences so the membership area
        // is set before `httpGetUserInfo` replies.
        if (isVip()) {
            ll_member_opening.setVisibility(View.GONE);
            tv_member_time.setVisibility(View.VISIBLE);

            // Both stored dates must be non-empty. Otherwise the period text is shown but keeps
            // whatever text it already had.
            if (!TextUtils.isEmpty(SpUtils.get("date_start")) && !TextUtils.isEmpty(SpUtils.get("date_end"))) {
                tv_member_time.setText("会员期限: " + TimeUtils.dateLong01(SpUtils.get("date_start")) + " 至 " + TimeUtils.dateLong01(SpUtils.get("date_end")));
            }
        } else {
            ll_member_opening.setVisibility(View.VISIBLE);
            tv_member_time.setVisibility(View.GONE);
        }
        // The fresh profile is requested on every start, so returning from another screen
        // refreshes the data.
        httpGetUserInfo();
    }

    /**
     * 同步更新apk
     */
    public void syncApkUpgrade() {
        try {
            String versionName = SpUtils.get("apk_line_version_name");
            // A missing or non-numeric stored code makes `parseInt` throw, which lands in the
            // catch and shows the up-to-date text.
            int apk_line_version_code = Integer.parseInt(SpUtils.get("apk_line_version_code"));
            // For example, a stored code of 35 against an installed 34 shows the new-version mark
            // and the stored version name. A stored code of 34 against 34 is not greater, so the
            // up-to-date text is shown.
            if (apk_line_version_code > CommonTools.getVersionCode(getActivity())) {
                // 有新版本
                tvNew.setVisibility(View.VISIBLE);
                tvVersionCodeOrHintTxt.setText(versionName);
            } else {
                // 当前是最新版本
                tvNew.setVisibility(View.GONE);
                tvVersionCodeOrHintTxt.setText("当前已是最新版本");
            }
        } catch (Exception e) {
            LogUtil.e("LogUtil", e.getMessage(), "");
            tvNew.setVisibility(View.GONE);
            tvVersionCodeOrHintTxt.setText("当前已是最新版本");
        }
    }

    /**
     * Injection binds clicks on each listed id to `onClickBtn`, which tells them apart by
     * `view.getId()`.
     */
    @Event({R.id.img_avatar,
            R.id.tv_gm,
            R.id.tv_open,
            R.id.tv_buy_read,
            R.id.tv_sc,
            2131231458,
            R.id.tv_bf,
            R.id.tv_my_download,
            R.id.tv_lx_kf,
            R.id.tv_my_material,
            R.id.tv_hao_pin,
            R.id.tvSet,
            R.id.reVersion})
    private void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.img_avatar:           //头像
                startActivity(new Intent(getActivity(), UserInfoActivity.class));
                break;
            case R.id.tvSet:            //设置
                startActivity(new Intent(getActivity(), UserSettingActivity.class));
                break;
            case R.id.reVersion:
                // The stored code is parsed again at click time. Only a newer code hands the code
                // and download URL to the host activity.
                try {
                    String versionCode = SpUtils.get("apk_line_version_code");
                    if (Integer.parseInt(versionCode) > CommonTools.getVersionCode(getActivity())) {
                        String downUrl = SpUtils.get("apk_line_down_url");
                        ((MainActivity) getActivity()).checkDownloadApkAbout(versionCode, downUrl);
                    }
                } catch (Exception e) {
                    LogUtil.e("LogUtil", e.getMessage(), "个人中心-版本升级");
                }
                break;
            case R.id.tv_gm:                //我的购买
                startActivity(new Intent(getActivity(), UcOrderActivity.class));
                break;
            case R.id.tv_open:              //会员开通
                startActivity(new Intent(getActivity(), MembershipOpeningActivity.class));
                break;
            case R.id.tv_buy_read:          //购买阅读
                startActivity(new Intent(getActivity(), UcBuyBookActivity.class));
                break;
            case R.id.tv_sc:                //我的收藏
                startActivity(new Intent(getActivity(), MyCollectionActivity.class));
                break;
            case R.id.tv_bf:                //我的播放
                startActivity(new Intent(getActivity(), MyPlayActivity.class));
                break;
            case R.id.tv_my_download:       //我的缓存
                // The download list opens only after both storage permissions are granted.
                XXPermissions.with(getActivity())
                        .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                Intent intent = new Intent(getActivity(), MyDownloadActivity.class);
                                startActivity(intent);
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // A toast appears only when the callback's `never` flag is set.
                                // Other denials do nothing.
                                if (never) {
                                    toaStr("请前往系统设置授权应用访问本地存储的权限");
                                }
                            }
                        });
                break;
            case R.id.tv_lx_kf:     //联系客服
                Intent intent = new Intent(getActivity(), UcCustomerServiceActivity.class);
                // The target screen receives its title through the `title` extra.
                intent.putExtra("title", "联系客服");
                startActivity(intent);
                break;
            case R.id.tv_my_material:       //我的素材
                XXPermissions.with(getActivity())
                        .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                Intent intent = new Intent(getActivity(), MyMaterialActivity.class);
                                startActivity(intent);
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (never) {
                                    toaStr("请前往系统设置授权应用访问本地存储的权限");
                                }
                            }
                        });
                break;

            case R.id.tv_hao_pin:   //会员赠送
                startActivity(new Intent(getActivity(), PraiseGiveVipActivity.class));
            default:
                break;
        }
    }

    private void httpGetUserInfo() {
        // The POST carries only the common headers and `userkey`, because both extra-field arrays
        // are empty.
        RequestParams params = new RequestParams(ApiUtils.GET_USER_INFO);
        RequestParamsUtils.setParams(getActivity(), params, new String[]{}, new String[]{});
        // The token gives Gson the full `BRes<UserInfoModel>` type, so `onRequestSuccess` receives
        // a typed model, and only for code 200.
        x.http().post(params, new XSuperCallBack<UserInfoModel>(getActivity(), new TypeToken<BRes<UserInfoModel>>() {
        }) {
            @Override
            public void onRequestSuccess(UserInfoModel data) {
                super.onRequestSuccess(data);

                // These are cached so other screens can read the profile without a request.
                SpUtils.save("image", data.getImage());
                SpUtils.save("nick_name", data.getNick_name());
                SpUtils.save("user_grade", data.getGrade());

                //头像
                if (TextUtils.isEmpty(data.getImage())) {
                    img_avatar.setImageResource(R.mipmap.img_avatar);
                } else {
                    GlideUtils.loadImageNew(getActivity(), data.getImage(), img_avatar);
                }

                // Without a nick name, the phone number is shown as the display name.
                if (TextUtils.isEmpty(data.getNick_name())) {
                    tv_user_name.setText(data.getPhone());
                } else {
                    tv_user_name.setText(data.getNick_name());
                }
                tv_grade.setText(data.getGrade());

                // The dates are saved before the VIP check so the next `onStart` draws from
                // current values.
                SpUtils.save("date_start", data.getDate_start());
                SpUtils.save("date_end", data.getDate_end());
                if (isVip()) {
                    ll_member_opening.setVisibility(View.GONE);
                    tv_member_time.setVisibility(View.VISIBLE);
                    // Unlike `onStart`, this uses the reply's dates directly, without checking
                    // them for emptiness.
                    tv_member_time.setText("会员期限: " + TimeUtils.dateLong01(data.getDate_start()) + " 至 " + TimeUtils.dateLong01(data.getDate_end()));
                } else {
                    ll_member_opening.setVisibility(View.VISIBLE);
                    tv_member_time.setVisibility(View.GONE);
                }
            }
        });
    }
}
