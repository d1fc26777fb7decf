/*
 * Centers the last, possibly partial, row of a grid horizontally. GridLayoutManager first lays out
 * all children, then each attached view of the last row is moved so the row's spare width is split
 * evenly on both sides.
 */
package com.melsano.tbxapp.activity.book_words.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CenteredGridLayoutManager extends GridLayoutManager {
    public CenteredGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // This runs after the superclass layout so the last row's views already exist. When
        // itemCount divides evenly, the whole last row counts. For example, 7 items in 3 columns
        // give 7 % 3 = 1, so the last row starts at index 6.
        super.onLayoutChildren(recycler, state);

        // 获取总数据项数量
        int itemCount = getItemCount();

        // 获取每行显示的项数
        int spanCount = getSpanCount();

        // 计算最后一行数据项的起始索引
        int lastRowStartIndex = itemCount - (itemCount % spanCount == 0 ? spanCount : (itemCount % spanCount));

        // 遍历最后一行数据项
        for (int i = lastRowStartIndex; i < itemCount; i++) {
            // 获取当前索引对应的ItemView
            View view = findViewByPosition(i);
            if (view != null) {
                // 获取每个格子的宽度 = (控件宽度 - 内边距) / 列数
                int width = (getWidth() - getPaddingLeft() - getPaddingRight()) / spanCount;

                // 总宽度 - 内边距 - 集合数量 * 格子宽度 = 剩余宽度，代表剩余宽度需要左右平分
                int leftOffset = (getWidth() - getPaddingLeft() - getPaddingRight() - (itemCount - lastRowStartIndex) * width) / 2;

                // 获取ItemView的布局边界
                Rect rect = new Rect();

                // 此方法用于计算给定View带有装饰边距后的布局边界。它会将计算后的边界值存储在参数rect所指向的Rect对象中
                getDecoratedBoundsWithMargins(view, rect);

                // 布局view
                int left = getPaddingLeft() + width * (i - lastRowStartIndex) + leftOffset;
                int right = left + width;
                // With 7 items, 3 columns and 300 px of inner width, width is 100 and leftOffset
                // is (300 - 100) / 2 = 100, so the single item sits at paddingLeft + 100. Top and
                // bottom come from the decorated bounds, so only the horizontal placement changes.
                layoutDecorated(view, left, rect.top, right, rect.bottom);
            }
        }
    }
}
