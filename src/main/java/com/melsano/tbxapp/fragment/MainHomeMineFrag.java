/*
 * Drives the user-center screen: onCreateView inflates the layout and gathers its views into a
 * MainHomeMineBinding. onViewCreated wires the tappable views to onClick and starts the version
 * check and an order-list request. onStart refreshes the profile and VIP text, the invite-code
 * visibility and a message-list request each time the fragment starts. Results come back through
 * xUtils posts whose typed callbacks write into the binding, so every callback relies on binding
 * already being set. The version row keeps its state only as the text of versionText, which
 * onClick later reads to decide between re-checking and installing.
 */
package com.melsano.tbxapp.fragment;

import com.melsano.tbxapp.R;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.SuperCombination.SCOrderListActivity;
import com.melsano.tbxapp.activity.book_audio.AudioManagerActivity;
import com.melsano.tbxapp.activity.book_hb.HbManagerActivity;
import com.melsano.tbxapp.activity.book_read_aloud.ReadAloudManagerActivity;
import com.melsano.tbxapp.activity.book_read_video.ReadManagerActivity;
import com.melsano.tbxapp.activity.book_read_video.VideoManagerActivity;
import com.melsano.tbxapp.activity.book_words.WordsManagerActivity;
import com.melsano.tbxapp.activity.manager_invite.MainInviteActivity;
import com.melsano.tbxapp.activity.manager_r_code.ActivateActivity;
import com.melsano.tbxapp.activity.manager_r_code.RCOrderListActivity;
import com.melsano.tbxapp.activity.user_coupon.CouponListActivity;
import com.melsano.tbxapp.activity.user_coupon.MsgListActivity;
import com.melsano.tbxapp.activity.user_coupon.bean.MessageItemBean;
import com.melsano.tbxapp.activity.user_member.MembersActivity;
import com.melsano.tbxapp.activity.user_mine.MyCollectionActivity;
import com.melsano.tbxapp.activity.user_mine.PlaybackRecordActivity;
import com.melsano.tbxapp.activity.user_mine.PrivacyProtocolLocalActivity;
import com.melsano.tbxapp.activity.user_mine.UserInfoActivity;
import com.melsano.tbxapp.activity.user_mine.UserSettingActivity;
import com.melsano.tbxapp.activity.user_mine.bean.SendMemberResultBean;
import com.melsano.tbxapp.activity.user_mine.bean.UserInfoModel;
import com.melsano.tbxapp.activity.user_mine.bean.VersionModel;
import com.melsano.tbxapp.activity.user_order.UcOrderActivity;
import com.melsano.tbxapp.activity.user_order.bean.OrderModel;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.DataStrBean;
import com.melsano.tbxapp.bean.Lists;
import com.melsano.tbxapp.http.HttpInviterServer;
import com.melsano.tbxapp.http.SignReturnCashChecker;
import com.melsano.tbxapp.manager.ApkInstallListener;
import com.melsano.tbxapp.manager.ApkUpdateManager;
import com.melsano.tbxapp.manager.FileUtils;
import com.melsano.tbxapp.manager.MembershipDateUtils;
import com.melsano.tbxapp.manager.VersionUpdateListener;
import com.melsano.tbxapp.utils.kf.CustomerServiceManager;
import com.melsano.tbxapp.widget.MarqueeTextView;
import com.melsano.tbxapp.widget.RoundImageView;

import java.io.File;

import org.xutils.http.RequestParams;
import org.xutils.x;

import api.ApiUrls;
import app.invite.InputCodeDialog;
import app.invite.InviteCodeSubmitListener;
import network2.EncryptedTypedCallback;
import network2.RequestCallback;
import dialog.PromptDialog;
import androidx.viewbinding.ViewBindings;
import ui.binding.MainHomeMineBinding;

import app.util2.DateUtils;
import app.util2.DeviceUtils;
import app.util2.ImageLoader;
import app.util2.JsonUtils;
import app.util2.ToastUtil;
import app.util2.UserPrefs;

/**
 * One instance is the click listener for all wired views, and onClick tells them apart by view id.
 */
