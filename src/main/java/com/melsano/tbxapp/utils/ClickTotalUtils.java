package com.melsano.tbxapp.utils;

import app.util2.ClickCountFormatter;

/**
 * Older screens' click counts; the rules are app.util2.ClickCountFormatter's.
 */
public class ClickTotalUtils {

    /**
     * The count the server sent as plain digits ("0" when missing).
     */
    public static String showClickTotalType(String clickTotal) {
        return ClickCountFormatter.normalize(clickTotal);
    }

    /**
     * The count as shown ("1.2万" from 10000 on).
     */
    public static String getClickTotal(String clickTotal) {
        return ClickCountFormatter.format(clickTotal);
    }
}
