/*
 * Holds a LinearLayout root and ten child views: a card, a flexbox letter area, two images, a word
 * layout, a phrase layout and four texts. Each one is passed once to the constructor and kept in a
 * final field. Nothing here inflates or looks up views, so the code that creates the binding must
 * already have found every view, and getRoot hands back the root it was given.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.google.android.flexbox.FlexboxLayout;

/**
 * View holder for the layout that WriteFragment builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class FragmentWriteBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final FlexboxLayout letterLayout;

    @NonNull
    public final AppCompatImageView tipImage;

    @NonNull
    public final AppCompatImageView resultImage;

    @NonNull
    public final LinearLayoutCompat wordLayout;

    @NonNull
    public final RelativeLayout phraseLayout;

    @NonNull
    public final AppCompatTextView inputText;

    @NonNull
    public final AppCompatTextView answerText;

    @NonNull
    public final AppCompatTextView cardText;

    @NonNull
    public final AppCompatTextView chineseText;

    /**
     * Four AppCompatTextView parameters sit side by side, so swapping inputText, answerText,
     * cardText or chineseText still compiles; keep the argument order matching the field each view
     * should land in.
     */
    public FragmentWriteBinding(@NonNull LinearLayout rootView, @NonNull CardView card, @NonNull FlexboxLayout letterLayout, @NonNull AppCompatImageView tipImage, @NonNull AppCompatImageView resultImage, @NonNull LinearLayoutCompat wordLayout, @NonNull RelativeLayout phraseLayout, @NonNull AppCompatTextView inputText, @NonNull AppCompatTextView answerText, @NonNull AppCompatTextView cardText, @NonNull AppCompatTextView chineseText) {
        this.rootView = rootView;
        this.card = card;
        this.letterLayout = letterLayout;
        this.tipImage = tipImage;
        this.resultImage = resultImage;
        this.wordLayout = wordLayout;
        this.phraseLayout = phraseLayout;
        this.inputText = inputText;
        this.answerText = answerText;
        this.cardText = cardText;
        this.chineseText = chineseText;
    }

    /**
     * Declared as View rather than LinearLayout, so callers needing layout methods must cast or
     * read rootView directly.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
