/*
 * Draws a filled downward-pointing arrow that spans the drawable's bounds, using the paint
 * inherited from PaintedDrawable. draw builds the outline only when the bounds size changes and
 * keeps it in path. Repeated draws at the same size therefore only call drawPath, and cachedWidth
 * and cachedHeight record the size the current path was built for.
 */
package app.icon;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import graphics.PaintedDrawable;

/**
 * 向下箭头图标绘制类，用于在画布上绘制箭头轮廓
 * 箭头由中间的竖杆和两侧的斜边组成，线条粗细随宽度缩放
 */
public final class HouseIconDrawable extends PaintedDrawable {
    // 缓存的宽度，用于优化绘制性能
    public int cachedWidth = 0;
    // 缓存的高度，用于优化绘制性能
    public int cachedHeight = 0;
    // 缓存箭头轮廓的Path对象
    public final Path path = new Path();

    /**
     * 绘制方法，每次图标需要绘制时由系统调用
     * 该方法会根据当前绘制区域尺寸计算箭头轮廓的顶点坐标
     * 使用缓存机制来优化性能，只有当绘制区域尺寸改变时才重新计算路径
     *
     * @param canvas 画布对象，用于执行绘制操作
     */
    @Override
    public final void draw(@NonNull Canvas canvas) {
        // 获取当前的绘制边界
        final Rect b = getBounds();
        // 获取当前绘制区域的宽度和高度
        final int w = b.width();
        final int h = b.height();
        // 检查是否需要重新构建路径
        if (cachedWidth != w || cachedHeight != h) {
            // 定义线条粗细比例常量
            final int strokeMul = 30; // 线条粗细乘数因子
            // Stroke is w·30/225 in integer math, truncated. For example, w=225 gives 30, and
            // w=100 gives 13 because 3000/225 is 13.33.
            final int strokeDiv = 225; // 线条粗细除数因子
            // 计算线条粗细
            final int stroke = (w * strokeMul) / strokeDiv;
            // 重置路径
            path.reset();
            // 计算45度斜边在x、y方向上的分量
            final float k = stroke * 0.70710677f; // 1/√2
            // 计算中心点坐标
            final float cx = w / 2f; // 中心点x坐标
            // Worked example with w=h=225: stroke=30 and k≈21.2. The arm points sit at (21.2,
            // 91.3) and (203.8, 91.3), and the stem's lower corners sit at y≈225−42.4−15≈167.6.
            final float cy = h / 2f; // 中心点y坐标
            // 开始构建一个由10个点组成的多边形，从底部中点开始
            // 底部中点（箭头尖端）
            path.moveTo(cx, h);
            // 左边中点
            path.lineTo(0, cy);
            // 左边45度向上点
            path.lineTo(k, cy - k);
            // 中间竖杆底部左点（考虑了线条粗细）
            path.lineTo(cx - stroke / 2f, h - stroke / 0.70710677f - stroke / 2f);
            // 中间竖杆顶部左点
            path.lineTo(cx - stroke / 2f, 0);
            // 中间竖杆顶部右点
            path.lineTo(cx + stroke / 2f, 0);
            // 中间竖杆底部右点
            path.lineTo(cx + stroke / 2f, h - stroke / 0.70710677f - stroke / 2f);
            // 右边45度向上点
            path.lineTo(w - k, cy - k);
            // 右边中点
            path.lineTo(w, cy);
            // 闭合路径
            path.close();
            // 更新缓存的宽度和高度
            cachedWidth = w;
            // A 0×0 bounds equals the initial cache values, so in that case the path is never
            // built and an empty path is drawn.
            cachedHeight = h;
        }
        // 使用预定义的画笔绘制路径
        canvas.drawPath(path, paint);
    }
}
