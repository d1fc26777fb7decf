/*
 * Dialog that shows how many people were invited and marks the reward tier that count reaches.
 * onCreate inflates the layout, binds four tier badges and wires the close and continue buttons.
 * It then parses the invite count to pick one badge for highlightTier and the matching status
 * text. The badge fields stay null until onCreate runs, so highlightTier must not be called before
 * the dialog is created.
 */
package app.invite;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melsano.tbxapp.R;

import com.melsano.tbxapp.activity.manager_invite.bean.InviteDataBean;

public final class InviteResultDialog extends Dialog {
    public static final int DEFAULT_LEVEL;
    /**
     * The number suffixes follow the tier thresholds 1, 3, 5 and 9, and the fields are bound in
     * that order to tvReceive1 through tvReceive4.
     */
    public TextView rewardBadge1, rewardBadge3, rewardBadge5, rewardBadge9;
    public final InviteDataBean inviteData;
    public final InviteResultDialog.InviteListener listener;

    static {
        DEFAULT_LEVEL = 0;
    }

    public interface InviteListener {
    }

    public InviteResultDialog(@NonNull Context context, InviteDataBean data, InviteListener listener) {
        super(context, R.style.style_7f14012d);
        this.inviteData = data;
        this.listener = listener;
    }

    /**
     * Resets all four badges to the plain oval before applying the accent, so at most one tier is
     * highlighted; passing null leaves none highlighted.
     */
    public final void highlightTier(TextView tierToHighlight) {
        // Reset all
        this.rewardBadge1.setBackgroundResource(R.drawable.shape_oval_ffb9b5);
        this.rewardBadge3.setBackgroundResource(R.drawable.shape_oval_ffb9b5);
        this.rewardBadge5.setBackgroundResource(R.drawable.shape_oval_ffb9b5);
        this.rewardBadge9.setBackgroundResource(R.drawable.shape_oval_ffb9b5);

        // Highlight specific
        if (tierToHighlight != null) {
            tierToHighlight.setBackgroundResource(R.drawable.shape_oval_fe6a69_ff9376);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        
        setContentView(R.layout.dialog_receive_member_days);
        
        getWindow().getAttributes().dimAmount = 0.7f;
        
        View closeBtn = findViewById(R.id.imgClose);
        TextView inviteCountTv = findViewById(R.id.tvTitle);
        TextView statusTv = findViewById(R.id.tvReceiveMember);
        View confirmBtn = findViewById(R.id.tvContinueInvite);
        
        rewardBadge1 = findViewById(R.id.tvReceive1);
        rewardBadge3 = findViewById(R.id.tvReceive2);
        rewardBadge5 = findViewById(R.id.tvReceive3);
        rewardBadge9 = findViewById(R.id.tvReceive4);

        // Listeners
        closeBtn.setOnClickListener(new InviteDialogCloseListener(this));

        confirmBtn.setOnClickListener(new com.luck.lib.camerax.a_2(this, 2));

        InviteDataBean data = this.inviteData;
        String countStr = data.getInvite_count();
        inviteCountTv.setText("成功邀请".concat(countStr).concat("人"));

        // parseInt throws NumberFormatException for text that is not a whole number, and the
        // exception escapes onCreate.
        int count = Integer.parseInt(data.getInvite_count());

        // A count of 0 hides the status text. A count of 1–2 picks badge 1, 3–4 picks badge 3, 5–8
        // picks badge 5, and 9 or more picks badge 9. For example, "4" highlights rewardBadge3 and
        // shows the 6-day text. A negative count matches no branch, so no badge is reset or
        // highlighted.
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
