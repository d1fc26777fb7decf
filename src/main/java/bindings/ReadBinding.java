/*
 * Holds the views of a word-reading screen under a LinearLayoutCompat root: a speaker button and
 * picture, play and touch areas, score texts, phonetic and Chinese texts, an action button and a
 * FourLinesTextView for the word. The constructor only stores what it is given, so finding each
 * view is the caller's job and nothing here checks the layout.
 */
package bindings;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.view.FourLinesTextView;

/**
 * View holder for the layout that ReadFragment builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class ReadBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView speakerButton;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final LinearLayoutCompat playArea;

    @NonNull
    public final LinearLayoutCompat touchArea;

    @NonNull
    public final AppCompatTextView accuracyText;

    @NonNull
    public final AppCompatTextView chineseText;

    @NonNull
    public final AppCompatTextView integrityText;

    @NonNull
    public final AppCompatTextView pronText;

    @NonNull
    public final AppCompatTextView phoneticText;

    @NonNull
    public final AppCompatTextView actionButton;

    @NonNull
    public final FourLinesTextView wordText;

    /**
     * Twelve arguments are matched by position. The six AppCompatTextView ones share a type, so a
     * mistake in their order still compiles and shows text in the wrong view.
     */
    public ReadBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView speakerButton, @NonNull AppCompatImageView imageView, @NonNull LinearLayoutCompat playArea, @NonNull LinearLayoutCompat touchArea, @NonNull AppCompatTextView accuracyText, @NonNull AppCompatTextView chineseText, @NonNull AppCompatTextView integrityText, @NonNull AppCompatTextView pronText, @NonNull AppCompatTextView phoneticText, @NonNull AppCompatTextView actionButton, @NonNull FourLinesTextView wordText) {
        this.rootView = rootView;
        this.speakerButton = speakerButton;
        this.imageView = imageView;
        this.playArea = playArea;
        this.touchArea = touchArea;
        this.accuracyText = accuracyText;
        this.chineseText = chineseText;
        this.integrityText = integrityText;
        this.pronText = pronText;
        this.phoneticText = phoneticText;
        this.actionButton = actionButton;
        this.wordText = wordText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The LinearLayoutCompat root is widened to View, which is what a caller attaches or sets
        // as content.
        return rootView;
    }
}
