/*
 * Trims leading and trailing whitespace from a search box's text for the search listeners, and
 * also serves as an ExoPlayer extractor factory that supplies one AC-3 extractor.
 */
package com.melsano.tbxapp.activity.content_party;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.melsano.tbxapp.widget.CustomEditText;

public final class SearchTextHelper implements ExtractorsFactory {
    /**
     * 获取编辑框去除首尾空白后的文本
     */
    public static String getTrimmedText(final CustomEditText view) {
        return view.getText().toString().trim();
    }

    @Override
    public Extractor[] createExtractors() {
        return new Extractor[]{new Ac3Extractor()};
    }
}
