/*
 * xUtils string callback that parses the plain response with the app's Gson into an
 * OtherBaseResponse of the given type and routes it by code. Code 200 goes to onRequestSuccess
 * with the data, 10003 shows a fixed toast, and anything else goes to onRequestError with the code
 * and message. Network errors and cancellation trigger no hook, and onFinished dismisses the
 * loading indicator of the context, which must be a BActivity.
 */
package network2;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.content_party.bean.OtherBaseResponse;

import java.lang.reflect.Type;

import org.xutils.common.Callback;

import app.util2.ToastUtil;

public class TypedCallback<T> implements Callback.CommonCallback<String> {
    public final Context context;
    public final Type type;

    @Override
    public void onSuccess(String s) {
        OtherBaseResponse r = App.instance.gson.fromJson(s, type);
        if (r.getCode() == 200) {
            onRequestSuccess((T) r.getData());
        } else if (r.getCode() == 10003) {
            ToastUtil.show("登陆失效,请重新登录!");
        } else {
            onRequestError(r.getCode(), r.getMessage());
        }
    }

    public TypedCallback(Context context, TypeToken typeToken) {
        this.context = context;
        this.type = typeToken.getType();
    }

    @Override
    public void onError(Throwable err, boolean isOnCallback) {
        err.getMessage();
    }

    public void onRequestError(int status, String err) {
    }

    public void onRequestSuccess(T res) {
    }

    @Override
    public void onCancelled(Callback.CancelledException cancelledException) {

    }

    @Override
    public void onFinished() {
        ((BActivity) context).dismissLoadingDelayed();
    }

}
