/*
 * Lets a user photograph a page and send the picture, base64-encoded and signed, to a remote
 * writing-erase endpoint; the reply is only logged. Tapping tvCaCu first asks for camera and
 * storage permissions; a grant opens the camera through the photo contract registered in onCreate.
 * That contract's callback passes the saved file path to httpShiJuan. httpShiJuan reads the file
 * with FileUtil.loadMediaAsBase64, signs it with AuthV3Util.calculateSign and posts the form
 * asynchronously through xUtils.
 */
package com.melsano.tbxapp.activity.manager_shiJuan;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.manager_shiJuan.utils.AuthV3Util;
import com.melsano.tbxapp.activity.manager_shiJuan.utils.FileUtil;
import com.melsano.tbxapp.databinding.ActivityShiJuanBinding;
import com.melsano.tbxapp.utils.ActivityResultContract.TakePhotoResultContract;
import com.melsano.tbxapp.utils.CustomToast;
import com.melsano.tbxapp.utils.LogUtil;

import java.util.List;
import java.util.UUID;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/***
 * 试卷擦除
 */
@Deprecated
public class ExamPaperErasureActivity extends BActivity {

    /**
     * Assigned in onCreate after the click listener is set, but the listener only reads it on a
     * tap, which happens after onCreate has returned.
     */
    ActivityResultLauncher<Boolean> activityResultTakePhoto;
    private String baseUrl = api.ApiUrls.at("https://openapi.youdao.com/ocr_writing_erase");
    private ActivityShiJuanBinding binding;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, ExamPaperErasureActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShiJuanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.appPar.tvTitle.setText("试卷擦除");
        binding.appPar.imgBack.setOnClickListener(v -> finish());

        binding.tvCaCu.setOnClickListener(view -> {
            // From Android 11 (API 30) the all-files MANAGE_EXTERNAL_STORAGE permission is
            // requested; older versions use the separate read and write storage permissions
            // instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                XXPermissions.with(this)
                        .permission(Permission.MANAGE_EXTERNAL_STORAGE, Permission.CAMERA)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // Reached from the permission library's grant callback and opens
                                // the camera through TakePhotoResultContract.
                                activityResultTakePhoto.launch(true);
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                toaStr("请同意手机存储和拍照的相关权限");
                                // On denial, after the hint toast, the library's permission
                                // settings screen is opened for the same permissions so the user
                                // can grant them by hand.
                                XXPermissions.startPermissionActivity(context, Permission.MANAGE_EXTERNAL_STORAGE, Permission.CAMERA);
                            }
                        });
            } else {
                XXPermissions.with(this)
                        .permission(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE, Permission.CAMERA)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                activityResultTakePhoto.launch(true);
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                toaStr("请同意手机存储和拍照的相关权限");
                                XXPermissions.startPermissionActivity(context, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE, Permission.CAMERA);
                            }
                        });
            }
        });

        // registerForActivityResult has to run before the activity is started, which is why it is
        // called here in onCreate and not inside the click handler.
        activityResultTakePhoto = registerForActivityResult(new TakePhotoResultContract(), resultPath ->
        {
            // A null path means the contract returned no photo, so nothing is uploaded.
            if (resultPath == null) {
                CustomToast.show("你已放弃拍照,无法为你修改头像");
                return;
            }
           httpShiJuan(resultPath);

        });

    }



    /**
     * Builds the signed form body: q is the whole image as base64, salt is a fresh random UUID and
     * curtime is in seconds. For example, 1700000123456 ms becomes "1700000123". sign is the
     * SHA-256 hex of appKey, the shortened q, salt, curtime and secret. The same salt and curTime
     * variables go into both the signature and the body, so the server can recompute the sign from
     * the fields it receives.
     */
    private void httpShiJuan(String resultPath) {
        RequestParams params = new RequestParams(baseUrl);
        try {
            String q = FileUtil.loadMediaAsBase64(resultPath);
            String salt = UUID.randomUUID().toString();
            String curTime = String.valueOf(System.currentTimeMillis() / 1000);
            String sign = AuthV3Util.calculateSign("YOUR_APP_KEY", "YOUR_APP_SECRET", q.toString(), salt, curTime);
            params.addBodyParameter("appKey", "YOUR_APP_KEY");
            params.addBodyParameter("curtime", curTime);
            params.addBodyParameter("q", q);
            params.addBodyParameter("salt", salt);
            params.addBodyParameter("sign", sign);
            params.addBodyParameter("signType", "v3");
            params.addBodyParameter("angle", "0");
        } catch (Exception e) {
            LogUtil.e("LogUtil", e.getMessage(), e);
        }

        // The post runs asynchronously, and the request outcome arrives in these callbacks. Only
        // success and error log anything; cancel and finish do nothing.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The raw response body is passed through LogUtil.json before logging; the
                // activity does not parse it or show it to the user.
                LogUtil.d("LogUtil", LogUtil.json(result));

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LogUtil.e("LogUtil", ex.getMessage(), ex);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
            }
        });
    }
}
