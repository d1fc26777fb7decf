/*
 * Collects a five-star-review screenshot from the user and submits it. onCreate binds the views,
 * sets up the image grid and photo picker, and shows store link text chosen by device brand, plus
 * any error message passed in the Intent. The picker callback replaces selectedMedia. Tapping
 * submit uploads those images one at a time: each success appends its URL to uploadedUrls and
 * removes the head of selectedMedia, and when none remain the URLs are joined with commas and
 * posted to the five-star endpoint. selectedMedia and uploadedUrls are the state shared by the
 * picker, onClick and the upload callbacks.
 */
package com.melsano.tbxapp.activity.user_mine;

import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.user_mine.bean.UploadAvatarModel;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.DataStrBean;
import com.melsano.tbxapp.manager.MarketLauncher;
import com.melsano.tbxapp.widget.MyGridView;
import com.melsano.tbxapp.widget.RoundImageView;

import java.io.File;
import java.util.ArrayList;

import adapters.ImageGridAdapter;
import api.ApiUrls;
import app.util2.JsonUtils;
import app.util2.ToastUtil;
import androidx.viewbinding.ViewBindings;
import network2.EncryptedTypedCallback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import picker.PhotoPicker;
import ui.binding.PraiseGiveVipBinding;
import ui.binding.ProfileInfoBinding;

public class PraiseGiveVipActivity extends BActivity implements View.OnClickListener {

