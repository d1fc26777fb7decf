/*
 * Shows a fixed block of rule text, written as HTML paragraphs, in a dimmed popup that back press,
 * an outside tap or the close icon can dismiss.
 */
package com.melsano.tbxapp.activity.manager_sign_return_cash.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsano.tbxapp.R;

public class SingRuleDialog extends Dialog {

    private TextView tvRule;
    /**
     * Each p element becomes its own paragraph when parsed, so adding a rule means appending
     * another p-wrapped string to this concatenation.
     */
    private String text = "<p>请仔细阅读签到规则：</p>" +
            "<p>A、签到对象：</p>" +
            "<p>仅限会员用户</p>" +
            "<p>B、签到方式：</p>" +
            "<p>1：首页-签到banner</p>" +
            "<p>2：我的-签到提示</p>" +
            "<p>C、签到内容：签到一旦开始，即视为您已充分了解且同意签到规则，签到必须连续完成同会员相等天数（如您购买30天的包月会员，那么您要连续签到30天，以此类推）后才可以全额返还会员费（返现金额即是您购买会员的同等金额）。若中途有1天未签到，即视为签到失败。</p>" +
            "<p>D、通过邀请的方式，获得的会员资格，不参与签到活动。</p>" +
            "<p>E、签到活动有且仅有一次机会，仅包年会员（360天）有80天漏签到机会，请加油！</p>" +
            "<p>F、签到活动的最终解释权归本APP的开发者所有。</p>";

    public SingRuleDialog(Context context) {
        super(context, R.style.CustomProgressDialog);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);// 返回键可以取消
        setCanceledOnTouchOutside(true);// 点击外部可以取消
        setContentView(R.layout.dialog_sing_rule);// 设置布局
        getWindow().getAttributes().dimAmount = 0.7f;//设置背景透明度

        tvRule = (TextView) findViewById(R.id.tvRule);
        // Html.fromHtml turns the markup into styled text; setting the raw string would show the
        // tags literally.
        tvRule.setText(Html.fromHtml(text));

        ImageView imgClose = (ImageView) findViewById(R.id.imgClose);

        // Back press and outside taps also dismiss, so this icon is one of three ways to close.
        imgClose.setOnClickListener(v -> {

            dismiss();

        });

    }


}
