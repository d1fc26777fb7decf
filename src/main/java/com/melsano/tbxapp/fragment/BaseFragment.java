/*
 * Supplies fragments with shared helpers: the app-wide Gson and AQuery instances, toasts, layout
 * inflation, resource lookup and hiding the soft keyboard. It also has a membership check that
 * compares the current time against start and end timestamps kept in SpUtils.
 */
package com.melsano.tbxapp.fragment;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.androidquery.AQuery;
import com.google.gson.Gson;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.utils.SpUtils;
import app.util2.ToastUtil;

public class BaseFragment extends Fragment {

    /**
     * gson解析
     */

    public Gson gson() {

        return App.getInstance().gson();
    }

    /**
     * aQuery
     */

    public AQuery query() {

        return App.getInstance().aQuery();
    }
    /**
     * 包装一层toast
     * @param msg
     */

    public void toaStr(String msg) {

        ToastUtil.show(msg);
    }

    /**
     * 通过resId获取view
     * @param resId
     * @return
     */

    public View getXml(int resId, ViewGroup container) {

        // attachToRoot is false, so the view takes its layout params from container but is not
        // added to it; the caller, such as a list adapter, attaches it.
        return LayoutInflater.from(getActivity()).inflate(resId, container, false);

    }

    /**
     * 获取Drawable
     */

    public Drawable drawable(int resId) {

        return getResources().getDrawable(resId);
    }

    /**
     * 获取color
     */

    public int color(int resId) {

        return getResources().getColor(resId);

    }


    /**
     * 关闭键盘事件
     */

    public void closeKeyboard() {
        // 关闭键盘事件
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
        View focus = getActivity().getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        if (focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }

    }


    public boolean isVip() {


        // Both values are read as strings of seconds; an empty value or "0" means the user is not
        // a member.
        String date_start = SpUtils.get("date_start");
        String date_end = SpUtils.get("date_end");

        // 如果服务器还没赋值，那么说明是普通用户

        if (!TextUtils.isEmpty(date_start) && !TextUtils.isEmpty(date_end) && !("0".equals(date_start)) && !("0".equals(date_end))) {

            // Seconds are converted to milliseconds to compare with currentTimeMillis; for example
            // "100" becomes 100000. A non-numeric value throws NumberFormatException.
            long start = Long.parseLong(date_start) * 1000;
            long end = Long.parseLong(date_end) * 1000;

            // Both bounds are exclusive, so at exactly the start or end millisecond the user is
            // not a member.
            if (System.currentTimeMillis() > start && System.currentTimeMillis() < end) {

                // 如果处于当前时间段，说明用户是会员

                return true;

            } else {

                return false;

            }

        } else {

            return false;

        }
    }

}
