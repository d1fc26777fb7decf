// Stand-in for XPopup (com.github.li-xiaojun:XPopup) LoadingPopupView: a centred box with a
// spinner and a line of text.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public class LoadingPopupView extends BasePopupView {

    public enum Style {
        Spinner,
        ProgressBar
    }

    private CharSequence title;
    private Style style = Style.Spinner;
    private TextView titleView;
    private ProgressBar progressBar;

    public LoadingPopupView(@NonNull Context context) {
        super(context);
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        applySetup();
        return this;
    }

    public LoadingPopupView setStyle(Style style) {
        this.style = style == null ? Style.Spinner : style;
        applySetup();
        return this;
    }

    @Override
    protected void onCreate() {
        float density = getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (20 * density);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#CC000000"));
        bg.setCornerRadius(10 * density);
        box.setBackground(bg);
        progressBar = new ProgressBar(getContext());
        box.addView(progressBar, new LinearLayout.LayoutParams((int) (40 * density), (int) (40 * density)));
        titleView = new TextView(getContext());
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = (int) (12 * density);
        box.addView(titleView, lp);
        contentContainer.addView(box);
        applySetup();
    }

    private void applySetup() {
        if (titleView == null) {
            return;
        }
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        // The chosen style is never read here, so Spinner and ProgressBar both show the same
        // indeterminate ProgressBar, whereas XPopup shows a different loading indicator for each
        // style.
        progressBar.setIndeterminate(true);
    }
}
