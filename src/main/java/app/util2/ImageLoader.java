/*
 * load is the single path every public method takes. It records the requested address per view and
 * shows a cached bitmap at once. Otherwise it decodes on a three-thread pool and posts the result
 * back to the main thread, where calls must start since requested is only touched there. On
 * delivery the map is checked again, so a late result for an address the view no longer wants is
 * dropped. Cache keys carry a "#round" suffix, so the circular and plain uses of one address are
 * cached under separate keys.
 */
package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.melsano.tbxapp.App;
import com.melsano.tbxapp.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images from http(s) addresses, files and content uris into ImageViews, off the main
 * thread, with a small memory cache. A view reused for another address before its image arrives
 * keeps the newer one.
 */
public final class ImageLoader {
    private static final ExecutorService executor = Executors.newFixedThreadPool(3);
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The budget is one eighth of the heap, counted in bitmap bytes through sizeOf; the min keeps
     * the cast to int in range.
     */
    private static final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(
            (int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    private static final int MAX_SIZE = 1024;
    /** Address last asked for per view; touched on the main thread only. */
    private static final Map<ImageView, String> requested = new WeakHashMap<>();

    /**
     * Lets decode open the same source twice, once for the bounds and once for the pixels, because
     * a stream cannot be rewound.
     */
    private interface Opener {
        InputStream open() throws IOException;
    }

    /**
     * Address of an image as given by the server, with non-ASCII characters encoded.
     */
    public static String buildUrl(String url) {
        return NetworkUtil.buildUrl(url);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        load(context, url, imageView, 0, false);
    }

    /**
     * Shows the placeholder while loading and when the address is empty or fails.
     */
    public static void loadImageWithPlaceholder(Context context, String url, ImageView imageView) {
        load(context, url, imageView, R.mipmap.ic_placeholder, false);
    }

    /**
     * Circular image (avatars).
     */
    public static void loadRoundImage(Context context, String url, ImageView imageView) {
        load(context, url, imageView, R.mipmap.ic_placeholder, true);
    }

    public static void loadUri(Context context, Uri uri, ImageView imageView) {
        if (uri == null) {
            return;
        }
        // File uris become plain paths; other uris keep their string form, and decode picks the
        // opener from its prefix.
        if ("file".equals(uri.getScheme())) {
            load(context, uri.getPath(), imageView, 0, false);
        } else {
            load(context, uri.toString(), imageView, 0, false);
        }
    }

    private static void load(Context context, final String source, final ImageView imageView, final int placeholder, final boolean round) {
        if (imageView == null) {
            return;
        }
        // The application context is used so the background task holds no Activity; with a null
        // context, the view's own context supplies it.
        final Context appContext = context != null ? context.getApplicationContext() : imageView.getContext().getApplicationContext();
        // This is recorded before any early return, so a pending load of the view's earlier
        // address is discarded even when the new address is empty or cached.
        requested.put(imageView, source);
        if (TextUtils.isEmpty(source)) {
            if (placeholder != 0) {
                imageView.setImageResource(placeholder);
            }
            return;
        }
        final String key = source + (round ? "#round" : "");
        Bitmap cached = cache.get(key);
        if (cached != null) {
            show(imageView, cached, round);
            return;
        }
        // The placeholder is set only on a cache miss; with placeholder 0 the view keeps its
        // previous image until the result arrives.
        if (placeholder != 0) {
            imageView.setImageResource(placeholder);
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = decode(appContext, source);
                if (bitmap != null) {
                    // Failed decodes are not cached, so the next request for that address tries
                    // again.
                    cache.put(key, bitmap);
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Example: a recycled row asks for A, then B; if A finishes last,
                        // requested holds B, so A's bitmap is not shown, though it stays in the
                        // cache.
                        if (!source.equals(requested.get(imageView))) {
                            return;
                        }
                        if (bitmap != null) {
                            show(imageView, bitmap, round);
                        } else if (placeholder != 0) {
                            imageView.setImageResource(placeholder);
                        }
                    }
                });
            }
        });
    }

    private static void show(ImageView imageView, Bitmap bitmap, boolean round) {
        if (round) {
            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(imageView.getResources(), bitmap);
            drawable.setCircular(true);
            imageView.setImageDrawable(drawable);
        } else {
            imageView.setImageBitmap(bitmap);
        }
    }

    private static Bitmap decode(final Context context, final String source) {
        Opener opener;
        if (source.startsWith("http://") || source.startsWith("https://")) {
            opener = new Opener() {
                @Override
                public InputStream open() throws IOException {
                    HttpURLConnection connection = (HttpURLConnection) new URL(buildUrl(source)).openConnection();
                    // Connecting and reading each time out after 15 seconds.
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(15000);
                    // The app's servers serve pictures only with the app's Referer.
                    if (App.instance != null && !TextUtils.isEmpty(App.instance.httpReferer)) {
                        connection.setRequestProperty("Referer", App.instance.httpReferer);
                    }
                    return connection.getInputStream();
                }
            };
        } else if (source.startsWith("content:") || source.startsWith("android.resource:")) {
            opener = new Opener() {
                @Override
                public InputStream open() throws IOException {
                    return context.getContentResolver().openInputStream(Uri.parse(source));
                }
            };
        } else {
            opener = new Opener() {
                @Override
                public InputStream open() throws IOException {
                    return new FileInputStream(new File(source.startsWith("file://") ? source.substring(7) : source));
                }
            };
        }
        try {
            // First pass reads the size only, so large pictures are scaled down while decoding.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = opener.open()) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sample = 1;
            // Example: a 4000x3000 picture gives 2000 at sample 1, so sample becomes 2. Then
            // 4000/4 = 1000 and 3000/4 = 750 are below 1024, so it decodes at 2000x1500.
            while (options.outWidth / (sample * 2) >= MAX_SIZE || options.outHeight / (sample * 2) >= MAX_SIZE) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            try (InputStream in = opener.open()) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | RuntimeException e) {
            // Network, file and decoder failures all become null, which load treats as a failed
            // image.
            return null;
        }
    }
}
