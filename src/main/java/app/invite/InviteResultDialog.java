package app.invite;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;


import com.melsano.tbxapp.activity.manager_invite.bean.InviteDataBean;

/**
 * Shows how many invites succeeded, highlights the reward tier reached and labels the reward days.
 */
public final class InviteResultDialog extends Dialog {
    public static final int DEFAULT_LEVEL;
    public TextView rewardBadge1, rewardBadge3, rewardBadge5, rewardBadge9;
    public final InviteDataBean inviteData;
    public final InviteResultDialog.InviteListener listener;

    static {
        DEFAULT_LEVEL = 0;
    }

    public interface InviteListener {
    }

    public InviteResultDialog(@NonNull Context context, InviteDataBean data, InviteListener l) {
        super(context, 2132017453);
        this.inviteData = data;
        this.listener = l;
    }

    /**
     * All four badges go back to the normal background first, so at most one tier is highlighted.
     * Passing null leaves none highlighted.
     */
    public final void highlightTier(TextView tierToHighlight) {
        // Reset all
        this.rewardBadge1.setBackgroundResource(2131231786);
        this.rewardBadge3.setBackgroundResource(2131231786);
        this.rewardBadge5.setBackgroundResource(2131231786);
        this.rewardBadge9.setBackgroundResource(2131231786);

        // Highlight specific
        if (tierToHighlight != null) {
            tierToHighlight.setBackgroundResource(2131231781);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        
        setContentView(2131558690);
        
        getWindow().getAttributes().dimAmount = 0.7f;
        
        View closeBtn = findViewById(2131362303);
        TextView inviteCountTv = (TextView) findViewById(2131363467);
        TextView statusTv = (TextView) findViewById(2131363390);
        View confirmBtn = findViewById(2131363171);
        
        // All four badges must be bound before highlightTier runs, because it uses every one of
        // them.
        rewardBadge1 = (TextView) findViewById(2131363386);
        rewardBadge3 = (TextView) findViewById(2131363387);
        rewardBadge5 = (TextView) findViewById(2131363388);
        rewardBadge9 = (TextView) findViewById(2131363389);

        // Listeners
        closeBtn.setOnClickListener(new InviteDialogCloseListener(this));

        confirmBtn.setOnClickListener(new com.luck.lib.camerax.a_2(this, 2));

        InviteDataBean data = this.inviteData;
        String countStr = data.getInvite_count();
        // A null invite_count already throws here, at concat, before the parse.
        inviteCountTv.setText("成功邀请".concat(countStr).concat("人"));

        // invite_count must be a decimal integer string. Otherwise parseInt throws
        // NumberFormatException and onCreate fails.
        int count = Integer.parseInt(data.getInvite_count());

        // Tiers: 1–2 gives badge1, 3–4 badge3, 5–8 badge5, 9 or more badge9. For example, 4
        // invites highlights badge3 with the 6-day label. A negative count matches no branch, so
        // badges and status keep their layout defaults.
        if (count == 0) {
            highlightTier(null);
            statusTv.setVisibility(View.GONE);
        } else if (count >= 1 && count < 3) {
            highlightTier(rewardBadge1);
            statusTv.setVisibility(View.VISIBLE);
            statusTv.setText("领取3天会员");
        } else if (count >= 3 && count < 5) {
            highlightTier(rewardBadge3);
            statusTv.setVisibility(View.VISIBLE);
            statusTv.setText("领取6天会员");
        } else if (count >= 5 && count < 9) {
            highlightTier(rewardBadge5);
            statusTv.setVisibility(View.VISIBLE);
            statusTv.setText("领取10天会员");
        } else if (count >= 9) {
            highlightTier(rewardBadge9);
            statusTv.setVisibility(View.VISIBLE);
            statusTv.setText("领取30天会员");
        }
    }
}
