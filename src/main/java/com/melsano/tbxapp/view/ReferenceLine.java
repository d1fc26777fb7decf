/*
 * Draws a rule-of-thirds guide: two vertical and two horizontal 1 px white lines that split an
 * area into three cells each way. The area comes from the screen width and the screen height minus
 * 100 dp, not from the view's own size.
 */
package com.melsano.tbxapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.util2.DisplayUtils;

public class ReferenceLine extends View {
    public Paint linePaint;
    public ReferenceLine(Context context){
        super(context);
        initPaint();
    }

    public ReferenceLine(Context context, AttributeSet attrs){
        super(context, attrs);
        initPaint();
    }

    public ReferenceLine(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint(){
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(Color.parseColor("#FFFFFF"));
        linePaint.setStrokeWidth(1f);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int screenWidth = DisplayUtils.getScreenWidth(getContext());
        int screenHeight = DisplayUtils.getScreenMetrics(getContext()).heightPixels - DisplayUtils.dpToPx(getContext(), 100f);
        // For a 1080 px wide screen each cell is 360 px, so the vertical lines fall at x = 360 and
        // 720. The counter i caps each direction at two lines even when integer division leaves a
        // remainder.
        int cellWidth = screenWidth / 3;
        int cellHeight = screenHeight / 3;
        // 绘制垂直线
        for (int x = cellWidth, i = 0; x < screenWidth && i < 2; x += cellWidth, i++) {
            canvas.drawLine(x, 0, x, screenHeight, linePaint);
        }
        // 绘制水平线
        for (int y = cellHeight, i = 0; y < screenHeight && i < 2; y += cellHeight, i++) {
            canvas.drawLine(0, y, screenWidth, y, linePaint);
        }
    }
}
