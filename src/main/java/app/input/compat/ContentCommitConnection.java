/*
 * Wraps an InputConnection so content committed by an input method goes to the host's view as clip
 * content before the wrapped connection sees it. commitContent wraps the InputContentInfo in an
 * InputContentHolder and grants URI read access when the flags ask for it. It then packs the
 * description and content URI into ClipData and passes the built content to the view. If that does
 * not end the work, the original arguments go on to the wrapped connection.
 */
package app.input.compat;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;

/**
 * 内容提交连接
 *
 */
public final class ContentCommitConnection extends InputConnectionWrapper {

    /**
     * Its target is cast to View in commitContent, so the host must hold a View there or the cast
     * throws ClassCastException.
     */
    public final CameraPermissionListener host;

    /**
     * 创建内容提交连接
     * @param target 目标InputConnection
     * @param host 宿主
     */
    public ContentCommitConnection(InputConnection target, CameraPermissionListener host) {
        // 调用父类构造方法
        super(target, false);
        // 设置宿主对象
        this.host = host;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        // 判空
        InputContentHolder inputContentInfoCompat = inputContentInfo == null ? null : new InputContentHolder(new InputContentHolder.InputContentInfoWrapper(inputContentInfo));
        // 获取当前视图
        View view = (View) ((CameraPermissionListener) this.host).target;
        // Labeled block: leaving it by break skips the view dispatch and falls through to the
        // wrapped connection's commitContent.
        commit:
        {
            Bundle extras;
            // 是否需要申请权限
            boolean requestPermitFlag = (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0;
            // The grant must succeed before the URI is handed on.
            if(requestPermitFlag) {
                try {
                    // 申请权限
                    ((InputContentHolder.InputContentInfoWrapper) inputContentInfoCompat.content).requestPermission();
                } catch (Exception e) {
                    // 打印日志
                    Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                    // After a failed grant the content is not sent to the view; the unchanged
                    // arguments still reach the wrapped connection below.
                    break commit;
                }
                // 获取内容信息
                InputContentInfo info = (InputContentInfo) ((InputContentHolder.InputContentInfoWrapper) inputContentInfoCompat.content).getInfo();
                // 创建选项
                if (opts == null) {
                    extras = new Bundle();
                } else {
                    // Copies opts so that adding the content info key does not change the caller's
                    // Bundle.
                    extras = new Bundle(opts);
                }
                // 存入内容信息
                extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
            } else {
                // Without the grant flag, opts passes through as is and may be null.
                extras = opts;
            }
            // 创建剪切板
            ClipData clip = new ClipData(((InputContentHolder.InputContentInfoWrapper) inputContentInfoCompat.content).info.getDescription(), new ClipData.Item(((InputContentHolder.InputContentInfoWrapper) inputContentInfoCompat.content).info.getContentUri()));
            // 构建提交内容
            ContentInfoCompat.b_2 builder;
            // S is API 31; the builder class is chosen by the running SDK level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                builder = new ContentInfoCompat.a_2(clip, 2);
            } else {
                builder = new ContentInfoCompat.c_2(clip, 2);
            }
            // Only a null result from the view call counts as handled and returns true; any other
            // result sends the original arguments to the wrapped connection.
            InputContentHolder.InputContentInfoWrapper w = (InputContentHolder.InputContentInfoWrapper) inputContentInfoCompat.content;
            // 设置连接URI
            builder.a(w.info.getLinkUri());
            // 设置附加选项
            builder.setExtras(extras);
            // 提交内容
            if (ViewCompat.k(view, builder.build()) == null) {
                // 内容已被完全处理
                return true;
            }
        }
        // 交给默认实现处理
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
