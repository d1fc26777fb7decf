/*
 * Shows and edits the signed-in user's profile: id, avatar, nickname and sex. Each onStart reloads
 * the profile when a userkey is stored, so coming back from the nickname screen refreshes the
 * view. An avatar change goes from the single-image gallery picker with Luban compression, through
 * onActivityResult, to a multipart upload, then to the update call carrying the returned URL. A
 * sex change goes from a popup straight to the update call. Every successful update fetches the
 * profile again, so the screen shows the server's values.
 */
package com.melsano.tbxapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.melsano.tbxapp.ApiUtils;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.http_utils.RequestParamsUtils;
import com.melsano.tbxapp.http_utils.XSimpleCallBack;
import com.melsano.tbxapp.http_utils.XSuperCallBack;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.activity.user_mine.bean.UploadAvatarModel;
import com.melsano.tbxapp.activity.user_mine.bean.UserInfoModel;
import com.melsano.tbxapp.picselector.GlideEngine;
import com.melsano.tbxapp.utils.AQueryUtils;
import com.melsano.tbxapp.utils.LogUtil;
import com.melsano.tbxapp.utils.SpUtils;
import com.melsano.tbxapp.widget.CustomDialogLoading;
import com.melsano.tbxapp.widget.WindowSex;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * - 用户信息
 */
@ContentView(value = R.layout.activity_user_info)
public class UserInfoActivity extends BaseAppCompatActivity {
    @ViewInject(R.id.img_head)private ImageView img_head;
    @ViewInject(R.id.tv_ID)private TextView tv_ID;
    @ViewInject(R.id.tv_nickname)private TextView tv_nickname;
    @ViewInject(R.id.tv_sex)private TextView tv_sex;
    @ViewInject(R.id.tv_right)private TextView tv_right;
    @ViewInject(R.id.ll_parent) private LinearLayout ll_parent;

