/*
 * Profile screen. It inflates and checks the layout, shows membership status from
 * MembershipDateUtils and UserPrefs, and reloads account info from the server each time the
 * activity starts while a user key is stored. Row taps open the image picker, the nickname editor,
 * a bottom options popup or the membership screen. A picked image that is compressed is uploaded
 * as multipart through UploadAvatarCallback. updateProfile posts an image URL and sex to the
 * change-info endpoint through UserInfoUpdateCallback.
 */
package com.melsano.tbxapp.activity.user_mine;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.user_member.MembersActivity;
import com.melsano.tbxapp.activity.user_mine.bean.UploadAvatarModel;
import com.melsano.tbxapp.activity.user_mine.bean.UserInfoModel;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.DataStrBean;
import com.melsano.tbxapp.manager.MembershipDateUtils;
import com.melsano.tbxapp.widget.RoundImageView;

import java.io.File;
import java.util.ArrayList;

import org.xutils.http.RequestParams;
import org.xutils.x;

import api.ApiUrls;
import app.util2.DateUtils;
import app.util2.ImageLoader;
import app.util2.JsonUtils;
import app.util2.UserPrefs;
import network2.EncryptedTypedCallback;
import picker.PhotoPicker;
import popup.AlbumOptionClickListener;
import popup.CancelClickListener;
import popup.DismissListener;
import popup.PhotoOptionClickListener;
import popup.PopupHelper;
import ui.binding.UserInfoBinding;
import androidx.viewbinding.ViewBindings;

