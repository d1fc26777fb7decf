package util;

import com.melsano.tbxapp.activity.manager_brush_questions.bean.OptionsBean;

import java.util.Collections;
import java.util.List;

/**
 * Puts parsed answer options back in key order (A, B, C, …); the options come out of a HashMap
 * in no particular order. Null keys sort first.
 */
public final class SortUtils {
    private SortUtils() {
    }

    public static void sort(List<OptionsBean> options) {
        if (options == null) {
            return;
        }
        Collections.sort(options, (a, b) -> {
            String ka = a.getKey();
            String kb = b.getKey();
            if (ka == null) {
                return kb == null ? 0 : -1;
            }
            if (kb == null) {
                return 1;
            }
            return ka.compareTo(kb);
        });
    }
}
