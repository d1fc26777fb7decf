/*
 * xUtils string callback for encrypted responses. onSuccess decrypts the body with EncodeUtil,
 * hands the plain text to onSuccessDecrypt, parses it with the app's Gson into a BRes of the given
 * type, then branches on its code. Subclasses override the empty hook methods. onFinished closes
 * the loading indicator of the context, which must therefore be a BActivity.
 */
package network2;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.bean.BRes;

import java.lang.reflect.Type;
import java.util.Objects;

import org.xutils.common.Callback;

import dialog.PromptDialog;

import cache.DownloadCache;

import codec.EncodeUtil;

import app.util2.ToastUtil;

public class EncryptedTypedCallback<T> implements Callback.CommonCallback<String> {
    public final Context context;
    public final Type type;

    public EncryptedTypedCallback(Context context, String page, TypeToken typeToken) {
        this.context = context;
        // The TypeToken's full generic type is kept so Gson can build BRes together with its typed
        // data.
        this.type = typeToken.getType();
    }

    @Override
    public void onSuccess(String s) {
        String decrypted = EncodeUtil.decrypt(s);
        // This hook sees the decrypted text before parsing, so it runs even when parsing then
        // fails.
        onSuccessDecrypt(decrypted);
        BRes response = App.instance.gson.fromJson(decrypted, type);

        // Code 200 calls both success hooks, first with the data alone and then with city,
        // mobile_city and the data. Code 10003 opens a PromptDialog with a DownloadCache that
        // wraps this callback. Any other code goes to onRequestError with the message.
        if (response.getCode() == 200) {
            onRequestSuccess((T) response.getData());
            onRequestSuccess(response.getCity(), response.getMobile_city(), (T) response.getData());
        } else if (response.getCode() == 10003) {
            new PromptDialog(context, 33, new DownloadCache(this), 0).show();
        } else {
            onRequestError(response.getMessage());
        }
    }

    @Override
    public void onError(Throwable err, boolean isOnCallback) {
        if (err.getMessage() == null) {
            return;
        }
        // An error with no message is silent. Only these three message patterns
        // show a toast; any other error is silent.
        if (Objects.requireNonNull(err.getMessage()).contains("uri is empty")) {
            ToastUtil.show("请求网络地址为空");
        } else if (err.getMessage().contains("timeout")) {
            ToastUtil.show("请求超时");
        } else if (err.getMessage().contains("Unable to resolve host") || err.getMessage().contains("No address associated with hostname")) {
            ToastUtil.show("连接服务器异常，请检查网络");
        }
    }

    public void onRequestError(String err) {
    }

    public void onRequestSuccess(T res) {
    }

    public void onSuccessDecrypt(String data) {
    }

    public void onRequestSuccess(String city, String mobile_city, T res) {
    }

    @Override
    public void onCancelled(Callback.CancelledException cancelledException) {
        cancelledException.getMessage();
    }

    /**
     * A context that is not a BActivity makes this cast fail with ClassCastException.
     */
    @Override
    public void onFinished() {
        ((BActivity) context).dismissLoadingDelayed();
    }

}
