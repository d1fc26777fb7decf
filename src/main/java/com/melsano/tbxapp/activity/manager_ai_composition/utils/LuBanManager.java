/*
 * Compresses one image with the Luban library into the app's external Pictures directory and hands
 * the resulting file path back through OnCallBackListener. compress first resolves that directory
 * and reports onError at once if it is missing, then configures and launches Luban. Success or
 * failure reaches the caller only through the listener, and a null listener is allowed because
 * every call on it is guarded.
 */
package com.melsano.tbxapp.activity.manager_ai_composition.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.melsano.tbxapp.utils.LogUtil;

import java.io.File;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class LuBanManager {
    private Context context;

    public LuBanManager(Context context) {
        this.context = context;
    }

    /**
     * Result channel for callers: onSuccess receives the compressed file's absolute path, while
     * onError carries no detail.
     */
    public interface OnCallBackListener {
        void onSuccess(String path);

        void onError();
    }

    public void compress(String path, final OnCallBackListener listener) {
        // getExternalFilesDir returns null when shared storage is unavailable, and the error is
        // then reported through the listener before compression starts.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            if (listener != null) {
                listener.onError();
            }
            return;
        }
        String targetDir = dir.getAbsolutePath();
        // The chain loads the single source path, skips files under 100 KB via ignoreBy, and
        // writes output into targetDir; launch() starts the work, and results arrive through the
        // callbacks below.
        Luban.with(context)
                .load(path)
                .ignoreBy(100)
                .setTargetDir(targetDir)// 设置缓存文件夹
                .filter(new CompressionPredicate() {// 图片过滤器/忽略压缩的文件
                    @Override
                    public boolean apply(String imagePath) {
                        // Returning true lets a file be compressed; empty paths and GIFs are
                        // excluded, and lowercasing first means "anim.GIF" is matched as well.
                        return !(TextUtils.isEmpty(imagePath) ||
                                imagePath.toLowerCase().endsWith(".gif"));
                    }
                }).setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                        LogUtil.d("LogUtil", "-----------------------压缩开始");
                    }

                    @Override
                    public void onSuccess(int index, File file) {
                        // index is ignored because only one path is loaded.
                        String filePath = file.getAbsolutePath();
                        // 压缩成功后调用，返回压缩后的图片文件
                        LogUtil.d("LogUtil", "压缩成功：" + filePath);
                        if (listener != null) {
                            listener.onSuccess(filePath);
                        }
                    }

                    @Override
                    public void onError(int index, Throwable e) {
                        // 压缩过程出现问题时调用
                        LogUtil.e("LogUtil", e.toString(),"");
                        if (listener != null) {
                            listener.onError();
                        }
                    }
                }).launch();
    }
}
