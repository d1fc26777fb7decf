/*
 * Finds an image's orientation or type by asking each header parser in a list, in order, to read
 * the same stream. Both methods wrap a stream that cannot mark in a pooled buffered stream, mark
 * the start, and reset to it after every parser. The first parser that gives a definite answer
 * decides the result.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class a_2 {

    public static int a(@NonNull ArrayPool pool, @Nullable InputStream input, @NonNull List<ImageHeaderParser> p) throws IOException {
        if (input == null) {
            return -1;
        }

        // Each parser must be able to rewind to the start, so a stream without mark/reset support
        // is wrapped to gain it.
        if (!input.markSupported()) {
            input = new RecyclableBufferedInputStream(input, pool);
        }

        // 5 MB mark limit so every parser can reset to the start
        input.mark(5242880);
        int size = p.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = p.get(i);
            try {
                int orientation = parser.getOrientation(input, pool);
                // -1 means this parser could not tell. For example, with two parsers where the
                // first returns -1, the stream is reset and the second parser reads from the
                // start.
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                // The reset runs in finally, so the next parser, or the caller, gets the stream
                // back at the mark even when this parser returned early or threw.
                input.reset();
            }
        }
        // An empty parser list, or one where no parser decides, ends here.
        return -1;
    }

    @NonNull
    public static ImageHeaderParser.ImageType b(@NonNull ArrayPool pool, @Nullable InputStream input, @NonNull List<ImageHeaderParser> p) throws IOException {
        if (input == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        if (!input.markSupported()) {
            input = new RecyclableBufferedInputStream(input, pool);
        }

        // 5 MB mark limit so every parser can reset to the start
        input.mark(5242880);

        int size = p.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = p.get(i);
            try {
                ImageHeaderParser.ImageType type = parser.getType(input);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                input.reset();
            }
        }
        // An empty parser list, or one where every parser answers UNKNOWN, ends here.
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
