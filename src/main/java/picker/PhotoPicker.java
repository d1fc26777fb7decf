/*
 * Wraps PictureSelector's gallery flow in one call. pick builds an image-only selection model with
 * the camera entry shown and plugs in the Glide image engine and, when asked, the Luban compress
 * engine. It then hands the caller's listener to forResult. Both nested engines are stateless
 * singletons shared by every picker, and PictureSelector calls them back to draw thumbnails and to
 * compress the picked files.
 */
package picker;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * Picks images from the gallery (with the camera tile) through PictureSelector: at most maxCount,
 * at least minCount, and, when compress is set, each picked image is shrunk with Luban so the
 * listener can read LocalMedia.getCompressPath(). Thumbnails load through Glide.
 */
public final class PhotoPicker {
    public final Context context;

    public PhotoPicker(Context context) {
        this.context = context;
    }

    /**
     * A maxCount below 1 becomes 1 and a minCount below 0 becomes 0, so pick(0, -2, false, l)
     * allows exactly one image with no minimum; a minCount above maxCount is passed on unchanged.
     */
    public void pick(int maxCount, int minCount, boolean compress, OnResultCallbackListener<LocalMedia> listener) {
        PictureSelectionModel model = PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.INSTANCE)
                .setMaxSelectNum(Math.max(1, maxCount))
                .setMinSelectNum(Math.max(0, minCount))
                .isDisplayCamera(true);
        // Without compress no compress engine is set, so no Luban step runs for this pick.
        if (compress) {
            model.setCompressEngine(LubanCompressEngine.INSTANCE);
        }
        model.forResult(listener);
    }

    /** Gallery thumbnails and previews through Glide. */
    static final class GlideImageEngine implements ImageEngine {
        static final GlideImageEngine INSTANCE = new GlideImageEngine();

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            // override makes Glide decode the image at maxWidth by maxHeight instead of the target
            // view's measured size.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            // asBitmap loads the album cover as a still bitmap, so an animated image shows as a
            // single frame.
            Glide.with(context).asBitmap().load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            // These two let the selector halt and restart every Glide request tied to the given
            // context.
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            Glide.with(context).resumeRequests();
        }
    }

    /** Shrinks picked images with Luban; images under 100 KB are kept as they are. */
    static final class LubanCompressEngine implements CompressFileEngine {
        static final LubanCompressEngine INSTANCE = new LubanCompressEngine();

        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, final OnKeyValueResultCallbackListener call) {
            // All source URIs go into one Luban run; each image then reports back on its own
            // through onSuccess or onError, keyed by its source string.
            Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(String source, File compressFile) {
                    // The selector receives the absolute file path of the compressed copy for that
                    // source.
                    if (call != null) {
                        call.onCallback(source, compressFile.getAbsolutePath());
                    }
                }

                @Override
                public void onError(String source, Throwable e) {
                    // A null result tells PictureSelector that this image has no compressed copy.
                    if (call != null) {
                        call.onCallback(source, null);
                    }
                }
            }).launch();
        }
    }
}
