/*
 * Holds typed references to the ten TextView entries of a Chinese subject page under a
 * LinearLayout root. The constructor assigns each argument to the field of the same name and
 * getRoot returns the root; no lookup or listener setup happens here.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View holder for the layout that SubjectChineseFrag builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class SubjectChineseBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvSyncVideo;

    @NonNull
    public final TextView tvMaterial;

    @NonNull
    public final TextView tvQuestionBank;

    @NonNull
    public final TextView tvComposition;

    @NonNull
    public final TextView tvStudyGoal;

    @NonNull
    public final TextView tvAncientPoems;

    @NonNull
    public final TextView tvDictation;

    @NonNull
    public final TextView tvDorbeVio;

    @NonNull
    public final TextView tvPinyin;

    @NonNull
    public final TextView tvClassics;

    /**
     * All ten entries share the TextView type, so the compiler cannot catch two arguments passed
     * in the wrong order, and the wrong entry would then get the other's handler or text. Nothing
     * is checked for null.
     */
    public SubjectChineseBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSyncVideo, @NonNull TextView tvMaterial, @NonNull TextView tvQuestionBank, @NonNull TextView tvComposition, @NonNull TextView tvStudyGoal, @NonNull TextView tvAncientPoems, @NonNull TextView tvDictation, @NonNull TextView tvDorbeVio, @NonNull TextView tvPinyin, @NonNull TextView tvClassics) {
        this.rootView = rootView;
        this.tvSyncVideo = tvSyncVideo;
        this.tvMaterial = tvMaterial;
        this.tvQuestionBank = tvQuestionBank;
        this.tvComposition = tvComposition;
        this.tvStudyGoal = tvStudyGoal;
        this.tvAncientPoems = tvAncientPoems;
        this.tvDictation = tvDictation;
        this.tvDorbeVio = tvDorbeVio;
        this.tvPinyin = tvPinyin;
        this.tvClassics = tvClassics;
    }

    /**
     * Returns the root typed as View, as ViewBinding declares it.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
