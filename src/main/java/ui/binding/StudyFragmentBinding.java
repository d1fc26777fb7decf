/*
 * Holds typed references to a study page's views under a LinearLayout root: mostly AppCompat
 * widgets, plus two RecyclerViews, a LinearLayoutCompat and a FourLinesTextView. The constructor
 * only assigns the fifteen arguments to fields of the same names, and getRoot returns the first.
 * Callers that build it must match each view to its parameter, since nothing here checks values
 * for null or types beyond what the compiler enforces.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.view.FourLinesTextView;

/**
 * View holder for the layout that StudyFragment builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class StudyFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView nextButton;

    @NonNull
    public final AppCompatImageView playButton;

    @NonNull
    public final AppCompatImageView prevButton;

    @NonNull
    public final LinearLayoutCompat syllableLayout;

    /**
     * sentenceList and spellList are both RecyclerViews, and each needs its own adapter and layout
     * manager from the caller.
     */
    @NonNull
    public final RecyclerView sentenceList;

    @NonNull
    public final RecyclerView spellList;

    /**
     * Seven AppCompatTextView fields follow; readButton, sentenceSoundButton and videoButton are
     * text views too, so click handling is set on them as on any View.
     */
    @NonNull
    public final AppCompatTextView chineseText;

    @NonNull
    public final AppCompatTextView spellPhoneticText;

    @NonNull
    public final AppCompatTextView pageIndicator;

    @NonNull
    public final AppCompatTextView phoneticText;

    @NonNull
    public final AppCompatTextView readButton;

    @NonNull
    public final AppCompatTextView sentenceSoundButton;

    @NonNull
    public final AppCompatTextView videoButton;

    /**
     * wordText is typed as FourLinesTextView, so callers can use that class's own methods on it
     * without a cast.
     */
    @NonNull
    public final FourLinesTextView wordText;

    /**
     * Arguments are stored in this order with no null check, and mixing up same-typed ones still
     * compiles.
     */
    public StudyFragmentBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView nextButton, @NonNull AppCompatImageView playButton, @NonNull AppCompatImageView prevButton, @NonNull LinearLayoutCompat syllableLayout, @NonNull RecyclerView sentenceList, @NonNull RecyclerView spellList, @NonNull AppCompatTextView chineseText, @NonNull AppCompatTextView spellPhoneticText, @NonNull AppCompatTextView pageIndicator, @NonNull AppCompatTextView phoneticText, @NonNull AppCompatTextView readButton, @NonNull AppCompatTextView sentenceSoundButton, @NonNull AppCompatTextView videoButton, @NonNull FourLinesTextView wordText) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.playButton = playButton;
        this.prevButton = prevButton;
        this.syllableLayout = syllableLayout;
        this.sentenceList = sentenceList;
        this.spellList = spellList;
        this.chineseText = chineseText;
        this.spellPhoneticText = spellPhoneticText;
        this.pageIndicator = pageIndicator;
        this.phoneticText = phoneticText;
        this.readButton = readButton;
        this.sentenceSoundButton = sentenceSoundButton;
        this.videoButton = videoButton;
        this.wordText = wordText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
