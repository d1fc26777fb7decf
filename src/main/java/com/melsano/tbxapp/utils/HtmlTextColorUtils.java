package com.melsano.tbxapp.utils;

import android.text.Html;
import android.text.Spanned;

/**
 * Short texts with a coloured part, built from html.
 */
public class HtmlTextColorUtils {

    /**
     * Agreement line under the member purchase button; tapping it opens the agreements dialog.
     */
    @SuppressWarnings("deprecation")
    public static Spanned multipleProtocols() {
        return Html.fromHtml("开通前请阅读<font color=\"#F3B953\">《会员服务协议》《自动续费服务协议》</font>");
    }

    /**
     * Wrong-word count on a word-recitation unit ("错词 3").
     */
    @SuppressWarnings("deprecation")
    public static Spanned textColorJiDanChi(String errorTotal) {
        return Html.fromHtml("错词 <font color=\"#F3B953\">" + errorTotal + "</font>");
    }

    /**
     * Wrong-word count on a dictation unit.
     */
    @SuppressWarnings("deprecation")
    public static Spanned textColorTingXie(String errorTotal) {
        return Html.fromHtml("错词 <font color=\"#55E1D3\">" + errorTotal + "</font>");
    }
}
