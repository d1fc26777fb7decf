/*
 * Shows the outcome of a sign-in as a cancelable dialog. The icon, title and body are chosen by
 * status: 0 is success, 1 is failure, 2 is activity finished. For 0 and 1 the body is built as
 * HTML, so the day count stands out in its own color within grey text; for 2 it is a fixed
 * message. The button uses BackOrDismissClickListener with the argument 1.
 */
package app.signin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.book_read_video.BackOrDismissClickListener;

/**
 * 签到结果对话框
 */
public final class SignInResultDialog extends Dialog {
    public static final int FLAG_NONE = 0;

    /**
     * Read once in onCreate. A value other than 0, 1 or 2 matches no case, so the views keep what
     * the layout defines.
     */
    public final int status;
    /**
     * Shown as text followed by 天; for example "7" shows as "7天". Under Java string concatenation,
     * null shows as "null天". Status 2 does not use it.
     */
    public final String days;

    //status 0:签到成功
    //status 1:签到失败
    //status 2:完成
    public SignInResultDialog(@NonNull Context context, int status, String days) {
        super(context, R.style.style_7f14012d);
        this.status = status;
        this.days = days;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /*
          设置对话框可取消
         */
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        /*
          设置对话框要加载使用的视图布局
         */
        setContentView(R.layout.dialog_qian_dao_success);

        /*
          设置显示对话框后后面内容的亮度
         */
        final Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.dimAmount = 0.7f;

        // 初始化
        final ImageView ivResult = findViewById(R.id.iv_result);
        final TextView titleView = findViewById(R.id.tv_title_text);
        final TextView tvText = findViewById(R.id.tv_text);
        final TextView tvClick = findViewById(R.id.tv_click);

        // 点击监听器
        tvClick.setOnClickListener(new BackOrDismissClickListener(this, 1));

        // 设置显示的内容
        switch (status) {
            case 0:// status 0:签到成功
                ivResult.setImageResource(R.mipmap.img_qian_dao_success);
                titleView.setText("今日签到成功");
                titleView.setTextColor(Color.parseColor("#2FC8FE"));
                // With days "7", the HTML is the grey opening text, then <font
                // color='#2FC8FE'>7天</font>, then the grey closing text. The highlighted count
                // uses the same blue as the title.
                tvText.setText(Html.fromHtml(new StringBuffer("<font color='#A1A1A1'>在连续签到</font>")
                        .append("<font color='#2FC8FE'>")
                        .append(days + "天")
                        .append("</font>")
                        .append("<font color='#A1A1A1'> 将全部返现</font>")
                        .toString()));
                break;
            case 1:// status 1:签到失败
                ivResult.setImageResource(R.mipmap.img_qian_dao_faild);
                titleView.setText("签到失败");
                titleView.setTextColor(Color.parseColor("#FF6C00"));
                // Built the same way as the success text, but the count and the title share the
                // orange failure color.
                tvText.setText(Html.fromHtml(new StringBuffer("<font color='#A1A1A1'>已连续缺失签到</font>")
                        .append("<font color='#FF6C00'>")
                        .append(days + "天")
                        .append("</font>")
                        .append("<font color='#A1A1A1'> 活动结束</font>")
                        .toString()));
                break;
            case 2:// status 2:完成
                ivResult.setImageResource(R.mipmap.img_qian_dao_success);
                titleView.setText("活动已完成");
                titleView.setTextColor(Color.parseColor("#2FC8FE"));
                // Plain text, not HTML, so setTextColor on the next line turns the whole message
                // red.
                tvText.setText("恭喜您签到成功，感谢您的参与，返现金额48小时内原路返回");
                tvText.setTextColor(Color.parseColor("#FF0000"));
                break;
        }
    }
}
