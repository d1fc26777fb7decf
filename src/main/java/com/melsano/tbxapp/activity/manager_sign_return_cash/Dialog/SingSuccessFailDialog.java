/*
 * Shows a dimmed, cancelable result popup whose image, title, title color and detail text are
 * chosen by a type code given at construction. The type is read once in onCreate. SUCCESS and FAIL
 * build their detail line with the two static helpers, which color a count string between grey
 * text. CASHBACK shows fixed red text. The confirm button only dismisses.
 */
package com.melsano.tbxapp.activity.manager_sign_return_cash.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsano.tbxapp.R;

/**
 * 签到成功,失败弹窗
 */
public class SingSuccessFailDialog extends Dialog {

    /**
     * Type codes for the constructor; any other value skips every case, leaving the layout's own
     * image and texts unchanged.
     */
    public static final int SUCCESS = 0;
    public static final int FAIL = 1;
    public static final int CASHBACK = 2;
    private int type;
    private String singSuccesCount;
    private String singFailCount;

    /**
     * singFailCount is appended with a day suffix in both the SUCCESS and FAIL texts: for "5" the
     * highlight reads "5天", and a null count reads "null天" because string concatenation prints
     * null.
     */
    public SingSuccessFailDialog(Context context, int type, String singFailCount) {
        super(context, R.style.CustomProgressDialog);
        this.type = type;
        this.singSuccesCount = singSuccesCount;
        this.singFailCount = singFailCount;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);// 返回键可以取消
        setCanceledOnTouchOutside(true);// 点击外部可以取消
        setContentView(R.layout.dialog_qian_dao_success);// 设置布局
        getWindow().getAttributes().dimAmount = 0.7f;//设置背景透明度

        ImageView imgBg = (ImageView) findViewById(R.id.imgBg);
        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        TextView tvDetails = (TextView) findViewById(R.id.tvDetails);

        TextView tvConfirm = (TextView) findViewById(R.id.tvConfirm);
        tvConfirm.setOnClickListener(v -> {
            dismiss();
        });

        // Runs after setContentView, since findViewById finds these views only once the layout is
        // set.
        switch (type) {

            case SUCCESS://签到成功
                imgBg.setImageResource(R.mipmap.img_qian_dao_success);
                tvTitle.setText("今日签到成功");
                tvTitle.setTextColor(Color.parseColor("#2FC8FE"));
                // Trace for count "5": grey prefix, then "5天" in blue matching the title color,
                // then grey suffix, all as one run of styled text.
                tvDetails.setText(setDetailsSuccess("在连续签到", singFailCount + "天", " 将全部返现"));
                break;


            case FAIL://签到失败
                imgBg.setImageResource(R.mipmap.img_qian_dao_faild);
                tvTitle.setText("签到失败");
                tvTitle.setTextColor(Color.parseColor("#FF6C00"));
                // Same shape as SUCCESS, but the highlight is orange to match this title's color.
                tvDetails.setText(setDetailsFail("已连续缺失签到", singFailCount + "天", " 活动结束"));
                break;

            case CASHBACK://全部返现
                imgBg.setImageResource(R.mipmap.img_qian_dao_success);
                tvTitle.setText("活动已完成");
                tvTitle.setTextColor(Color.parseColor("#2FC8FE"));
                tvDetails.setText("恭喜您签到成功，感谢您的参与，返现金额48小时内原路返回");
                // Only this case sets the detail color, overriding whatever color the layout gives
                // the text.
                tvDetails.setTextColor(Color.parseColor("#FF0000"));
                break;


        }

    }


    /**
     * Wraps three strings in font tags: prefix and suffix grey, highlight blue to match the
     * success title. The strings are inserted as given, so any '<' or '&' in them is read as markup.
     */
    public static Spanned setDetailsSuccess(String prefix, String highlight, String suffix) {

        // Builds the whole markup first and parses it once, so the result is a single Spanned with
        // three colored runs.
        return Html.fromHtml(new StringBuffer()
                .append("<font color='#A1A1A1'>")
                .append(prefix)
                .append("</font>")
                .append("<font color='#2FC8FE'>")
                .append(highlight)
                .append("</font>")
                .append("<font color='#A1A1A1'>")
                .append(suffix)
                .append("</font>")
                .toString());

    }


    /**
     * Same as setDetailsSuccess, except that highlight is orange to match the fail title.
     */
    public static Spanned setDetailsFail(String prefix, String highlight, String suffix) {

        // Only the middle color differs from setDetailsSuccess; keep the two in step when changing
        // the grey.
        return Html.fromHtml(new StringBuffer()
                .append("<font color='#A1A1A1'>")
                .append(prefix)
                .append("</font>")
                .append("<font color='#FF6C00'>")
                .append(highlight)
                .append("</font>")
                .append("<font color='#A1A1A1'>")
                .append(suffix)
                .append("</font>")
                .toString());

    }

}
