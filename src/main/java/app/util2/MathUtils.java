package app.util2;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal division, rounded half up to the given number of decimals.
 */
public final class MathUtils {

    public static double divide(double dividend, double divisor, int scale) {
        return BigDecimal.valueOf(dividend).divide(BigDecimal.valueOf(divisor), scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Same as divide, for values that may come as strings (coordinates, sizes); result as plain
     * decimal text.
     */
    public static String divideToString(int scale, Object dividend, Object divisor) {
        return new BigDecimal(String.valueOf(dividend).trim())
                .divide(new BigDecimal(String.valueOf(divisor).trim()), scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * A fraction ("0.67") as a percentage with the given decimals ("67").
     */
    public static String toPercent(int scale, String fraction) {
        return new BigDecimal(fraction).multiply(BigDecimal.valueOf(100)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
