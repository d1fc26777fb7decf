package app.util2;

import android.graphics.Color;

import java.util.Random;

/**
 * State of the picture captcha on the password login page: the current code and the drawing
 * position of the next character. The page draws the picture itself.
 */
public final class CaptchaGenerator {
    public static CaptchaGenerator instance;

    /** The 26 letters the code is made of (the page picks with nextInt(26)). */
    public static final char[] CHARS = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M',
            'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'};

    public final StringBuilder builder = new StringBuilder();
    public final Random random = new Random();
    public String code;
    public int textX;
    public int textY;

    public int randomColor() {
        return Color.rgb(random.nextInt(256) / 2, random.nextInt(256) / 2, random.nextInt(256) / 2);
    }
}