public class MainHomeMineFrag extends BFrag implements View.OnClickListener {

    /**
     * Null until onCreateView runs; onViewCreated, onStart, onClick and every network callback
     * dereference it.
     */
    public MainHomeMineBinding binding;
    /**
     * Assigned in onViewCreated from the hosting activity.
     */
    public HttpInviterServer inviterServer;
    /**
     * Created in onViewCreated before checkVersion(true) is called; the version callback and the
     * install branch of onClick read its local version, APK file and context.
     */
    public ApkUpdateManager updateManager;

    //更新用户信息
    public void loadUserInfo() {
        // Posts to the account info URL with no extra parameters; the typed callback parses a
        // BRes<UserInfoModel> and passes the model to onRequestSuccess.
        RequestParams rps = new RequestParams(ApiUrls.accountInfoUrl);
        addRequestParams(rps, new String[0], new String[0]);
        x.http().post(rps, new EncryptedTypedCallback<UserInfoModel>(requireActivity(), rps.getUri() ,new TypeToken<BRes<UserInfoModel>>() {}) {
            @Override
            public void onSuccessDecrypt(String dJson) {
                super.onSuccessDecrypt(dJson);
                String json = JsonUtils.formatJson(dJson);
                JsonUtils.unescapeUnicode(json);
            }

            @Override
            public void onRequestSuccess(UserInfoModel user) {
                super.onRequestSuccess(user);
                // Saved before the VIP branch, which reads the end date back through UserPrefs
                // rather than from user.
                UserPrefs.saveUser(user);
                ImageLoader.loadRoundImage(requireActivity(), user.getImage(), binding.headImage);
                binding.nickNameText.setText(user.getNick_name());
                binding.gradeText.setText(user.getGrade());
                // Stays empty if the inner check is not taken, so vipTipsText is cleared in that
                // case.
                String tips = "";
                if (MembershipDateUtils.isVipValid()) {
                    binding.openVipText.setText("会员续期");
                    if (MembershipDateUtils.isVipValid()) {
                        // The stored end date is compared as a raw long against the fixed
                        // threshold l: above it the tips show a no-expiry label, otherwise the
                        // same value is formatted as yyyy-MM-dd followed by an expiry suffix. The
                        // stored value must parse as a long, or NumberFormatException escapes the
                        // callback.
                        long l = 4891334400L;
                        long vipDateEnd = Long.parseLong(UserPrefs.getVipDateEnd());
                        if (vipDateEnd > l) {
                            tips = "SVIP: 永久有效";
                        } else {
                            tips = "SVIP: " + DateUtils.format(UserPrefs.getVipDateEnd(), "yyyy-MM-dd") + "到期 ";
                        }
                    }
                    binding.vipTipsText.setText(tips);
                } else {
                    binding.vipTipsText.setText("开通会员畅享小学英语");
                    binding.openVipText.setText("立即开通");
                }
            }
        });
    }

