package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View holder for the layout that SubjectEnglishFrag builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class SubjectEnglishBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvSyncVideo;

    @NonNull
    public final TextView tvMaterial;

    @NonNull
    public final TextView tvQuestionBank;

    @NonNull
    public final TextView tvBookVideo;

    @NonNull
    public final TextView tvReadAloud;

    @NonNull
    public final TextView tvPhonetic;

    @NonNull
    public final TextView tvExtra;

    public SubjectEnglishBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSyncVideo, @NonNull TextView tvMaterial, @NonNull TextView tvQuestionBank, @NonNull TextView tvBookVideo, @NonNull TextView tvReadAloud, @NonNull TextView tvPhonetic, @NonNull TextView tvExtra) {
        this.rootView = rootView;
        this.tvSyncVideo = tvSyncVideo;
        this.tvMaterial = tvMaterial;
        this.tvQuestionBank = tvQuestionBank;
        this.tvBookVideo = tvBookVideo;
        this.tvReadAloud = tvReadAloud;
        this.tvPhonetic = tvPhonetic;
        this.tvExtra = tvExtra;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
