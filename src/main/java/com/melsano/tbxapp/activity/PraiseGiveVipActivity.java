/*
 * Lets the user attach one screenshot and claim a membership reward, and shows a shortcut to the
 * app-store page on some device brands. Tapping the adapter's add cell opens a one-image gallery
 * picker that compresses the file. The picked result is put in the grid and passed at once to
 * httpUpload. A successful upload hands the returned URL to httpUpdateUserInfo, which posts it to
 * FIVE_STARS and closes the screen on success. The brand check runs once in onCreate after view
 * injection and decides whether the store row is shown.
 */
package com.melsano.tbxapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.melsano.tbxapp.ApiUtils;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.adapter.PicAdapter;
import com.melsano.tbxapp.appstore.AppStoreUtils;
import com.melsano.tbxapp.http_utils.RequestParamsUtils;
import com.melsano.tbxapp.http_utils.XSimpleCallBack;
import com.melsano.tbxapp.http_utils.XSuperCallBack;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.activity.user_mine.bean.UploadAvatarModel;
import com.melsano.tbxapp.picselector.GlideEngine;
import com.melsano.tbxapp.utils.LogUtil;
import com.melsano.tbxapp.utils.MobileSystemInfoUtils;
import com.melsano.tbxapp.utils.SpUtils;
import com.melsano.tbxapp.widget.CustomDialogLoading;
import com.melsano.tbxapp.widget.MyGridView;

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

@ContentView(R.layout.activity_give_vip)
public class PraiseGiveVipActivity extends BaseAppCompatActivity {

    @ViewInject(R.id.tv_title)
    private TextView tv_title;
    @ViewInject(R.id.linearFastAppDetails)
    private LinearLayout linearFastAppDetails;
    @ViewInject(R.id.tvFastAppDetails)
    private TextView tvFastAppDetails;
    @ViewInject(R.id.gr_praise)
    private MyGridView gr_praise;
    @ViewInject(R.id.img_icon)
    private ImageView img_icon;

