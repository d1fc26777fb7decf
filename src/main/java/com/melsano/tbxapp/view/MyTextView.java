/*
 * Draws a TextView's text justified. It takes the line breaks from the view's Layout and draws
 * each line at x = 0. Every line except the last and those ending in a newline has its spare width
 * spread evenly after its characters. A baseline advances by a fixed line height per line. onDraw
 * does not call the superclass, so the text is painted only by this code, and the two public
 * fields are recomputed on each draw.
 */
package com.melsano.tbxapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MyTextView extends AppCompatTextView {
    /**
     * Copy of getMeasuredWidth() taken at the start of each draw; stretched lines are spread out
     * to this width.
     */
    public int measuredWidth;
    /**
     * Y of the line being drawn; it starts at the text size and grows by one line height per line.
     */
    public int baseline;
    /**
     * 初始化
     */
    public MyTextView(Context context, AttributeSet attrs){
        super(context, attrs);

    }
    @Override
    public final void onDraw(Canvas canvas) {
        TextPaint paint=this.getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState=getDrawableState();

        //getMeasuredWidth：整个控件的宽度，包括左右padding;
        //getWidth:UI上最终绘制在屏幕上的宽度;
        measuredWidth=getMeasuredWidth();
        //内容
        String text=getText().toString();
        baseline=0;
        // The first baseline sits one text size below the top, not at the font ascent, and no top
        // padding is added.
        baseline+=getTextSize();

        Layout layout = this.getLayout();
        // Without a Layout there are no line breaks to follow, so nothing is drawn.
        if (layout == null) {
            return;
        }
        Paint.FontMetrics fm = paint.getFontMetrics();

        // leading default to 0,so not concern
        int textHeight = (int) Math.ceil(fm.descent - fm.ascent);
        // Line height follows the layout's spacing. For descent 10 and ascent -40 the raw height
        // is 50, and a multiplier of 1.2 with add 0 gives 60 px between baselines.
        textHeight = (int) (textHeight * layout.getSpacingMultiplier() + layout.getSpacingAdd());
        for (int i = 0; i < layout.getLineCount(); i++) {
            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);
            // Natural width of the whole line, including any leading spaces; the per-character gap
            // below is derived from it.
            float width = Layout.getDesiredWidth(text, lineStart, lineEnd,getPaint());
            //获取到每一行的内容
            String line_str= text.substring(lineStart, lineEnd);
            //如果这行不是此段落的最后一行，需要拉伸文字
            if(i!=layout.getLineCount()-1){
                //如果是文字换行，不需要拉伸，因为占满全屏，看起来就一个拉伸过的
                if(line_str==null||line_str.length()==0||line_str.charAt(line_str.length()-1)=='\n') {
                    // 不需要拉伸
                    canvas.drawText(line_str, 0, baseline, paint);
                }else {
                    //需要拉伸
                    // 判断前半部分是否存在空格
                    boolean start_spaceNum = line_str.length() > 3 && line_str.charAt(0) == ' ' && line_str.charAt(1) == ' ';
                    //如果前半段是有空格的
                    float temp_x=0;
                    // Two leading spaces are drawn at natural width. The first two characters
                    // are removed before the remaining ones are spaced out.
                    if(start_spaceNum){
                        canvas.drawText("  ", temp_x, baseline, getPaint());
                        temp_x+=Layout.getDesiredWidth("  ", getPaint());
                        line_str=line_str.substring(2);
                    }
                    // Gaps are counted after the two leading spaces are removed. The spare width
                    // (measuredWidth minus width) is divided by this count, so a 300 px view, a
                    // 270 px line and 11 remaining characters give 10 gaps of 3 px, each added
                    // after a character.
                    int gapCount = line_str.length() - 1;
                    int j = 0;
                    //如果前半段是没有空格的，但是有换行符也 属于此段落的开始，判断是否大于等于2个空格，因为不是每个段落都有空格，所以小于2个就可以忽略了，可能就是文字
                    if (line_str.length() > 2 && line_str.charAt(0) == '\u3000'
                            && line_str.charAt(1) == '\u3000') {
                        // Two leading full-width spaces are drawn together at natural width and
                        // skipped by the loop through j = 2, though they stay counted in gapCount.
                        String substring = line_str.substring(0, 2);
                        float d = Layout.getDesiredWidth(substring, getPaint());
                        canvas.drawText(substring, temp_x, baseline, getPaint());
                        temp_x += d;
                        j = 2;
                    }
                    //每个字符先算出长度之后除去他的间隔就是前面的空隙了
                    float d = (measuredWidth- width) / gapCount;
                    for (int j2 = j; j2 < line_str.length(); j2++) {
                        String substring = String.valueOf(line_str.charAt(j2));
                        //算出当前绘制长度字符占用的长度
                        float width2 = Layout.getDesiredWidth(substring, getPaint());
                        canvas.drawText(substring, temp_x, baseline, getPaint());
                        //文字长度加上i个长度：表示间距的长度
                        temp_x += (width2 + d);
                    }
                }
            }else {
                // 绘制最后一行的位置文字
                canvas.drawText(line_str, 0, baseline, paint);
            }
            //每绘制一行基线换一行
            baseline += textHeight;
        }

        return;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

}
