package util;

import android.text.TextUtils;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.melsano.tbxapp.App;

/**
 * Image URLs on the app's servers are only served with the app's Referer header; this wraps a URL
 * for Glide with that header. An empty URL is passed through unchanged.
 */
public final class ImageUrlHelper {
    private ImageUrlHelper() {
    }

    public static Object buildRefererUrl(String url) {
        if (TextUtils.isEmpty(url) || App.instance == null || TextUtils.isEmpty(App.instance.httpReferer)) {
            return url;
        }
        return new GlideUrl(url, new LazyHeaders.Builder()
                .addHeader("Referer", App.instance.httpReferer)
                .build());
    }
}
