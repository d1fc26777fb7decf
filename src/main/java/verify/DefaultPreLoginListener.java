package verify;

import cn.jiguang.verifysdk.api.PreLoginListener;

import com.melsano.tbxapp.utils.LogUtil;

/**
 * Pre-login listener used to refresh the one-click login cache; the result is only logged.
 */
public final class DefaultPreLoginListener implements PreLoginListener {

    @Override
    public final void onResult(int code, String content) {
        LogUtil.d("LogUtil", "preLogin " + code + " " + content);
    }
}
