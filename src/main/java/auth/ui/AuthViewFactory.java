/*
 * Builds title bars for the auth web dialog in code and converts dp sizes to pixels.
 * createTitleBar reads colors and sizes from the AuthConfig held by AuthSdkManager. It then either
 * wraps a supplied view with a centred title, or assembles a default bar with a title, a
 * left-aligned return button and a background color. dpToPx scales the bar height, margins and
 * return-button size.
 */
package auth.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import core.AuthSdkManager;

/**
 * 创建所需的UI组件
 */

public final class AuthViewFactory {

    /**
     * Negative inputs come back unchanged, so layout constants such as WRAP_CONTENT (-2) and
     * MATCH_PARENT (-1) survive. Positive values are multiplied by the screen density and rounded
     * by adding 0.5 before truncating; for example, 49 dp at density 1.5 gives 73.5 + 0.5 = 74 px.
     * If the resources cannot be read, the dp value is returned unscaled.
     */
    public static int dpToPx(Context c, float dpVal) {
        if (dpVal < 0) {
            return (int) dpVal;
        }
        float density;
        try {
            density = c.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) dpVal;
        }
        return (int) (dpVal * density + 0.5f);
    }

    /**
     * 创建 TitleBar
     */

    public static RelativeLayout createTitleBar(Context activity, View customView, int bridgeId, String logoText, ReturnClickListener returnClickListener) {
        AuthConfig config = AuthSdkManager.getInstance(activity).getAuthConfig();

        RelativeLayout bar = new RelativeLayout(activity);
        // A supplied custom view sizes the bar to its content; otherwise the bar is a fixed 49 dp
        // tall.
        int viewHeight = customView != null ? LinearLayout.LayoutParams.WRAP_CONTENT : dpToPx(activity, 49);
        RelativeLayout.LayoutParams barParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, viewHeight);
        barParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        bar.setLayoutParams(barParams);
        bar.setId(0x111111);

        TextView titleTextView = new TextView(activity);
        RelativeLayout.LayoutParams titleTextParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        titleTextParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        titleTextView.setLayoutParams(titleTextParams);
        titleTextView.setTextColor(config.sloganTextColor);
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.sloganTextSize);
        titleTextView.setText(logoText);
        titleTextView.setId(0x333333);

        ImageButton returnButton;

        // With a custom view, no return button or background is set and returnClickListener is not
        // used. The title goes inside the custom view when it is a ViewGroup, and otherwise next
        // to it in the bar.
        if (customView != null) {
            bar.addView(customView);
            if (customView instanceof ViewGroup) {
                ((ViewGroup) customView).addView(titleTextView);
            } else {
                bar.addView(titleTextView);
            }
        } else {
            bar.addView(titleTextView);

            returnButton = new ImageButton(activity);
            RelativeLayout.LayoutParams returnParams = new RelativeLayout.LayoutParams(dpToPx(activity, config.returnWidth),
                    dpToPx(activity, config.returnHeight));
            returnParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            returnParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            returnParams.setMargins(dpToPx(activity, 12), 0, 0, 0);
            returnButton.setLayoutParams(returnParams);
            returnButton.setId(bridgeId);
            returnButton.setOnClickListener(returnClickListener);
            returnButton.setBackgroundColor(Color.TRANSPARENT);
            bar.addView(returnButton);
            try {
                bar.setBackgroundColor(AuthSdkManager.getInstance(activity).getAuthConfig().layoutBackgroundColor);
            } catch (Exception e) {
                bar.setBackgroundColor(0xff0086d0);
            }
            returnButton.setImageResource(ResourceLookup.getDrawableId(activity, "umcsdk_return_bg"));
        }
        return bar;
    }
}
