/*
 * div hands off to app.util2.MathUtils, which does its own rounding. mul and decimal6 round half
 * up here, with BigDecimal and DecimalFormat.
 */
package com.melsano.tbxapp.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

import app.util2.MathUtils;

/**
 * Exact decimal arithmetic on numbers given as text or numbers, rounded half up.
 */
public class AccurateCalculation {

    public static String div(String dividend, String divisor, int scale) {
        return MathUtils.divideToString(scale, dividend, divisor);
    }

    public static double div(double dividend, double divisor, int scale) {
        return MathUtils.divide(dividend, divisor, scale);
    }

    /**
     * Each operand goes through String.valueOf and trim, so numbers and padded text both work. A
     * null operand or non-numeric text throws NumberFormatException. For example, mul("0.125",
     * "1", 2) gives 0.125, which rounds to "0.13"; toPlainString keeps it out of exponent form.
     */
    public static String mul(Object a, Object b, int scale) {
        return new BigDecimal(String.valueOf(a).trim()).multiply(new BigDecimal(String.valueOf(b).trim()))
                .setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Two decimals ("1.20").
     */
    public static String decimal6(double value) {
        // A new format is built on each call. The decimal separator follows the default locale.
        // For example, 0.125, which a double holds exactly, becomes "0.13".
        DecimalFormat format = new DecimalFormat("0.00");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }
}
