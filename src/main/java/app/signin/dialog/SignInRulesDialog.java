/*
 * Shows the sign-in rules as a cancelable dialog. A fixed HTML string is rendered into tv_rules
 * with Html.fromHtml, and the close icon gets VideoActionClickListener with the argument 1. It
 * takes no callback and holds no state beyond the rules text.
 */
package app.signin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.book_read_video.VideoActionClickListener;

/**
 * 签到规则对话框
 */
public final class SignInRulesDialog extends Dialog {
    public static final int FLAG_NONE = 0;

    /**
     * Each rule sits in its own <p> tag, so Html.fromHtml puts paragraph breaks between rules.
     * Edits should use only tags that Html.fromHtml can render, or the markup is dropped.
     */
    public final String rulesHtml = "<p>请仔细阅读签到规则：</p>" +
            "<p>A、签到对象：</p>" +
            "<p>仅限会员用户</p>" +
            "<p>B、签到方式：</p>" +
            "<p>1：首页-签到banner</p>" +
            "<p>2：我的-签到提示</p>" +
            "<p>C、签到内容：签到一旦开始，即视为您已充分了解且同意签到规则，签到必须连续完成同会员相等天数" +
            "（如您购买30天的包月会员，那么您要连续签到30天，以此类推）后才可以全额返还会员费（返现金额即是您购" +
            "买会员的同等金额）。若中途有1天未签到，即视为签到失败。</p>" +
            "<p>D、通过邀请的方式，获得的会员资格，不参与签到活动。</p>" +
            "<p>E、签到活动有且仅有一次机会，仅包年会员（360天）有80天漏签到机会，请加油！</p>" +
            "<p>F、签到活动的最终解释权归本APP的开发者所有。</p>";

    public SignInRulesDialog(@NonNull Context context) {
        super(context, R.style.style_7f14012d);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true); //设置对话框可取消
        // Touching outside the dialog closes it too, in addition to the close icon and the back
        // key.
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_sing_rule); //为这个对话框设置布局

        /*
          设置显示对话框后后面内容的亮度
         */
        final Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.dimAmount = 0.7f;

        // 初始化
        TextView tvRules = findViewById(R.id.tv_rules);
        ImageView ivClose = findViewById(R.id.btn_close);

        // 设置显示的内容
        tvRules.setText(Html.fromHtml(rulesHtml));
        ivClose.setOnClickListener(new VideoActionClickListener(this, 1));
    }
}
