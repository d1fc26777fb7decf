package book.hb.listeners;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public final class ChineseAlnumInputFilter implements InputFilter {
    // drops input that is not made of digits, latin letters, '|' or CJK ideographs
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Only the inserted chunk is tested. Pasting "ab c" is rejected whole, while null keeps
        // the input.
        return Pattern.compile("[0-9a-zA-Z|一-龥]+").matcher(source.toString()).matches() ? null : "";
    }
}