    private List<LocalMedia> selectList = new ArrayList<>();
    private File file;
    /**
     * Compressed path of the last picked image, set in onActivityResult.
     */
    private String CUT_PATH;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // With no stored userkey no request is made and the fields keep whatever they already
        // show.
        if(!TextUtils.isEmpty(SpUtils.get("userkey"))){
            //验证是否登录
            httpGetUserInfo();
        }
    }

    @Override
    public void onBackPressed() {
        // Back behaves the same as the img_back tap.
        finish();
    }

    @Event(value = {
            R.id.img_back,
            R.id.re_avatar,
            R.id.re_nickname,
            R.id.re_sex
    })
    private void onClickBtn(View view){
        switch (view.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.re_avatar:
                // Minimum and maximum selection are both 1, so a confirmed pick yields exactly one
                // entry; ignoreBy(100) has Luban skip compression for files under 100 KB.
                PictureSelector.create(UserInfoActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())//设置图片加载引擎
                        .setMaxSelectNum(1)
                        .setMinSelectNum(1)
                        .setCompressEngine((CompressFileEngine) (context, source, call) -> Luban.with(context).load(source).ignoreBy(100)
                                .setCompressListener(new OnNewCompressListener() {
                                    @Override
                                    public void onStart() {
                                    }

                                    @Override
                                    public void onSuccess(String source1, File compressFile) {
                                        // Hands the compressed file's absolute path back to the
                                        // picker, which exposes it as the entry's compress path.
                                        call.onCallback(source1, compressFile.getAbsolutePath());
                                    }

                                    @Override
                                    public void onError(String source1, Throwable e) {
                                        // On failure the picker is still answered, with null as
                                        // the compressed path.
                                        call.onCallback(source1, null);
                                    }
                                }).launch())
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.re_nickname:
                startActivity(new Intent(UserInfoActivity.this,UcUpdateNameActivity.class));
                break;
            case R.id.re_sex:
                // background(0.5f) is paired with background(1.0f) in onDismiss, so each dismissal
                // restores it.
                background(0.5f);
                WindowSex.showWindowChangeSex(UserInfoActivity.this, ll_parent, new WindowSex.OnChangeSexListener() {
                    @Override
                    public void selected(int sex) {
                        // Sends the chosen sex as a string with empty nickname and image; isWindow
                        // true opens a loading dialog.
                        httpUpdateUserInfo(true,"","",String.valueOf(sex));
                    }

                    @Override
                    public void onDismiss() {
                        background(1.0f);
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks skip all handling.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择
                    List<LocalMedia> datas = PictureSelector.obtainSelectorList(data);
                    LogUtil.d("LogUtil", LogUtil.json(datas));
                    // Only the first entry is read, since the picker allows exactly one. The
                    // compressed path is empty when compression failed, and then nothing is uploaded.
                    CUT_PATH = datas.get(0).getCompressPath();
                    if (!TextUtils.isEmpty(CUT_PATH)) {
                        httpUpload(CUT_PATH);
                    }
                    break;
            }
        }
    }

    /**
     * 图片上传,先图片上传接口,再更新用户信息接口
     */
    private void httpUpload(String cut_path) {
        CustomDialogLoading.show(this, "上传中..");
        RequestParams params = new RequestParams(ApiUtils.UPLOAD_IMAGE);
        // Multipart without cookies, so the file goes as a file part; userkey is added explicitly
        // next to whatever setParams adds.
        params.setUseCookie(false);
        params.setMultipart(true);
        RequestParamsUtils.setParams(this, params, new String[]{}, new String[]{});
        params.addBodyParameter("userkey", SpUtils.get("userkey"));
        params.addBodyParameter("file", new File(cut_path));
        params.addBodyParameter("type", "images");
        x.http().post(params, new XSuperCallBack<UploadAvatarModel>(UserInfoActivity.this, new TypeToken<BRes<UploadAvatarModel>>() {
        }) {
            // The URL is sent with isWindow false, so no second loading dialog opens on top of the
            // one shown when the upload began.
            @Override
            public void onRequestSuccess(UploadAvatarModel data) {
                super.onRequestSuccess(data);
                //更新用户头像,调用另一个接口
                httpUpdateUserInfo(false,"",data.getUrl(),"");
            }

            @Override
            public void onRequestError(String msg) {
                super.onRequestError(msg);
                toaStr(msg);
                // Only this error path closes the loading dialog here, after a delay.
                CustomDialogLoading.closeDelayed();
            }
        });
    }

    /**
     * 修改头像、昵称或性别
     * 修改成功后,更新用户信息
     */
    private void httpUpdateUserInfo(boolean isWindow, String nick_name, String image, String sex) {
        // isWindow only decides whether this call opens its own loading dialog.
        if(isWindow){
            CustomDialogLoading.show(UserInfoActivity.this, "加载中..");
        }
        RequestParams params = new RequestParams(ApiUtils.UPDATE_USER_INFO);
        // Values pair by index with nick_name, image and sex; callers pass "" for the fields they
        // are not changing.
        RequestParamsUtils.setParams(this, params, new String[]{"nick_name", "image","sex"}, new String[]{nick_name, image, sex});
        x.http().post(params, new XSimpleCallBack(this) {
            @Override
            public void onRequestSuccess() {
                super.onRequestSuccess();
                //更新用户信息
                httpGetUserInfo();
                // The refresh runs asynchronously, so this toast appears before the new values
                // arrive.
                toaStr("修改成功!");
            }

            @Override
            public void onRequestError(String msg) {
                super.onRequestError(msg);
                toaStr(msg);
            }
        });
    }

    /**
     * 获取用户信息
     */
    private void httpGetUserInfo() {
        RequestParams params = new RequestParams(ApiUtils.GET_USER_INFO);
        RequestParamsUtils.setParams(UserInfoActivity.this, params, new String[]{}, new String[]{});
        x.http().post(params, new XSuperCallBack<UserInfoModel>(UserInfoActivity.this, new TypeToken<BRes<UserInfoModel>>() {
        }) {
            @Override
            public void onRequestSuccess(UserInfoModel data) {
                super.onRequestSuccess(data);
                tv_ID.setText(data.getId());
                AQueryUtils.loadPic02(img_head, data.getImage());
                tv_nickname.setText(data.getNick_name());
                // "1" shows 男 and "2" shows 女; any other value leaves the previous text in place.
                switch (data.getSex()){
                    case "1":
                        tv_sex.setText("男");
                        break;
                    case "2":
                        tv_sex.setText("女");
                        break;
                }
            }
        });
    }
}