public class UserInfoActivity extends BActivity implements
        View.OnClickListener{
    public static final int DEFAULT_STATE = 0;

    /**
     * Assigned once every required view has been found; the click handlers and the account-info
     * callback reach the views through it.
     */
    public UserInfoBinding binding;
    /**
     * Created in onCreate with this activity and used by the avatar row to pick an image.
     */
    public PhotoPicker pictureSelector;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_user_info, null, false);
        // id of the view currently looked up, reported if it is missing
        int id = R.id.back_button;
        // As in the other screens, id is set before each lookup, so the exception at the end names
        // the view that was missing.
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, R.id.back_button);
        if (backButton != null) {
            id = R.id.avatar_image;
            RoundImageView avatarImage = (RoundImageView) ViewBindings.findChildViewById(view, R.id.avatar_image);
            if (avatarImage != null) {
                id = R.id.avatar_arrow;
                // avatar_arrow and the four title views are only checked for presence and are not
                // kept.
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.avatar_arrow) != null) {
                    LinearLayout rootLayout = (LinearLayout) view;
                    id = R.id.avatar_row;
                    RelativeLayout avatarRow = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.avatar_row);
                    if (avatarRow != null) {
                        id = R.id.nickname_row;
                        RelativeLayout nicknameRow = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.nickname_row);
                        if (nicknameRow != null) {
                            id = R.id.more_row;
                            RelativeLayout moreRow = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.more_row);
                            if (moreRow != null) {
                                id = R.id.first_title;
                                if ((TextView) ViewBindings.findChildViewById(view, R.id.first_title) != null) {
                                    id = R.id.second_title;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.second_title) != null) {
                                        id = R.id.honor_text;
                                        TextView honorText = (TextView) ViewBindings.findChildViewById(view, R.id.honor_text);
                                        if (honorText != null) {
                                            id = R.id.user_id_text;
                                            TextView userIdText = (TextView) ViewBindings.findChildViewById(view, R.id.user_id_text);
                                            if (userIdText != null) {
                                                id = R.id.nickname_text;
                                                TextView nicknameText = (TextView) ViewBindings.findChildViewById(view, R.id.nickname_text);
                                                if (nicknameText != null) {
                                                    id = R.id.third_title;
                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.third_title) != null) {
                                                        id = R.id.fourth_title;
                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.fourth_title) != null) {
                                                            id = R.id.vip_text;
                                                            TextView vipText = (TextView) ViewBindings.findChildViewById(view, R.id.vip_text);
                                                            if (vipText != null) {
                                                                id = R.id.gender_text;
                                                                TextView genderText = (TextView) ViewBindings.findChildViewById(view, R.id.gender_text);
                                                                if (genderText != null) {
                                                                    // rootLayout is passed twice: once as the binding
                                                                    // root and once as the layout that later anchors the
                                                                    // bottom popup.
                                                                    binding = new UserInfoBinding(rootLayout, backButton,
                                                                            avatarImage, rootLayout, avatarRow, nicknameRow,
                                                                            moreRow, honorText, userIdText, nicknameText,
                                                                            vipText, genderText);
                                                                    setContentView(rootLayout);
                                                                    pictureSelector=new PhotoPicker(this);
                                                                    binding.backButton.setOnClickListener(this);
                                                                    binding.avatarRow.setOnClickListener(this);
                                                                    binding.nicknameRow.setOnClickListener(this);
                                                                    binding.moreRow.setOnClickListener(this);
                                                                    binding.vipText.setOnClickListener(this);
                                                                    binding.honorText.setOnClickListener(this);
                                                                    setStatusBarDark();
                                                                    // vipText follows isWithinDateRange. While that is
                                                                    // true, the label is disabled, so taps no longer
                                                                    // open the membership screen, and it shows the
                                                                    // stored date_end in the yyyy年MM月dd日 pattern with 到期
                                                                    // appended. An empty date_end shows a fixed
                                                                    // placeholder message instead of a formatted date.
                                                                    if(MembershipDateUtils.isWithinDateRange()){
                                                                        binding.vipText.setEnabled(false);
                                                                        String dateEnd = UserPrefs.getStringPref("date_end");
                                                                        String formattedDate2 = TextUtils.isEmpty(dateEnd) ? "服务器返回的时间戳为空" : DateUtils.format(dateEnd, "yyyy年MM月dd日");
                                                                        binding.vipText.setText(formattedDate2 + "到期");
                                                                        binding.vipText.getPaint().setFakeBoldText(true);
                                                                    }else{
                                                                        // Otherwise the label stays clickable and shows 去开通
                                                                        // in yellow, with the vip icon on its right.
                                                                        binding.vipText.setEnabled(true);
                                                                        binding.vipText.setText("去开通");
                                                                        binding.vipText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.vip_icon, 0);
                                                                        binding.vipText.setTextColor(getColor(R.color.yellow));
                                                                    }
                                                                    // honorText uses the same two states, but isVipValid
                                                                    // drives it, and in the active state it shows
                                                                    // getServerTimeText in gold instead of date_end.
                                                                    if(MembershipDateUtils.isVipValid()){
                                                                        binding.honorText.setEnabled(false);
                                                                        binding.honorText.setText(MembershipDateUtils.getServerTimeText() + "到期");
                                                                        binding.honorText.setTextColor(getColor(R.color.gold));
                                                                        binding.honorText.getPaint().setFakeBoldText(true);
                                                                    }else{
                                                                        binding.honorText.setEnabled(true);
                                                                        binding.honorText.setText("去开通");
                                                                        binding.honorText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.vip_icon, 0);
                                                                        binding.honorText.setTextColor(getColor(R.color.yellow));
                                                                    }
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id holds the missing view's id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Placed in onStart rather than onCreate, so the profile is fetched again each time the
        // activity becomes visible, e.g. after returning from UcUpdateNameActivity; while no user
        // key is stored, no request is made.
        if(!TextUtils.isEmpty(UserPrefs.getUserKey())){
            loadUserInfo();
        }
    }

    public final void loadUserInfo() {
        String url= ApiUrls.accountInfoUrl;
        RequestParams params=new RequestParams(url);
        // No request fields of its own are passed; both arrays are empty.
        addEncryptedParams(params, new String[]{}, new String[]{});
        // The anonymous TypeToken keeps BRes<UserInfoModel> at runtime. onRequestSuccess receives
        // the parsed model and fills the id, avatar, nickname and gender views after the
        // superclass handler runs.
        x.http().post(params,new EncryptedTypedCallback<UserInfoModel>(UserInfoActivity.this,params.getUri(),new TypeToken<BRes<UserInfoModel>>(){}){
            @Override
            public void onRequestSuccess(UserInfoModel userInfoModel) {
                super.onRequestSuccess(userInfoModel);
                binding.userIdText.setText(userInfoModel.getId());
                ImageLoader.loadRoundImage(currentActivity,userInfoModel.getImage(),binding.avatarImage);
                binding.nicknameText.setText(userInfoModel.getNick_name());
                // A sex of "1" or "2" picks one of the two labels; any other value leaves
                // genderText unchanged.
                switch (userInfoModel.getSex()) {
                    case "1":
                        binding.genderText.setText("男");
                        break;
                    case "2":
                        binding.genderText.setText("女");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.back_button){
            finish();
        }else if(view.getId()==R.id.avatar_row){
            // The chosen media arrive in AvatarResultListener.onResult.
            pictureSelector.pick(1,0,true,new AvatarResultListener());
        }else if(view.getId()==R.id.nickname_row){
            Intent it=new Intent(UserInfoActivity.this,UcUpdateNameActivity.class);
            startActivity(it);
        }else if(view.getId()==R.id.more_row){
            // dim the window while the bottom popup is shown
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.5f;
            getWindow().setAttributes(lp);
            LinearLayout rootLayout = binding.rootLayout;
            // A listener with only PopupHelper.Listener's default behaviour, shared by the photo
            // option, the album option and the dismiss listener.
            PopupHelper.Listener listener = new PopupHelper.Listener() {};
            View popupView = LayoutInflater.from(this).inflate(R.layout.popup_bottom_options, null);
            TextView photoOption = (TextView) popupView.findViewById(R.id.photo_option);
            TextView albumOption = (TextView) popupView.findViewById(R.id.album_option);
            TextView cancelOption = (TextView) popupView.findViewById(R.id.cancel_option);
            photoOption.setOnClickListener(new PhotoOptionClickListener(listener));
            albumOption.setOnClickListener(new AlbumOptionClickListener(listener));
            cancelOption.setOnClickListener(new CancelClickListener());
            // The popup is stored in the static PopupHelper.popupWindow, replacing any earlier
            // one, so code outside this method can reach it; it spans the full width and wraps its
            // height.
            PopupHelper.popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            PopupHelper.popupWindow.setOutsideTouchable(true);
            PopupHelper.popupWindow.setAnimationStyle(R.style.PopupAnimation);
            PopupHelper.popupWindow.setFocusable(true);
            PopupHelper.popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // A transparent background drawable, together with outside-touchable and focusable,
            // lets a tap outside the popup or the back key dismiss it.
            PopupHelper.popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            PopupHelper.popupWindow.setOnDismissListener(new DismissListener(listener));
            if (PopupHelper.popupWindow.isShowing()) {
                PopupHelper.popupWindow.dismiss();
            } else {
                PopupHelper.popupWindow.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
            }
        }else if(view.getId()==R.id.vip_text){
            // vipText and honorText both open the membership screen, but only while enabled, which
            // onCreate decides from the membership checks.
            MembersActivity.startForAction(currentActivity);
        }else if(view.getId()==R.id.honor_text){
            MembersActivity.startForAction(currentActivity);
        }
    }

    /**
     * Shows the loading dialog only when isNeedDialog is true. nick_name is sent as an empty
     * string beside the given image URL and sex, with keys and values matched by position;
     * UserInfoUpdateCallback receives the reply typed as BRes<DataStrBean>.
     */
    public static void updateProfile(UserInfoActivity activity,boolean isNeedDialog,String url,String sex) {
        if(isNeedDialog){activity.showLoadingWithMessage("加载中..");}
        RequestParams params = new RequestParams(ApiUrls.changeInfoUrl);
        activity.addEncryptedParams(params, new String[]{"nick_name","image","sex"}, new String[]{"",url,sex});
        x.http().post(params, new UserInfoUpdateCallback(activity, activity, params.getUri(), new TypeToken<BRes<DataStrBean>>() {
        }));
    }

    /**
     * Handles the picker result; it is an inner class so it can use the activity's loading dialog
     * and addEncryptedParams.
     */
    public final class AvatarResultListener implements OnResultCallbackListener<LocalMedia> {

        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            JsonUtils.logObject(result);
            // Only the first item is read, so the result list must not be empty; an image that is
            // not compressed is ignored and nothing is uploaded.
            if (result.get(0).isCompressed()) {
                String destinationPath =result.get(0).getCompressPath();
                UserInfoActivity activity = UserInfoActivity.this;
                activity.showLoadingWithMessage("上传中..");
                RequestParams params = new RequestParams(ApiUrls.uploadFileUrl);
                String[] keys = {"type"};
                String[] values = {"images"};
                // The upload is multipart and sends no cookies. type=images goes through
                // addEncryptedParams, and the compressed image file goes in the part named file.
                params.setUseCookie(false);
                params.setMultipart(true);
                activity.addEncryptedParams(params, keys, values);
                params.addBodyParameter("file", new File(destinationPath));
                // UploadAvatarCallback receives the reply typed as BRes<UploadAvatarModel>.
                x.http().post(params, new UploadAvatarCallback(activity, activity, params.getUri(), new TypeToken<BRes<UploadAvatarModel>>() {
                }));
            }
        }

        @Override
        public void onCancel() {

        }
    }
}
