/*
 * Static helpers that inflate layouts, fetch drawables, attach one compound drawable to a
 * TextView, and resize views through their LayoutParams. Nothing is cached or shared, and each
 * method works directly on the objects it is given, so callers must pass live views and contexts.
 */
package com.melsano.tbxapp.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class UiUtils {
	/**
     * 获取Drawable资源
     */
    public static Drawable drawable(Context context, int drawableResId) {
        return context.getResources().getDrawable(drawableResId);
    }

    /**
     * 加载一个带LayoutParams的布局
     *
     * @param context xml上下文
     * @param xmlId   xml的id
     * @param root    xml的父布局
     * @return xml对应的实体
     */
    @SuppressLint("InflateParams")
    public static View getXml(Context context, int xmlId, ViewGroup root) {
        // Passing root with attachToRoot false lets the parent build LayoutParams from the
        // layout's own width and height attributes while leaving the returned view unattached, so
        // the caller adds it later.
        return LayoutInflater.from(context).inflate(xmlId, root, false);
    }

    /**
     * 加载一个不带LayoutParams的布局
     *
     * @param context xml上下文
     * @param xmlId   xml的id
     * @return xml对应的实体
     */
    @SuppressLint("InflateParams")
    public static View getXml(Context context, int xmlId) {
        // With no parent, the layout root's width and height attributes have nothing to build
        // LayoutParams from and are dropped, and the view is not attached anywhere.
        return LayoutInflater.from(context).inflate(xmlId, null);
    }

    /**
     * 将drawable作为textview的左侧图片
     *
     * @param textView 需要设置图片的TextView
     * @param drawable 图片的Drawable
     */
    public static void textDrawableLeft(TextView textView, Drawable drawable) {
        // Each call sets all four sides, so any drawable already on the top, right or bottom is
        // cleared, and the new one is drawn at its intrinsic size.
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * 将drawable作为textview的右侧图片图片
     *
     * @param textView 需要设置图片的TextView
     * @param drawable 图片的Drawable
     */
    public static void textDrawableRight(TextView textView, Drawable drawable) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    /**
     * 设置文字并将图片资源作为右侧图片
     */
    public static void textDrawableRight(TextView textView, String text, int drawableResId) {
        textView.setText(text);
        // A resource id of 0 means no drawable for that side, so this also clears the other three
        // sides.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableResId, 0);
    }

    /**
     * 设置布局的宽高(px)
     */
    public static void setGroupWH(ViewGroup group, int w, int h) {
        // The view must already carry LayoutParams, from a parent or from inflation with a root,
        // or getLayoutParams returns null. Setting them back requests a new layout, which editing
        // the fields alone does not.
        ViewGroup.LayoutParams params = group.getLayoutParams();
        params.width = w;
        params.height = h;
        group.setLayoutParams(params);
    }

    /**
     * 设置布局的宽(px)
     */
    public static void setGroupW(ViewGroup group, int w) {
        ViewGroup.LayoutParams params = group.getLayoutParams();
        params.width = w;
        group.setLayoutParams(params);
    }

    /**
     * 设置控件的宽高(px)
     */
    public static void setViewWH(View view, int w, int h) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = w;
        params.height = h;
        view.setLayoutParams(params);
    }

    /**
     * 将drawable作为textview的上方图片图片
     *
     * @param textView 需要设置图片的TextView
     * @param drawable 图片的Drawable
     */
    public static void textDrawableTop(TextView textView, Drawable drawable) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }

    /**
     * 将drawable作为textview的下方图片图片
     *
     * @param textView 需要设置图片的TextView
     * @param drawable 图片的Drawable
     */
    public static void textDrawableBottom(TextView textView, Drawable drawable) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
    }
}
