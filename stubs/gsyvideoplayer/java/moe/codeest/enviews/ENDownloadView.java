// Stand-in for ENViews (moe.codeest:enviews) ENDownloadView: the player's loading indicator. A
// spinning arc while started.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ENDownloadView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean running;
    private float angle;

    public ENDownloadView(Context context) {
        this(context, null);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void start() {
        running = true;
        invalidate();
    }

    public void reset() {
        running = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!running) {
            return;
        }
        float pad = paint.getStrokeWidth();
        // Draws a 270-degree arc that turns 12 degrees each frame, and nothing else; unlike
        // ENViews, this stub shows no arrow, progress or finished state.
        canvas.drawArc(pad, pad, getWidth() - pad, getHeight() - pad, angle, 270, false, paint);
        angle = (angle + 12) % 360;
        postInvalidateOnAnimation();
    }
}
