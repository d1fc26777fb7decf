// Stand-in for the FlowLayout library (package com.yang.flowlayoutlibrary): a ViewGroup that lays
// its children out left to right and wraps to a new line when a row is full. It also carries the
// look of the tag views the app builds for it (text size, colour, background, padding). Own code.
package com.yang.flowlayoutlibrary;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class FlowLayout extends ViewGroup {

    /** Tag text size in pixels. */
    public float textSize;
    /** Tag text colour. */
    public int textColor = Color.parseColor("#666666");
    /** Tag background drawable resource (0 for none). */
    public int backgroundResource;
    /** Tag padding, left and right, in pixels. */
    public int horizontalPadding;
    /** Tag padding, top and bottom, in pixels. */
    public int verticalPadding;
    /** Gap between tags in a row, and between rows, in pixels. */
    public int horizontalSpacing;
    public int verticalSpacing;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        horizontalPadding = dp(12);
        verticalPadding = dp(6);
        horizontalSpacing = dp(10);
        verticalSpacing = dp(10);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        boolean firstLine = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int needed = lineWidth == 0 ? w : lineWidth + horizontalSpacing + w;
            if (lineWidth > 0 && needed > maxLineWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                totalHeight += (firstLine ? 0 : verticalSpacing) + lineHeight;
                firstLine = false;
                lineWidth = w;
                lineHeight = h;
            } else {
                lineWidth = needed;
                lineHeight = Math.max(lineHeight, h);
            }
        }
        if (lineWidth > 0) {
            usedWidth = Math.max(usedWidth, lineWidth);
            totalHeight += (firstLine ? 0 : verticalSpacing) + lineHeight;
        }
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : Math.min(usedWidth + getPaddingLeft() + getPaddingRight(),
                widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + verticalSpacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + horizontalSpacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    /** Told which tag was tapped, by its text. */
    public interface OnItemClickListener {
        void onItemClick(String content);
    }

    /** Click listener for one tag view: hands the tag's text to the listener. */
    public static final class TagClickListener implements View.OnClickListener {
        private final OnItemClickListener listener;
        private final TextView tagView;

        public TagClickListener(OnItemClickListener listener, TextView tagView) {
            this.listener = listener;
            this.tagView = tagView;
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(tagView.getText().toString());
            }
        }
    }
}
