package app.util2;

import android.view.View;
import android.view.ViewGroup;

public final class ImageSizer {

    /**
     * Gives the view a fixed width and height in px (covers, keyboard keys).
     */
    public static void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        view.setLayoutParams(params);
    }
}
