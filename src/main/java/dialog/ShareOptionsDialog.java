package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.user_member.LaunchOrAliPayClickListener;
import com.melsano.tbxapp.activity.user_member.RefreshOrDismissClickListener;

/**
 * Bottom sheet with four options. Both back and an outside touch close it.
 */
public final class ShareOptionsDialog extends Dialog {
    public final static int DEFAULT_VALUE = 0;
    public final       Context     context;

    public ShareOptionsDialog(@NonNull Context context) {
        super(context, R.style.ALDialog);
        this.context = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.umis_dialog_option);
        // Stretches to full width at the bottom edge, dims the rest with 0.7 and uses
        // BottomDialogAnim for showing and hiding.
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        getWindow().getAttributes().dimAmount = 0.7f;
        getWindow().setWindowAnimations(R.style.BottomDialogAnim);

        ImageView closeImg = findViewById(R.id.close_icon);
        // Every option handler receives this dialog, each with a different integer.
        closeImg.setOnClickListener(new RefreshOrDismissClickListener(this, 1));

        TextView wx = findViewById(R.id.wxInfoTv);
        wx.setOnClickListener(new androidx.media3.ui.e_2(this, 2));

        TextView wxQR = findViewById(R.id.wxQRTv);
        wxQR.setOnClickListener(new androidx.media3.ui.f_2(this, 3));

        TextView qq = findViewById(R.id.qqInfo);
        qq.setOnClickListener(new LaunchOrAliPayClickListener(this, 1));
    }
}