    /**
     * Holds the currently picked media. It is the single source for the grid, for the picker's
     * preselection and for the preview list, so it must exist before any of the callbacks below
     * can fire.
     */
    private PicAdapter feedbackAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);
        tv_title.setText("给五星好评送月会员");
        feedbackAdapter = new PicAdapter(this, 1);
        feedbackAdapter.setOnClickCallBackListener(new PicAdapter.OnClickCallBackListener() {
            @Override
            public void onClickAddPic() {
                // The picker is limited to exactly one image, and upload code relies on that
                // because it reads only index 0. Passing the adapter data as selected data makes a
                // reopened gallery show the current pick checked.
                PictureSelector.create(PraiseGiveVipActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setMaxSelectNum(1)
                        .setMinSelectNum(1)
                        .setCompressEngine((CompressFileEngine) (context, source, call) -> Luban.with(context).load(source).ignoreBy(100)
                                .setCompressListener(new OnNewCompressListener() {
                                    @Override
                                    public void onStart() {
                                    }

                                    @Override
                                    public void onSuccess(String source1, File compressFile) {
                                        call.onCallback(source1, compressFile.getAbsolutePath());
                                    }

                                    @Override
                                    public void onError(String source1, Throwable e) {
                                        // Reporting a null path on failure leaves the media with
                                        // no compress path, so httpUpload falls back to the real
                                        // path instead of losing the image.
                                        call.onCallback(source1, null);
                                    }
                                }).launch())
                        .setSelectedData(feedbackAdapter.getData())
                        .forResult(new MyResultCallback());
            }

            @Override
            public void onClickPreviewPic(int position) {
                // The adapter data is copied into a fresh ArrayList for the preview, so the
                // preview works on its own list rather than the adapter's.
                PictureSelector.create(PraiseGiveVipActivity.this)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(position, false, new ArrayList<>(feedbackAdapter.getData()));
            }
        });
        gr_praise.setAdapter(feedbackAdapter);
        // Runs after injection because it writes to img_icon, tvFastAppDetails and
        // linearFastAppDetails.
        getDeviceBrandShowBtn();
    }

    /**
     * Replaces the grid contents with the new pick and starts the upload right away, so there is
     * no separate submit step. Cancelling does nothing and keeps any earlier pick on screen.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {

        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            LogUtil.d("LogUtil", LogUtil.json(result));
            feedbackAdapter.setNewData(result);
            httpUpload(result);
        }

        @Override
        public void onCancel() {

        }
    }

    /**
     * Requires a non-empty list, because only the first element is uploaded. For example, a
     * compressed pick with compress path /cache/a.jpg and real path /DCIM/a.jpg sends
     * /cache/a.jpg; an uncompressed one sends /DCIM/a.jpg. The request is multipart without
     * cookies and also carries the stored userkey and a fixed type of images.
     */
    private void httpUpload(List<LocalMedia> result) {
        CustomDialogLoading.show(this, "上传中..");
        RequestParams params = new RequestParams(ApiUtils.UPLOAD_IMAGE);
        params.setUseCookie(false);
        params.setMultipart(true);
        RequestParamsUtils.setParams(this, params, new String[0], new String[0]);
        params.addBodyParameter("userkey", SpUtils.get("userkey"));
        LocalMedia media = result.get(0);
        String filePath = media.getCompressPath() != null ? media.getCompressPath() : media.getRealPath();
        params.addBodyParameter("file", new File(filePath));
        params.addBodyParameter("type", "images");
        x.http().post(params, new XSuperCallBack<UploadAvatarModel>(this, new TypeToken<BRes<UploadAvatarModel>>() {
        }) {
            @Override
            public void onRequestSuccess(UploadAvatarModel result) {
                super.onRequestSuccess(result);
                LogUtil.d("LogUtil", LogUtil.json(result));
                // The upload only yields a URL. The reward claim is made by the second request,
                // with an empty content string.
                httpUpdateUserInfo(result.getUrl(), "");
            }

            @Override
            public void onRequestError(String error) {
                super.onRequestError(error);
                toaStr(error);
                // On error the dialog is closed here. On success it stays open until
                // httpUpdateUserInfo shows its own loading dialog.
                CustomDialogLoading.closeDelayed();
            }
        });
    }

    /**
     * Sends image_url and content through the shared parameter helper. Success shows a toast and
     * finishes the activity; an error only shows a toast, so the user stays on the screen and can
     * pick again.
     */
    private void httpUpdateUserInfo(String image_url, String content) {
        CustomDialogLoading.show(this, "加载中..");
        RequestParams params = new RequestParams(ApiUtils.FIVE_STARS);
        RequestParamsUtils.setParams(this, params, new String[]{"image_url", "content"}, new String[]{image_url, content});
        x.http().post(params, new XSimpleCallBack(this) {
            @Override
            public void onRequestSuccess() {
                super.onRequestSuccess();
                toaStr("会员开通成功!");
                finish();
            }

            @Override
            public void onRequestError(String error) {
                super.onRequestError(error);
                toaStr(error);
            }
        });
    }

    /**
     * Matches the brand with exact, case-sensitive equals, so the brand value must not be null.
     * For a brand like Redmi only the tip text and icon change. Any brand not listed hides the
     * whole store row and returns before setText, so tvFastAppDetails keeps its layout text.
     */
    private void getDeviceBrandShowBtn() {
        String brand = MobileSystemInfoUtils.getDeviceBrand();
        String tips = "";
        if (brand.equals("HUAWEI")) {
            tips = "去往华为应用商城好评->";
            img_icon.setImageResource(R.mipmap.img_main_icon);
        } else if (brand.equals("Xiaomi")) {
            tips = "去往小米应用商城好评->";
            img_icon.setImageResource(R.mipmap.img_main_icon);
        } else if (brand.equals("Redmi")) {
            tips = "去往红米应用商城好评->";
            img_icon.setImageResource(R.mipmap.img_main_icon);
        } else if (brand.equals("OPPO")) {
            tips = "去往OPPO应用商城好评->";
            img_icon.setImageResource(R.mipmap.img_main_icon);
        } else if (brand.equals("vivo")) {
            tips = "去往VIVO应用商城好评->";
            // This one branch uses a different icon resource; every other listed brand shares
            // img_main_icon.
            img_icon.setImageResource(R.mipmap.img_main_icon_vivo);
        } else if (brand.equals("Meizu")) {
            tips = "去往魅族应用商城好评->";
            img_icon.setImageResource(R.mipmap.img_main_icon);
        } else {
            linearFastAppDetails.setVisibility(View.GONE);
            return;
        }
        tvFastAppDetails.setText(tips);
    }

    /**
     * Only the tvFastAppDetails id has a case. A click from any other registered view falls
     * through and does nothing.
     */
    @Event(value = {2131231289, 2131231292})
    private void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tvFastAppDetails:
                // Opens the store detail page for this app's own package name.
                AppStoreUtils.launchAppDetail(this, "com.melsano.tbxapp");
                break;
        }
    }

}
