package app.util2;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Play/click counts as shown on book cards: below 10000 as is, from 10000 on in 万 with one
 * decimal ("12345" becomes "1.2万").
 */
public final class ClickCountFormatter {

    /**
     * The count the server sent, as plain digits: null, empty or non-numeric values count as
     * "0", decimals are cut off.
     */
    public static String normalize(String clickTotal) {
        if (TextUtils.isEmpty(clickTotal)) {
            return "0";
        }
        try {
            return new BigDecimal(clickTotal.trim()).setScale(0, RoundingMode.DOWN).toPlainString();
        } catch (NumberFormatException e) {
            return "0";
        }
    }

    public static String format(String clickTotal) {
        BigDecimal count = new BigDecimal(normalize(clickTotal));
        if (count.compareTo(BigDecimal.valueOf(10000)) < 0) {
            return count.toPlainString();
        }
        return count.divide(BigDecimal.valueOf(10000), 1, RoundingMode.HALF_UP).toPlainString() + "万";
    }
}
