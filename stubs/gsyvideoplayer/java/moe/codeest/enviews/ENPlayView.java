// Stand-in for ENViews (moe.codeest:enviews) ENPlayView: the round play/pause button of the
// player's cover. Draws a circle with a play triangle or pause bars.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {

    public static final int STATE_PLAY = 0;
    public static final int STATE_PAUSE = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int state = STATE_PAUSE;

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void play() {
        // The stub switches at once; ENViews animates the change between the triangle and the
        // bars.
        state = STATE_PLAY;
        invalidate();
    }

    public void pause() {
        state = STATE_PAUSE;
        invalidate();
    }

    public int getCurrentState() {
        return state;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float r = Math.min(w, h) / 2f - paint.getStrokeWidth();
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(w / 2f, h / 2f, r, paint);
        paint.setStyle(Paint.Style.FILL);
        if (state == STATE_PLAY) {
            float bar = r / 5f;
            canvas.drawRect(w / 2f - 2 * bar, h / 2f - r / 2f, w / 2f - bar, h / 2f + r / 2f, paint);
            canvas.drawRect(w / 2f + bar, h / 2f - r / 2f, w / 2f + 2 * bar, h / 2f + r / 2f, paint);
        } else {
            Path path = new Path();
            path.moveTo(w / 2f - r / 3f, h / 2f - r / 2f);
            path.lineTo(w / 2f + r / 2f, h / 2f);
            path.lineTo(w / 2f - r / 3f, h / 2f + r / 2f);
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
