/*
 * Checks 18-character identity numbers in four ordered stages: length, character pattern, an
 * eight-digit birth date at positions 6 to 13, and a weighted mod-11 check character compared with
 * the last position.
 */
package com.melsano.tbxapp.activity.manager_pz_st.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class IdCardValidator {
    private static final int ID_CARD_LENGTH = 18;

    /**
     * 验证身份证号码是否合法
     *
     * @param idCard 身份证号码
     * @return 是否合法
     */
    public boolean isValid(String idCard) {
        // 检查长度
        if (idCard.length() != ID_CARD_LENGTH) {
            return false;
        }

        // 检查是否由数字和字母组成
        if (!idCard.matches("\\d{17}[0-9X]")) {
            return false;
        }

        // 检查日期
        if (!isValidDate(idCard.substring(6, 14))) {
            return false;
        }

        // 计算校验位
        char checkBit = calcCheckBit(idCard.substring(0, 17));
        // The pattern check above guarantees the first 17 characters are digits, so calcCheckBit
        // cannot throw here; only an uppercase X passes as the last character.
        return checkBit == idCard.charAt(17);
    }

    private boolean isValidDate(String dateStr) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Non-lenient parsing rejects impossible dates such as 20230230 instead of rolling them
        // over into March.
        sdf.setLenient(false);
        try {
            sdf.parse(dateStr);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }


    /**
     * 计算身份证校验位
     *
     * @param body 身份证前17位
     * @return 校验位
     */
    public static char calcCheckBit(String body) {
        if (body == null || body.length() != 17) {
            throw new IllegalArgumentException("长度必须为17");
        }

        if (!body.matches("\\d{17}")) {
            throw new IllegalArgumentException("只能包含数字");
        }

        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        char[] v = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

        int sum = 0;
        for (int i = 0; i < 17; i++) {
            int code = body.charAt(i) - '0';
            sum += code * w[i];
        }
        // Example: body 10000000000000003 gives 1*7 + 3*2 = 13, and 13 % 11 = 2, so the check
        // character is X.
        return v[sum % 11];
    }
}
