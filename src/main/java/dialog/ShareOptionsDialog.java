/*
 * Shows a full-width bottom sheet of option rows that open other screens. The first row opens
 * PrivacyProtocolLocalActivity with a title and a URL from ApiUrls.at, and the second calls
 * AutoAliPayActivity.launch. Both rows dismiss the sheet after starting their screen. The close
 * icon and the third row are handled by listener objects given this dialog, and back presses and
 * outside touches also close it.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.user_member.AutoAliPayActivity;
import com.melsano.tbxapp.activity.user_member.LaunchOrAliPayClickListener;
import com.melsano.tbxapp.activity.user_member.RefreshOrDismissClickListener;
import com.melsano.tbxapp.activity.user_mine.PrivacyProtocolLocalActivity;

public final class ShareOptionsDialog extends Dialog {
    public final static int DEFAULT_VALUE = 0;
    /**
     * Used by the row handlers to start the other screens.
     */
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
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        getWindow().getAttributes().dimAmount = 0.7f;
        getWindow().setWindowAnimations(R.style.BottomDialogAnim);

        ImageView closeImg = findViewById(R.id.close_icon);
        // The rows of DialogMultipleProtocols: member agreement, auto-renewal agreement, ending the
        // auto-renewal; each one closes the dialog.
        closeImg.setOnClickListener(new RefreshOrDismissClickListener(this, 1));

        // findViewById returns null for an id that is absent from the layout, and the
        // setOnClickListener call that follows would then throw.
        TextView wx = findViewById(R.id.wxInfoTv);
        // The extras are passed under the keys "title" and "url".
        wx.setOnClickListener(v -> { context.startActivity(new Intent(context, PrivacyProtocolLocalActivity.class).putExtra("title", "会员服务协议")
                .putExtra("url", api.ApiUrls.at("https://www.example-site.example/index/Hyxy/english"))); dismiss(); });

        TextView wxQR = findViewById(R.id.wxQRTv);
        wxQR.setOnClickListener(v -> { AutoAliPayActivity.launch(context); dismiss(); });

        TextView qq = findViewById(R.id.qqInfo);
        qq.setOnClickListener(new LaunchOrAliPayClickListener(this, 1));
    }
}
