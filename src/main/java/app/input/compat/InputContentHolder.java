/*
 * Holds an InputContentInfo behind an empty contract interface; callers cast content back to
 * InputContentInfoWrapper to reach the platform object and its permission request.
 */
package app.input.compat;

import android.view.inputmethod.InputContentInfo;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * 输入内容持有者
 */
public final class InputContentHolder {

    public final InputContentInfoContract content;

    /**
     * 构建输入内容持有者
     * @param content 输入内容信息包装器
     */
    public InputContentHolder(@NonNull InputContentInfoWrapper content) {
        this.content = content;
    }

    /**
     * 输入内容信息契约
     */
    public interface InputContentInfoContract {
    }

    /**
     * 输入内容信息包装器
     */
    @RequiresApi(25)
    public static final class InputContentInfoWrapper implements InputContentInfoContract {
        @NonNull
        public final InputContentInfo info;

        /**
         * Takes Object and casts, so anything but an InputContentInfo throws ClassCastException
         * here.
         */
        public InputContentInfoWrapper(@NonNull Object info) {
            this.info = (InputContentInfo) info;
        }

        @NonNull
        public final Object getInfo() {
            return this.info;
        }

        /**
         * 请求权限
         */
        public final void requestPermission() {
            // Grants read permission for the content URI; ContentCommitConnection calls it only
            // when the grant flag is set.
            this.info.requestPermission();
        }
    }
}
