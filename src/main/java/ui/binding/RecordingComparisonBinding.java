/*
 * Holds final references to the views of a recording-comparison screen so callers reach them as
 * typed fields. The constructor stores each argument as given, and getRoot hands back the
 * RelativeLayout passed first; nothing here looks up, creates or changes a view.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View holder for the layout that RecordingComparisonActivity builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class RecordingComparisonBinding implements ViewBinding {
    /**
     * This is the only field getRoot returns, and its RelativeLayout type means the caller must
     * supply a view of that class or the call will not compile.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Holds a ProfileInfoBinding rather than a View, so its views are reached through that object,
     * and it is never the root.
     */
    @NonNull
    public final ProfileInfoBinding titleBar;

    @NonNull
    public final ImageView playOriginal;

    @NonNull
    public final ImageView playRecording;

    @NonNull
    public final ImageView record;

    /**
     * The five star fields are separate rather than an array, so code that lights a number of
     * stars must name each field in turn.
     */
    @NonNull
    public final ImageView star1;

    @NonNull
    public final ImageView star2;

    @NonNull
    public final ImageView star3;

    @NonNull
    public final ImageView star4;

    @NonNull
    public final ImageView star5;

    @NonNull
    public final TextView sentenceText;

    @NonNull
    public final TextView nextText;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView recordHint;

    @NonNull
    public final TextView translationText;

    public RecordingComparisonBinding(@NonNull RelativeLayout rootView, @NonNull ProfileInfoBinding titleBar, @NonNull ImageView playOriginal, @NonNull ImageView playRecording, @NonNull ImageView record, @NonNull ImageView star1, @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4, @NonNull ImageView star5, @NonNull TextView sentenceText, @NonNull TextView nextText, @NonNull TextView scoreText, @NonNull TextView recordHint, @NonNull TextView translationText) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.playOriginal = playOriginal;
        this.playRecording = playRecording;
        this.record = record;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.sentenceText = sentenceText;
        this.nextText = nextText;
        this.scoreText = scoreText;
        this.recordHint = recordHint;
        this.translationText = translationText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
