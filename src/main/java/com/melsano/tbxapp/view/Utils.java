/*
 * Reads screen size and status bar height for an activity, caching both in static fields that
 * later calls reuse.
 */
package com.melsano.tbxapp.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Field;

public class Utils {

	/** 获取屏幕大小 */
	private static final Point screenSize = new Point();

	/**
	 * Every call returns the same shared Point, which is (0,0) until a reading succeeds. It is
	 * replaced when either dimension exceeds the stored one, so a stored 1080x1920 becomes
	 * 1920x1080 after rotation.
	 */
	public static Point getScreenSize(Activity mContext) {
		if (null == mContext)
			return screenSize;

		WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
		if (null == windowManager)
			return screenSize;
		DisplayMetrics metric = new DisplayMetrics();
		Display display = windowManager.getDefaultDisplay();
		if (null == display)
			return screenSize;
		display.getMetrics(metric);
		int width = metric.widthPixels;
		int height = metric.heightPixels;
		// A zero side gives a product of 0, which leaves the cache unchanged.
		if (width * height <= 0)
			return screenSize;
		if (width > screenSize.x || height > screenSize.y) {
			screenSize.set(width, height);
		}
		return screenSize;
	}

	/** 获取状态栏高度 */
	private static int statusBarHeight = 0;

	public static int getStatusBarHeight(Context mContext) {
		// The height is cached once it is positive. mContext must be an Activity for the cast, and
		// the top of its window's visible frame is used.
		if (statusBarHeight <= 0) {
			Rect frame = new Rect();
			Activity mActivity = (Activity) mContext;
			mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
			statusBarHeight = frame.top;
		}
		if (statusBarHeight <= 0) {
			// 从窗口可见区域取不到时，通过反射读取系统内部资源中的状态栏高度
			try {
				Class<?> c = Class.forName("com.android.internal.R$dimen");
				Object obj = c.newInstance();
				Field field = c.getField("status_bar_height");
				int x = Integer.parseInt(field.get(obj).toString());
				statusBarHeight = mContext.getResources().getDimensionPixelSize(x);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The height stays 0 if both lookups fail, so the next call retries.
		return statusBarHeight;
	}
}
