// Stand-in for the Ella reader SDK (com.quanozo.saassdk.data) Sentence: text helpers.
package com.quanozo.saassdk.data;

public final class Sentence {

    private Sentence() {
    }

    /** True when the text holds a CJK ideograph. */
    public static boolean isChinese(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            if (Character.UnicodeScript.of(cp) == Character.UnicodeScript.HAN) {
                return true;
            }
            i += Character.charCount(cp);
        }
        return false;
    }
}
