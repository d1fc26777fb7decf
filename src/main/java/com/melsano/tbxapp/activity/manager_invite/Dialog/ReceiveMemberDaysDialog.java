/*
 * Shows how many people the user has invited and which of four reward tiers that count reaches.
 * onCreate reads the count from the bean, maps it to a tier, lets uiBtn highlight that tier's
 * button and sets the claim label. The continue-invite button closes the dialog and then asks the
 * listener to share the invite poster.
 */
package com.melsano.tbxapp.activity.manager_invite.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_invite.bean.InviteDataBean;

public class ReceiveMemberDaysDialog extends Dialog {
    /**
     * Must be non-null and hold a numeric invite count by the time onCreate runs.
     */
    private InviteDataBean bean;
    public OnCallBackListener listener;
    /**
     * Kept as fields because uiBtn restyles all four after onCreate has looked them up.
     */
    TextView tvReceive1;
    TextView tvReceive2;
    TextView tvReceive3;
    TextView tvReceive4;

    public ReceiveMemberDaysDialog(Context context, InviteDataBean bean, OnCallBackListener listener) {
        super(context, R.style.CustomProgressDialog);
        this.bean = bean;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        this.setContentView(R.layout.dialog_receive_member_days);
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.dimAmount = 0.7f;

        //UI
        ImageView imgClose = this.findViewById(R.id.imgClose);
        TextView tvTitle = this.findViewById(R.id.tvTitle);
        TextView tvReceiveMember = this.findViewById(R.id.tvReceiveMember);
        TextView tvContinueInvite = this.findViewById(R.id.tvContinueInvite);
        tvReceive1 = this.findViewById(R.id.tvReceive1);
        tvReceive2 = this.findViewById(R.id.tvReceive2);
        tvReceive3 = this.findViewById(R.id.tvReceive3);
        tvReceive4 = this.findViewById(R.id.tvReceive4);

        //关闭点击
        imgClose.setOnClickListener(v -> this.dismiss());

        tvContinueInvite.setOnClickListener(v -> {
            this.dismiss();
            // Dismiss comes first, so the share flow starts with this dialog already closed.
            if (listener != null) listener.onInvitePosterShare();
        });

        tvTitle.setText("成功邀请".concat(bean.getInvite_count()).concat("人"));
        // Integer.parseInt throws NumberFormatException if the count is not an integer. Tiers are:
        // 0 none, 1–2 first, 3–4 second, 5–8 third, 9 and up fourth. For example, a count of 4
        // highlights tvReceive2 and sets the 6-day label. A negative count matches no branch and
        // leaves the layout's defaults.
        int number = Integer.parseInt(bean.getInvite_count());
        if (number == 0){
            // Null clears every highlight, and the claim label is hidden.
            uiBtn(null);
            tvReceiveMember.setVisibility(View.GONE);
        } else if (number >= 1 && number < 3){
            uiBtn(tvReceive1);
            tvReceiveMember.setVisibility(View.VISIBLE);
            tvReceiveMember.setText("领取3天会员");
        } else if (number >= 3 && number < 5){
            uiBtn(tvReceive2);
            tvReceiveMember.setVisibility(View.VISIBLE);
            tvReceiveMember.setText("领取6天会员");
        } else if (number >= 5 && number < 9){
            uiBtn(tvReceive3);
            tvReceiveMember.setVisibility(View.VISIBLE);
            tvReceiveMember.setText("领取10天会员");
        } else if (number >= 9){
            uiBtn(tvReceive4);
            tvReceiveMember.setVisibility(View.VISIBLE);
            tvReceiveMember.setText("领取30天会员");
        }
    }

    /**
     * Resets all four buttons to the inactive oval first, so at most one ends up highlighted; null
     * leaves none.
     */
    private void uiBtn(TextView selectView){
        tvReceive1.setBackgroundResource(R.drawable.shape_oval_ffb9b5);
        tvReceive2.setBackgroundResource(R.drawable.shape_oval_ffb9b5);
        tvReceive3.setBackgroundResource(R.drawable.shape_oval_ffb9b5);
        tvReceive4.setBackgroundResource(R.drawable.shape_oval_ffb9b5);

        if (selectView != null) selectView.setBackgroundResource(R.drawable.shape_oval_fe6a69_ff9376);
    }

    public interface OnCallBackListener {
        void onInvitePosterShare();
    }
}
