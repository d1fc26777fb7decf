/*
 * Lets the user send a report or complaint with text and optional screenshots. onCreate binds the
 * views and sets up the image grid and photo picker, and picking replaces selectedMedia. The
 * submit view's click handler doubles as a loop: while selectedMedia has items it uploads the
 * head. Each upload success records the URL, drops the head and calls onClick again. Once the list
 * is empty, the trimmed text and the comma-joined URLs are posted to the feedback endpoint.
 */
package com.melsano.tbxapp.activity.user_mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.user_mine.bean.UploadAvatarModel;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.DataStrBean;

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
import ui.binding.GridSearchBinding;
import ui.binding.ProfileInfoBinding;

public class ReportActivity extends BActivity implements View.OnClickListener
{

    public GridSearchBinding binding;
    public ImageGridAdapter imageAdapter = null;
    /**
     * Images still to upload; index 0 is always the next one, and the list shrinks only on upload
     * success or a new pick.
     */
    public ArrayList<LocalMedia> selectedMedia = null;
    /**
     * Collected upload URLs, cleared only when a new selection arrives.
     */
    public ArrayList<String> uploadedUrls = null;
    public PhotoPicker pictureSelectHelper;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_report, null, false);
        // 逐个查找布局中的控件，缺少任一控件时抛出异常
        int missingId = R.id.appBar;
        View titleView = ViewBindings.findChildViewById(root, R.id.appBar);
        if (titleView != null) {
            ProfileInfoBinding titleBar = ProfileInfoBinding.bind(titleView);
            missingId = R.id.edtFeedback;
            // Named searchInput but bound to edtFeedback; its trimmed text becomes the content
            // field on submit.
            EditText searchInput = (EditText) ViewBindings.findChildViewById(root, R.id.edtFeedback);
            if (searchInput != null) {
                missingId = R.id.grFeedback;
                GridView gridView = (GridView) ViewBindings.findChildViewById(root, R.id.grFeedback);
                if (gridView != null) {
                    missingId = R.id.tvSubmit;
                    // emptyText is the view found by tvSubmit, so its clicks reach the tvSubmit
                    // case of onClick.
                    TextView emptyText = (TextView) ViewBindings.findChildViewById(root, R.id.tvSubmit);
                    if (emptyText != null) {
                        LinearLayout layout = (LinearLayout) root;
                        binding = new GridSearchBinding(layout, titleBar, searchInput, gridView, emptyText);
                        setContentView(layout);
                        pictureSelectHelper = new PhotoPicker(this);

                        //// 绑定引用
                        binding.titleBar.avatarImage.setOnClickListener(this);
                        binding.emptyText.setOnClickListener(this);
                        //// 设置标题
                        binding.titleBar.subtitleText.setText("举报/投诉");
                        setStatusBarDark();

                        //// 图片网格
                        imageAdapter = new ImageGridAdapter(this);
                        imageAdapter.listener = new ImageGridAdapter.ImageGridListener() {
                            @Override
                            public void onItemClick() {
                            }

                            // The picked list goes to MediaResultListener, which replaces the
                            // previous selection.
                            @Override
                            public void onAddClick() {
                                // 打开文件选择器
                                pictureSelectHelper.pick(2, 1, true, new MediaResultListener());
                            }
                        };
                        selectedMedia = new ArrayList<>();
                        uploadedUrls = new ArrayList<>();
                        binding.gridView.setAdapter(imageAdapter);
                        return;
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
            case R.id.tvSubmit:
                // 所选图片逐张上传完，再提交
                if (selectedMedia.size() > 0) {
                    // The text is not sent yet: this branch only starts the upload, and the upload
                    // callback re-enters onClick for the rest.
                    LocalMedia media = selectedMedia.get(0);
                    uploadImage(media.getCompressPath() != null ? media.getCompressPath() : media.getRealPath());
                    break;
                }
                // Reached with no images left, either because none were picked or because every
                // picked image has uploaded.
                this.showLoading();
                final RequestParams params = new RequestParams(ApiUrls.feedbackAddUrl);
                // content and image_url are paired by position. TextUtils.join gives a,b for URLs
                // [a, b] and an empty string when nothing was uploaded, as in a text-only report.
                addEncryptedParams(params, new String[]{"content", "image_url"}, new String[]{binding.searchInput.getText().toString().trim(), TextUtils.join(",", uploadedUrls)});
                x.http().post(params, new ReportSubmitCallback(this, this, params.getUri(), new TypeToken<BRes<DataStrBean>>() {
                }));
                break;
            case R.id.imgBack:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Uploads one file as the multipart field file, together with the encrypted pair type =
     * images.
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
            @Override
            public void onRequestSuccess(UploadAvatarModel uploaded) {
                super.onRequestSuccess(uploaded);
                // Trace with two images: the first success stores URL one and removes image one,
                // and onClick uploads image two. The second success stores URL two, the list is
                // empty, and onClick posts both URLs.
                uploadedUrls.add(uploaded.getUrl());
                // 移除已上传的，再上传下一张或提交
                selectedMedia.remove(0);
                // Passing binding.emptyText makes this call take the tvSubmit branch.
                onClick(binding.emptyText);
            }

            @Override
            public void onRequestError(String errorMessage) {
                super.onRequestError(errorMessage);
                // The failed image stays at the head of selectedMedia and earlier URLs are kept,
                // so tapping submit again resumes from the failed image.
                ToastUtil.show(errorMessage);
            }
        });
    }

    public final class MediaResultListener implements OnResultCallbackListener<LocalMedia> {
        @Override
        public void onCancel() {
        }

        @Override
        public void onResult(ArrayList<LocalMedia> selectedResult) {
            JsonUtils.logObject(selectedResult);
            // Clears both lists before adding the new picks, so URLs uploaded for an earlier
            // selection are never submitted with this one.
            selectedMedia.clear();
            uploadedUrls.clear();
            selectedMedia.addAll(selectedResult);
            // The adapter gets the picker's list itself while selectedMedia holds its own entries,
            // so removals during upload leave the grid's list unchanged.
            imageAdapter.setItems(selectedResult);
        }
    }
}
