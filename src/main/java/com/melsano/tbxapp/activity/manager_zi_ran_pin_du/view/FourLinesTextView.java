/*
 * Draws four horizontal guide lines across every text line before drawing the text, so the glyphs
 * paint over them. For each line, the layout's top and bottom are shifted into view coordinates by
 * the total top padding. Two more lines split that height into thirds. All four run between the
 * left and right padding with a 1.5 px stroke in the fixed line color.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 自定义TextView类，在每行文字后绘制四线三格的格线
 */
public class FourLinesTextView extends AppCompatTextView {

    // 定义格线的颜色
    public final int lineColor = Color.parseColor("#FFEFD3");
    // 定义格线的宽度
    public final float lineWidth = 1.5f;
    // 绘制格线的画笔
    public Paint linePaint;

    // 构造方法，用于在代码中创建View实例
    public FourLinesTextView(Context context) {
        super(context);
        initPaint();
    }

    // 构造方法，用于在XML布局文件中创建View实例
    public FourLinesTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    // 构造方法，用于在XML布局文件中创建View实例，并指定默认样式
    public FourLinesTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    // 初始化画笔
    public final void initPaint() {
        linePaint = new Paint();
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        // The layout is null until the text is first measured, and in that case only the text is
        // drawn.
        if (layout != null) {
            int lineCount = getLineCount();
            int width = getWidth();
            int paddingLeft = getPaddingLeft();
            int paddingRight = getPaddingRight();

            for (int i = 0; i < lineCount; i++) {
                // Layout line positions start at the layout's own top, so adding
                // getTotalPaddingTop moves them below the padding into view space.
                float lineTop = layout.getLineTop(i) + getTotalPaddingTop();
                float lineBottom = layout.getLineBottom(i) + getTotalPaddingTop();
                float lineHeight = lineBottom - lineTop;
                // Example: a line with top 10 and bottom 70 gets guide lines at 10, 30, 50 and 70.
                float oneThird = lineTop + lineHeight / 3;
                float twoThirds = lineTop + 2 * lineHeight / 3;

                float startX = paddingLeft;
                float endX = width - paddingRight;

                // 绘制上边线
                canvas.drawLine(startX, lineTop, endX, lineTop, linePaint);
                // 绘制三分之一处的横线
                canvas.drawLine(startX, oneThird, endX, oneThird, linePaint);
                // 绘制三分之二处的横线
                canvas.drawLine(startX, twoThirds, endX, twoThirds, linePaint);
                // 绘制下边线
                canvas.drawLine(startX, lineBottom, endX, lineBottom, linePaint);
            }
        }

        // 调用父类的onDraw方法，绘制文本
        super.onDraw(canvas);
    }
}
