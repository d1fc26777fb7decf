package com.melsano.tbxapp.activity;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.utils.SpUtils;

import app.util2.ToastUtil;

/**
 * Base of the older screens. Each subclass injects its own xUtils layout, fields and click
 * handlers with x.view().inject(this) right after super.onCreate, so this class does not inject;
 * it only keeps the helpers they share (the same ones as fragment.BaseFragment).
 */
public class BaseAppCompatActivity extends AppCompatActivity {

    /**
     * The screen itself, for adapters and listeners that need a Context.
     */
    public Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
    }

    public Gson gson() {
        return App.getInstance().gson();
    }

    /**
     * 包装一层toast
     */
    public void toaStr(String msg) {
        ToastUtil.show(msg);
    }

    /**
     * 通过resId获取view; attachToRoot is false, container only supplies layout params.
     */
    public View getXml(int resId, ViewGroup container) {
        return LayoutInflater.from(this).inflate(resId, container, false);
    }

    public Drawable drawable(int resId) {
        return getResources().getDrawable(resId);
    }

    public int color(int resId) {
        return getResources().getColor(resId);
    }

    /**
     * 关闭键盘事件
     */
    public void closeKeyboard() {
        View focus = getCurrentFocus();
        // With nothing focused there is no window token to hide the keyboard from.
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Dims the window behind a popup: 1 is opaque, e.g. 0.5 while a PopupWindow shows.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Member while now lies strictly between date_start and date_end (seconds, stored at login);
     * empty or "0" means no membership.
     */
    public boolean isVip() {
        String date_start = SpUtils.get("date_start");
        String date_end = SpUtils.get("date_end");
        if (!TextUtils.isEmpty(date_start) && !TextUtils.isEmpty(date_end) && !("0".equals(date_start)) && !("0".equals(date_end))) {
            long start = Long.parseLong(date_start) * 1000;
            long end = Long.parseLong(date_end) * 1000;
            return System.currentTimeMillis() > start && System.currentTimeMillis() < end;
        }
        return false;
    }
}