    public PraiseGiveVipBinding binding;
    /**
     * Set in onCreate; its add cell opens the picker, and onResult replaces its items.
     */
    public ImageGridAdapter imageAdapter = null;
    /**
     * Images still waiting to upload, in order; the head is always the next one sent, and each
     * successful upload removes it.
     */
    public ArrayList<LocalMedia> selectedMedia = null;
    /**
     * URLs returned by the upload endpoint, in upload order; cleared only when a new selection
     * arrives, not after submission.
     */
    public ArrayList<String> uploadedUrls = null;
    public PhotoPicker pictureSelectHelper;
    /**
     * Taken from the Intent extra errorMsg; null or empty hides the error row.
     */
    public String errorMsg;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_give_vip, null, false);
        // 逐个查找布局中的控件，缺少任一控件时抛出异常
        int missingId = R.id.appBar;
        View profileView = ViewBindings.findChildViewById(root, R.id.appBar);
        if (profileView != null) {
            // The appBar include is bound as its own sub-binding, whose avatar image and subtitle
            // text are used below.
            ProfileInfoBinding profileInfo = ProfileInfoBinding.bind(profileView);
            missingId = R.id.grPraise;
            MyGridView gridView = (MyGridView) ViewBindings.findChildViewById(root, R.id.grPraise);
            if (gridView != null) {
                missingId = R.id.imgIcon;
                RoundImageView iconImage = (RoundImageView) ViewBindings.findChildViewById(root, R.id.imgIcon);
                if (iconImage != null) {
                    missingId = R.id.linearFastAppDetails;
                    LinearLayout marketLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.linearFastAppDetails);
                    if (marketLayout != null) {
                        missingId = R.id.tvErrorMsg;
                        TextView errorText = (TextView) ViewBindings.findChildViewById(root, R.id.tvErrorMsg);
                        if (errorText != null) {
                            missingId = R.id.tvFastAppDetails;
                            TextView marketLinkText = (TextView) ViewBindings.findChildViewById(root, R.id.tvFastAppDetails);
                            if (marketLinkText != null) {
                                missingId = R.id.tvSubmit;
                                TextView submitButton = (TextView) ViewBindings.findChildViewById(root, R.id.tvSubmit);
                                if (submitButton != null) {
                                    LinearLayout layout = (LinearLayout) root;
                                    binding = new PraiseGiveVipBinding(layout, profileInfo, gridView, iconImage, marketLayout, errorText, marketLinkText, submitButton);
                                    setContentView(layout);
                                    // Created after setContentView and before onAddClick can run,
                                    // since that handler calls pick on it.
                                    pictureSelectHelper = new PhotoPicker(this);

                                    binding.marketLinkText.setOnClickListener(this);
                                    binding.submitButton.setOnClickListener(this);
                                    // All three views share this activity's onClick, which
                                    // dispatches by view id.
                                    binding.profileInfo.avatarImage.setOnClickListener(this);
                                    binding.profileInfo.subtitleText.setText("给五星好评送月会员");

                                    // 图片网格
                                    imageAdapter = new ImageGridAdapter(this);
                                    imageAdapter.listener = new ImageGridAdapter.ImageGridListener() {
                                        @Override
                                        public void onItemClick() {
                                        }

                                        // The picker result goes to MediaResultListener, which
                                        // replaces the whole selection rather than adding to it.
                                        @Override
                                        public void onAddClick() {
                                            // 打开文件选择器
                                            pictureSelectHelper.pick(2, 1, true, new MediaResultListener());
                                        }
                                    };
                                    // Both lists are created in onCreate, so they exist before the
                                    // first pick result or submit tap arrives.
                                    selectedMedia = new ArrayList<>();
                                    uploadedUrls = new ArrayList<>();
                                    binding.gridView.setAdapter(imageAdapter);

                                    //// 应用市场链接
                                    final String APP_NAME = App.instance.appName;
                                    // Build.BRAND is compared with case-sensitive equals, so only
                                    // these exact spellings match; for example a brand reported as
                                    // HUAWEI gets the Huawei text, while any unmatched value hides
                                    // the whole store row.
                                    final String BRAND = Build.BRAND;
                                    if (BRAND.equals("HUAWEI")) {
                                        binding.marketLinkText.setText("点击去往华为应用商城给“".concat(APP_NAME).concat("”应用五星好评"));
                                        binding.iconImage.setImageResource(R.mipmap.img_main_icon);
                                    } else if (BRAND.equals("Xiaomi")) {
                                        binding.marketLinkText.setText("点击去往小米应用商城给“".concat(APP_NAME).concat("”应用五星好评"));
                                        binding.iconImage.setImageResource(R.mipmap.img_main_icon);
                                    } else if (BRAND.equals("Redmi")) {
                                        binding.marketLinkText.setText("点击去往红米应用商城给“".concat(APP_NAME).concat("”应用五星好评"));
                                        binding.iconImage.setImageResource(R.mipmap.img_main_icon);
                                    } else if (BRAND.equals("OPPO")) {
                                        binding.marketLinkText.setText("点击去往OPPO应用商城给“".concat(APP_NAME).concat("”应用五星好评"));
                                        binding.iconImage.setImageResource(R.mipmap.img_main_icon);
                                    } else if (BRAND.equals("vivo")) {
                                        binding.marketLinkText.setText("点击去往VIVO应用商城给“".concat(APP_NAME).concat("”应用五星好评"));
                                        // vivo devices get a separate icon resource; every other
                                        // matched brand uses img_main_icon.
                                        binding.iconImage.setImageResource(R.mipmap.img_main_icon_vivo);
                                    } else if (BRAND.equals("Meizu")) {
                                        // Only the Meizu text ends with an arrow suffix.
                                        binding.marketLinkText.setText("点击去往魅族应用商城给“".concat(APP_NAME).concat("”应用五星好评->"));
                                        binding.iconImage.setImageResource(R.mipmap.img_main_icon);
                                    } else {
                                        binding.marketLayout.setVisibility(View.GONE);
                                    }
                                    // The underline is applied even when the store row is hidden.
                                    binding.marketLinkText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 添加下划线

                                    //// 错误信息
                                    errorMsg = getIntent().getStringExtra("errorMsg");
                                    // TextUtils.isEmpty treats both a missing extra (null) and an
                                    // empty string as no error.
                                    if (TextUtils.isEmpty(errorMsg)) {
                                        binding.errorText.setVisibility(View.GONE);
                                    } else {
                                        binding.errorText.setVisibility(View.VISIBLE);
                                        binding.errorText.setText("错误信息：" + errorMsg);
                                    }
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvFastAppDetails:
                MarketLauncher.openMarket(this, "com.melsano.tbxapp");
                break;
            case R.id.tvSubmit:
                // With nothing selected the user gets a toast and no request is made.
                if (selectedMedia.size() == 0) {
                    ToastUtil.show("请选择截图");
                    return;
                }
                LocalMedia media = selectedMedia.get(0);
                // The compressed file is preferred when the picker produced one; otherwise the
                // real path is used. Only the head is uploaded here, and the callback chains the
                // rest.
                uploadImage(media.getCompressPath() != null ? media.getCompressPath() : media.getRealPath());
                break;
            case R.id.imgBack:
                finish();
            default:
                break;
        }
    }

    /**
     * Uploads one file as the multipart field file, plus the encrypted pair type = images. On
     * success it either recurses for the next queued image or, when the queue is empty, posts the
     * final submission. Each call shows its own loading message.
     */
    public final void uploadImage(String path) {
        showLoadingWithMessage("加载中..");
        final RequestParams uploadParams = new RequestParams(ApiUrls.ossUploadUrl);
        uploadParams.setUseCookie(false); // 上传文件时不使用 Cookie
        uploadParams.setMultipart(true);
        addEncryptedParams(uploadParams, new String[]{"type"}, new String[]{"images"});
        uploadParams.addBodyParameter("file", new File(path));
        x.http().post(uploadParams, new EncryptedTypedCallback<UploadAvatarModel>(this, uploadParams.getUri(), new TypeToken<BRes<UploadAvatarModel>>() {
        }) {
            // Left empty, so finishing a request does nothing here; the loading indicator is
            // closed in the final success branch and on error instead.
            @Override
            public void onFinished() {
            }

            @Override
            public void onRequestSuccess(UploadAvatarModel uploaded) {
                super.onRequestSuccess(uploaded);
                // The URL from the parsed UploadAvatarModel is appended in the same order the
                // images were queued.
                uploadedUrls.add(uploaded.getUrl());
                // 移除已上传的
                selectedMedia.remove(0);
                if (selectedMedia.size() > 0) {
                    // 还有要上传的
                    LocalMedia next = selectedMedia.get(0);
                    // Each upload starts only after the previous one succeeded, so uploads run
                    // strictly one at a time.
                    uploadImage(next.getCompressPath() != null ? next.getCompressPath() : next.getRealPath());
                } else {
                    // 上传完了
                    dismissLoading();
                    JsonUtils.logObject(uploadedUrls);
                    final ArrayList<String> urls = uploadedUrls;
                    // The loading shown for uploading has just been closed, and a new one is shown
                    // for the submission request.
                    showLoadingWithMessage("加载中..");
                    StringBuffer stringBuffer = new StringBuffer();
                    // Joins the URLs with commas and no trailing comma. For [a, b, c] the loop
                    // appends a and a comma, then b and a comma, then c alone, giving a,b,c. A
                    // single URL gives just that URL.
                    for (int i = 0; i < urls.size(); ++i) {
                        if (i == urls.size() - 1) {
                            // 无逗号
                            stringBuffer.append(urls.get(i));
                        } else {
                            // 有逗号
                            stringBuffer.append(urls.get(i));
                            stringBuffer.append(",");
                        }
                    }
                    final RequestParams params = new RequestParams(ApiUrls.fivestarAddUrl);
                    // image_url carries the joined list, and content is sent as an empty string.
                    addEncryptedParams(params, new String[]{"image_url", "content"}, new String[]{stringBuffer.toString(), ""});
                    // PraiseGiveVipSubmitCallback receives the activity twice and parses the reply
                    // as BRes wrapping DataStrBean.
                    x.http().post(params, new PraiseGiveVipSubmitCallback(PraiseGiveVipActivity.this, PraiseGiveVipActivity.this, params.getUri(), new TypeToken<BRes<DataStrBean>>() {
                    }));
                }
            }

            @Override
            public void onRequestError(String errorMessage) {
                super.onRequestError(errorMessage);
                // After an error the failed image stays at the head of selectedMedia and earlier
                // URLs stay in uploadedUrls, so tapping submit again resumes from the failed
                // image.
                ToastUtil.show(errorMessage);
                dismissLoading();
            }
        });
    }

    /**
     * Receives the picker's result and resets both lists, so a new selection discards any URLs
     * uploaded for the previous one.
     */
    public final class MediaResultListener implements OnResultCallbackListener<LocalMedia> {
        /**
         * Cancelling leaves the current selection unchanged.
         */
        @Override
        public void onCancel() {
        }

        @Override
        public void onResult(ArrayList<LocalMedia> selectedResult) {
            JsonUtils.logObject(selectedResult);
            selectedMedia.clear();
            uploadedUrls.clear();
            // selectedMedia holds its own list of the entries while the adapter is given the
            // result list itself, so later removals from selectedMedia do not alter the list
            // handed to the grid.
            selectedMedia.addAll(selectedResult);
            imageAdapter.setItems(selectedResult);
        }
    }
}
