package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View holder for the layout that SubjectMathFrag builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class SubjectMathBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvOlympiad;

    @NonNull
    public final TextView tvOralCalc;

    @NonNull
    public final TextView tvSyncVideo;

    @NonNull
    public final TextView tvMaterial;

    @NonNull
    public final TextView tvQuestionBank;

    @NonNull
    public final TextView tvQuickCalc;

    @NonNull
    public final TextView tvExtracurricular;

    public SubjectMathBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOlympiad, @NonNull TextView tvOralCalc, @NonNull TextView tvSyncVideo, @NonNull TextView tvMaterial, @NonNull TextView tvQuestionBank, @NonNull TextView tvQuickCalc, @NonNull TextView tvExtracurricular) {
        this.rootView = rootView;
        this.tvOlympiad = tvOlympiad;
        this.tvOralCalc = tvOralCalc;
        this.tvSyncVideo = tvSyncVideo;
        this.tvMaterial = tvMaterial;
        this.tvQuestionBank = tvQuestionBank;
        this.tvQuickCalc = tvQuickCalc;
        this.tvExtracurricular = tvExtracurricular;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