    //检查更新
    public void checkVersion(final boolean checkStatusOrNewVersion){
        // true refreshes the version row in place, false may pop the update dialog. type=1 is
        // added through the activity's addEncryptedParams, so the host must be a BActivity or the
        // cast throws ClassCastException.
        RequestParams rps = new RequestParams(ApiUrls.versionUrl);
        ((BActivity) requireActivity()).addEncryptedParams(rps, new String[]{"type"}, new String[]{"1"});
        x.http().post(rps, new EncryptedTypedCallback<VersionModel>(requireActivity(), rps.getUri(), new TypeToken<BRes<VersionModel>>() {}) {
            @Override
            public void onRequestSuccess(VersionModel version) {
                super.onRequestSuccess(version);
                if(checkStatusOrNewVersion){
                    // The server code must be numeric, or Integer.parseInt throws inside the
                    // callback.
                    int newVersion_OL = Integer.parseInt(version.getCode());
                    int newVersion_Local = updateManager.getLocalVersion();
                    // Falls back to 0 if the package lookup fails, which makes any positive online
                    // code look newer than the installed build.
                    int current = 0;
                    Context context = requireActivity();
                    PackageManager packageManager = context.getPackageManager();
                    try {
                        PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                        current = packageInfo.versionCode;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    //新版本高于当前版本且高于已下载版本，则需要下载
                    if (newVersion_OL > current && newVersion_OL > newVersion_Local){
                        binding.newVersionView.setVisibility(View.VISIBLE);
                        binding.versionText.setText("发现新版本v".concat(version.getVersion()));
                    } else if(newVersion_OL == newVersion_Local && (newVersion_Local > current)){
                        //新版本已下载并且高于当前版本，则需要进行安装
                        binding.newVersionView.setVisibility(View.VISIBLE);
                        binding.versionText.setText("最新版本已下载，立即安装");
                    } else {
                        // Reached when nothing newer is available or downloaded. Example: online
                        // 12, downloaded 13, installed 10 fails both earlier tests and ends here,
                        // but the file is kept because 13 > 10.
                        binding.newVersionView.setVisibility(View.GONE);
                        binding.versionText.setText("暂未发现新版本");
                        // Example: online 10, downloaded 10, installed 10 lands here with 10 <=
                        // 10, so the stale package is deleted.
                        if(newVersion_Local <= current){//删除下载过的版本包
                            FileUtils.deleteRecursively(updateManager.getApkFile());
                        }
                    }

                } else {
                    // Uses the package info cached on App instead of PackageManager; a null cache
                    // counts as version 0.
                    int codeOL = Integer.parseInt(version.getCode());
                    int current = App.instance.packageInfo != null?
                            App.instance.packageInfo.versionCode : 0;
                    if (codeOL > current){
                        // The dialog appears only when the online code beats the installed one;
                        // this path does not compare against the downloaded file.
                        new PromptDialog(updateManager.context, 16, new VersionUpdateListener(updateManager, version)).show();
                    }
                }
            }
        });
    }

    // Looks up a view the layout must contain; a missing one fails like generated view bindings do
    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(int id, View root) {
        // Searches root's descendants for id and returns null when it is absent, which is turned
        // into an exception naming the resource.
        View found = ViewBindings.findChildViewById(root, id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // The cast is unchecked, so a view of the wrong type only fails with ClassCastException at
        // the caller's assignment.
        return (T) found;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable
    ViewGroup container, @Nullable
    Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        View v = inflater.inflate(R.layout.fragment_main_activity_user_center, container, false);
        RoundImageView headImage = requireView(R.id.imgAvatar, v);
        // The result is discarded; the call only asserts that the layout contains this view, and
        // the same holds for the next line and the reMsg lookup.
        requireView(R.id.imgBg, v);
        requireView(R.id.reBottom, v);
        RelativeLayout inviteLayout = requireView(R.id.reInvite, v);
        requireView(R.id.reMsg, v);
        RelativeLayout signLayout = requireView(R.id.reSing, v);
        RelativeLayout versionLayout = requireView(R.id.reVersion, v);
        TextView activateText = requireView(R.id.tvActivityCode, v);
        TextView audioText = requireView(R.id.tvAudioManager, v);
        TextView readAloudText = requireView(R.id.tvAudioManagerNew, v);
        TextView playRecordText = requireView(R.id.tvBf, v);
        TextView allOrderText = requireView(R.id.tvGm, v);
        TextView gradeText = requireView(R.id.tvGrade, v);
        TextView fiveStarText = requireView(R.id.tvHaoPin, v);
        TextView redBookText = requireView(R.id.tvHbManager, v);
        TextView inviteCodeText = requireView(R.id.tvInputInviteCode, v);
        TextView serviceText = requireView(R.id.tvKf, v);
        MarqueeTextView vipTipsText = requireView(R.id.tvMemberTime, v);
        TextView couponText = requireView(R.id.tvMineCoupon, v);
        TextView codeOrderText = requireView(R.id.tvMineExchangeCode, v);
        TextView messageText = requireView(R.id.tvMsg, v);
        TextView newVersionView = requireView(R.id.tvNew, v);
        TextView openVipText = requireView(R.id.tvOpen, v);
        TextView guideText = requireView(R.id.tvPcV, v);
        TextView readBookText = requireView(R.id.tvReadManager, v);
        TextView superOrderText = requireView(R.id.tvReadSuperCombination, v);
        TextView collectionText = requireView(R.id.tvSc, v);
        TextView settingText = requireView(R.id.tvSet, v);
        TextView nickNameText = requireView(R.id.tvUserName, v);
        TextView versionText = requireView(R.id.tvVersionCodeOrHintTxt, v);
        TextView videoText = requireView(R.id.tvVideoManager, v);
        TextView vipIconText = requireView(R.id.tvVipOpen, v);
        TextView hiddenText = requireView(R.id.tvWdMsgCount, v);
        TextView wordsText = requireView(R.id.tvWordsManager, v);
        // The root must be a LinearLayout or the cast throws. The arguments are positional, so
        // adding or reordering a view means changing this call in step with the binding
        // constructor.
        binding = new MainHomeMineBinding((LinearLayout) v, headImage, inviteLayout, signLayout,
                versionLayout, activateText, audioText, readAloudText, playRecordText,
                allOrderText, gradeText, fiveStarText, redBookText, inviteCodeText,
                serviceText, vipTipsText, couponText, codeOrderText, messageText,
                newVersionView, openVipText, guideText, readBookText, superOrderText,
                collectionText, settingText, nickNameText, versionText, videoText,
                vipIconText, hiddenText, wordsText);
        // Returned unattached; onViewCreated receives this same view.
        return v;
    }

    @Override
    public void onViewCreated(@NonNull
                              View v, @Nullable
                              Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Every view wired here needs a matching case in onClick, or a tap falls through to
        // default and does nothing.
        binding.headImage.setOnClickListener(this);
        binding.collectionText.setOnClickListener(this);
        binding.playRecordText.setOnClickListener(this);
        binding.allOrderText.setOnClickListener(this);
        binding.openVipText.setOnClickListener(this);
        binding.fiveStarText.setOnClickListener(this);
        binding.settingText.setOnClickListener(this);

        binding.versionLayout.setOnClickListener(this);
        binding.redBookText.setOnClickListener(this);

        binding.vipIconText.setOnClickListener(this);
        binding.audioText.setOnClickListener(this);
        binding.readBookText.setOnClickListener(this);
        binding.videoText.setOnClickListener(this);
        binding.signLayout.setOnClickListener(this);
        binding.inviteLayout.setOnClickListener(this);
        binding.inviteCodeText.setOnClickListener(this);
        binding.wordsText.setOnClickListener(this);
        binding.readAloudText.setOnClickListener(this);
        binding.guideText.setOnClickListener(this);
        binding.superOrderText.setOnClickListener(this);
        binding.codeOrderText.setOnClickListener(this);
        binding.activateText.setOnClickListener(this);
        binding.couponText.setOnClickListener(this);
        binding.messageText.setOnClickListener(this);
        binding.serviceText.setOnClickListener(this);

        // Must come before checkVersion(true), whose callback reads updateManager.
        updateManager = new ApkUpdateManager(requireActivity());
        checkVersion(true);
        inviterServer = new HttpInviterServer(requireActivity());

        // Requests page 1 with limit 10, order_status 2 and type 5; MineOrderCallback receives
        // this fragment so it can reach the binding.
        RequestParams rps = new RequestParams(ApiUrls.orderListsUrl);
        addRequestParams(rps, new String[]{"page","limit","order_status","type"}, new String[]{"1", "10", "2", "5"});
        x.http().post(rps, new MineOrderCallback(this, requireActivity(), rps.getUri(), new TypeToken<BRes<OrderModel>>() {}));

        // Both branches set visibility explicitly, so the activation and code-order entries are
        // hidden only on devices the DeviceUtils check matches.
        if(DeviceUtils.isHonorDevice()) {
            binding.codeOrderText.setVisibility(View.GONE);
            binding.activateText.setVisibility(View.GONE);
        } else {
            binding.codeOrderText.setVisibility(View.VISIBLE);
            binding.activateText.setVisibility(View.VISIBLE);
        }

        // The unread-count view starts hidden; the message request in onStart passes this fragment
        // to MineUnreadCountCallback.
        binding.hiddenText.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Only the exact string "1" shows the rating entry; a missing pref or any other value
        // hides it.
        if ("1".equals(UserPrefs.getStringPref("five_star"))) {
            binding.fiveStarText.setVisibility(View.VISIBLE);
        } else {
            binding.fiveStarText.setVisibility(View.GONE);
        }

        // Runs on every onStart, so the header and VIP text are fetched again each time the
        // fragment starts.
        loadUserInfo();

        HttpInviterServer httpInviterServer = new HttpInviterServer(requireActivity());
        httpInviterServer.queryDataStr(new RequestCallback() {
            @Override
            public void onResult(Object data) {
                // The cast assumes queryDataStr delivers a DataStrBean.
                DataStrBean mDataStrBean = (DataStrBean)data;
                // "1" hides the invite-code entry and "2" shows it; any other result leaves its
                // visibility as it was.
                if ("1".equals(mDataStrBean.getResult())) {
                    binding.inviteCodeText.setVisibility(View.GONE);
                } else if ("2".equals(mDataStrBean.getResult())) {
                    binding.inviteCodeText.setVisibility(View.VISIBLE);
                }
            }
        });

        boolean isUserMode = UserPrefs.getBooleanPref("is_user_mode");
        if (isUserMode) {
            binding.playRecordText.setVisibility(View.VISIBLE);
        } else {
            binding.playRecordText.setVisibility(View.GONE);
        }

        //消息列表
        RequestParams rps = new RequestParams(ApiUrls.messageListUrl);
        // Asks for status 1, page 1 with up to 1000 items; the time field carries the current
        // milliseconds, so it differs on each start.
        addRequestParams(rps, new String[]{"status", "page", "limit", "time"}, new String[]{"1", "1", "1000", String.valueOf(System.currentTimeMillis())});
        x.http().post(rps, new MineUnreadCountCallback(this, requireActivity(), rps.getUri(), new TypeToken<BRes<Lists<MessageItemBean>>>() {}));
    }

    @Override
    public void onClick(View v) {

        // Every tap is gated here: when canProceed fails, a network-error toast is shown and
        // nothing else runs.
        if (!canProceed(requireActivity())){
            ToastUtil.show("网络异常，请检查网络链接");
            return;
        }

        switch (v.getId()) {
            // Some cases launch through the fragment's startActivity and others through the
            // activity context; both open the target screen.
            case R.id.imgAvatar: { //更改用户信息
                FragmentActivity activity = requireActivity();
                startActivity(new Intent(activity, UserInfoActivity.class));
                break;
            }
            case R.id.reInvite: {
                Context context = requireActivity();
                context.startActivity(new Intent(context, MainInviteActivity.class));
                break;
            }
            case R.id.reSing:
                new SignReturnCashChecker(requireActivity()).fetchSignStatus();
                break;
            case R.id.reVersion: { //检查新版本
                // The branch is chosen from the label text that checkVersion wrote, so those
                // strings and these substrings must change together. The no-new-version label also
                // contains the first substring, so tapping it re-queries too, and a dialog appears
                // only if the server code is above the installed one. The downloaded label matches
                // only the second substring.
                String versionLabel = binding.versionText.getText().toString();
                if(versionLabel.contains("发现新版本")){
                    checkVersion(false);
                } else if(versionLabel.contains("安装")){
                    // Uses the same APK path that checkVersion compared against and may have
                    // deleted.
                    File file = updateManager.getApkFile();
                    new PromptDialog(updateManager.context, 3, new ApkInstallListener(updateManager, file)).show();
                }
                break;
            }
            case R.id.tvActivityCode: {
                Context context = requireActivity();
                context.startActivity(new Intent(context, ActivateActivity.class));
                break;
            }
            case R.id.tvAudioManager: {
                Context context = requireActivity();
                context.startActivity(new Intent(context, AudioManagerActivity.class));
                break;
            }
            case R.id.tvAudioManagerNew: {
                Context context = requireActivity();
                context.startActivity(new Intent(context, ReadAloudManagerActivity.class));
                break;
            }
            case R.id.tvBf: {
                FragmentActivity activity = requireActivity();
                startActivity(new Intent(activity, PlaybackRecordActivity.class));
                break;
            }
            case R.id.tvGm: {
                Context context = requireActivity();
                Intent intent = new Intent(context, UcOrderActivity.class);
                // "0" is passed as orderState to UcOrderActivity.
                intent.putExtra("orderState", "0");
                context.startActivity(intent);
                break;
            }
            case R.id.tvHaoPin: {
                ((BActivity) requireActivity()).showLoadingWithMessage("加载中..");
                RequestParams rps = new RequestParams(ApiUrls.fivestarInfoUrl);
                addRequestParams(rps, new String[0], new String[0]);
                x.http().post(rps, new MemberGiveCallback(this, requireActivity(), rps.getUri(), new TypeToken<BRes<SendMemberResultBean>>() {}));
                break;
            }
            case R.id.tvHbManager: {
                Context context = requireActivity();
                context.startActivity(new Intent(context, HbManagerActivity.class));
                break;
            }
            case R.id.tvInputInviteCode: {
                // The submit listener is given this fragment so it can act on the dialog's input.
                InputCodeDialog dialog = new InputCodeDialog(requireActivity(), new InviteCodeSubmitListener(this));
                dialog.show();
                break;
            }
            case R.id.tvKf: {
                // A new manager is built on each tap and loads the service list itself.
                CustomerServiceManager manager = new CustomerServiceManager(requireActivity());
                manager.loadServiceList();
                break;
            }
            case R.id.tvMineCoupon: {
                Context context = requireActivity();
                context.startActivity(new Intent(context, CouponListActivity.class));
                break;
            }
            case R.id.tvMineExchangeCode: {
                Context context = requireActivity();
                context.startActivity(new Intent(context, RCOrderListActivity.class));
                break;
            }
            case R.id.tvMsg: {
                Context context = requireActivity();
                context.startActivity(new Intent(context, MsgListActivity.class));
                break;
            }
            // Both the open button and the VIP icon lead to the same membership entry point.
            case R.id.tvOpen:
            case R.id.tvVipOpen:
                MembersActivity.startForAction(requireActivity());
                break;
            case R.id.tvPcV: {
                FragmentActivity activity = requireActivity();
                Intent intent = new Intent(activity
                        , PrivacyProtocolLocalActivity.class);
                // PrivacyProtocolLocalActivity receives a title extra and a url extra, and the
                // address is passed through ApiUrls.at first.
                intent.putExtra("title",
                        "小学英语同步学app电脑版操作流程");
                intent.putExtra("url",
                        api.ApiUrls.at("https://www.app-site.example/webview/guide_page/english/pEn.html"));
                startActivity(intent);
                break;
            }
            case R.id.tvReadManager: {
                Context context = requireActivity();
                context.startActivity(new Intent(context, ReadManagerActivity.class));
                break;
            }
            case R.id.tvReadSuperCombination: {
                Context context = requireActivity();
                context.startActivity(new Intent(context, SCOrderListActivity.class));
                break;
            }
            case R.id.tvSc: {
                FragmentActivity activity = requireActivity();
                startActivity(new Intent(activity, MyCollectionActivity.class));
                break;
            }
            case R.id.tvSet: {
                FragmentActivity activity = requireActivity();
                startActivity(new Intent(activity, UserSettingActivity.class));
                break;
            }
            case R.id.tvVideoManager: {
                Context context = requireActivity();
                context.startActivity(new Intent(context, VideoManagerActivity.class));
                break;
            }
            case R.id.tvWordsManager: {
                Context context = requireActivity();
                context.startActivity(new Intent(context, WordsManagerActivity.class));
                break;
            }
            // Every view wired in onViewCreated has a case above, so this is reached only by ids
            // not handled here.
            default:
                break;
        }
    }

}
