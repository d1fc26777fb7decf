/*
 * Shows the result of a payment based on the "result_code" intent extra: "1" means success and "2"
 * means failure. On success, if App holds an order number, a Timer polls the order state every 2
 * seconds. The poll runs until the server reports status "2". It then cancels the timer, fetches
 * the user info again, saves the new membership dates and, if isVip() holds, shows the member
 * message. The timer field is shared by the polling code, the order-state callback and onDestroy,
 * each of which stops it through cancelTimer. The back key is disabled, so only img_back or
 * tv_return_page leave the screen.
 */
package com.melsano.tbxapp.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.ApiUtils;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.http_utils.RequestParamsUtils;
import com.melsano.tbxapp.http_utils.XSuperCallBack;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.activity.user_order.bean.OrderStateInfoModel;
import com.melsano.tbxapp.activity.user_mine.bean.UserInfoModel;
import com.melsano.tbxapp.utils.SpUtils;
import com.melsano.tbxapp.utils.UiUtils;
import com.melsano.tbxapp.widget.CustomDialogLoading;

import java.util.Timer;
import java.util.TimerTask;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_wx_pay_entry)
public class PayEntryActivity extends BaseAppCompatActivity {

    @ViewInject(R.id.tv_title)
    private TextView tv_title;
    @ViewInject(R.id.tv_result)
    private TextView tv_result;
    @ViewInject(R.id.tv_hint)
    private TextView tv_hint;

    private Timer timer = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);

        tv_title.setText("支付结果");

        // The extra must be present, because a switch on a null String throws a
        // NullPointerException. A value other than "1" or "2" matches neither case and leaves the
        // layout as it is.
        String result_code = getIntent().getStringExtra("result_code");
        switch (result_code) {
            case "1":
                UiUtils.textDrawableTop(tv_result, getDrawable(R.mipmap.img_pay_success));
                tv_result.setText("支付成功");
                // Polling starts only when an order number is held. Otherwise the success text is
                // shown and nothing is synced.
                if (!TextUtils.isEmpty(App.getInstance().getOrder_no())) {
                    CustomDialogLoading.show(this, "正在同步支付信息..");
                    // 每 2 秒查询一次订单状态
                    timer = new Timer();
                    // The task runs on the Timer's own thread. The first run is immediate and
                    // later runs follow at a fixed 2000ms delay, so requests go out at about 0, 2,
                    // 4 and 6 seconds.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // runOnUiThread posts the request start to the main thread. The order
                            // number is read again from App on every tick.
                            runOnUiThread(() -> httpGetOrderState(App.getInstance().getOrder_no()));
                        }
                    }, 0, 2000);
                }
                break;
            case "2":
                UiUtils.textDrawableTop(tv_result, getDrawable(R.mipmap.img_pay_fail));
                tv_result.setText("支付失败");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the polling so no further ticks fire after the activity is gone.
        cancelTimer();
    }

    /**
     * Setting the field to null makes a second call do nothing. This lets both the order-state
     * callback and onDestroy call it.
     */
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onBackPressed() {

    }

    @Event({R.id.img_back, R.id.tv_return_page})
    private void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_return_page:
                finish();
                break;
        }
    }

    private void httpGetOrderState(String order_no) {
        RequestParams params = new RequestParams(ApiUtils.ORDER_STATE);
        RequestParamsUtils.setParams(this, params, new String[]{"order_no"}, new String[]{order_no});
        x.http().post(params, new XSuperCallBack<OrderStateInfoModel>(this, new TypeToken<BRes<OrderStateInfoModel>>() {
        }) {
            @Override
            public void onRequestSuccess(OrderStateInfoModel data) {
                super.onRequestSuccess(data);
                // Comparing with "2".equals also handles a null status. Any other status leaves
                // the timer running, so the next tick asks again.
                if ("2".equals(data.getOrder_status())) {
                    // 结束同步
                    cancelTimer();
                    // 支付成功,同步个人信息
                    httpGetUserInfo();
                }
            }
        });
    }

    // 重新获取个人信息
    private void httpGetUserInfo() {
        RequestParams params = new RequestParams(ApiUtils.GET_USER_INFO);
        // Both arrays are empty, so this request adds no fields of its own.
        RequestParamsUtils.setParams(this, params, new String[]{}, new String[]{});
        x.http().post(params, new XSuperCallBack<UserInfoModel>(this, new TypeToken<BRes<UserInfoModel>>() {
        }) {
            @Override
            public void onRequestSuccess(UserInfoModel data) {
                super.onRequestSuccess(data);
                // 保存data,更新vip时间期限
                SpUtils.save("date_start", data.getDate_start());
                SpUtils.save("date_end", data.getDate_end());
                if (isVip()) {
                    tv_result.setText("您已是会员,可以享受相关的会员权益");
                    UiUtils.textDrawableTop(tv_result, getDrawable(R.mipmap.img_pay_success));
                    tv_hint.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // Closes the loading dialog with a delay once the user-info request ends, whether
                // it succeeded or failed. super.onFinished is not called.
                CustomDialogLoading.closeDelayed();
            }
        });
    }
}
