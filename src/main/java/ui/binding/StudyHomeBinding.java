/*
 * Holds typed references to the study home page's views and, through bind, finds them under an
 * already inflated root. bind looks up thirty views one after another by resource id and stops at
 * the first one not found. If all are found, it passes them with the root to the constructor,
 * which stores them in final fields. getRoot returns that root as a LinearLayout. The lookup
 * order, the constructor's parameter order and the field list match one to one, so a view added to
 * the layout needs a field, a lookup and a parameter kept in step.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.widget.RoundImageView;
import androidx.viewbinding.ViewBindings;

/**
 * Study home page (学习): subject tabs, word and subject entries, the last-read book, the super-combination entries and the course list. The subject pages go into the FrameLayout @id/fragment.
 */
public final class StudyHomeBinding implements ViewBinding {
    /**
     * This is also the view bind receives, cast to LinearLayout; it is never looked up by id
     * itself.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found like the others by id among the root's descendants, so it need not be a direct child
     * of the root.
     */
    @NonNull
    public final ScrollView scrollView;

    /**
     * Each subject tab is a LinearLayout paired with its own TextView field, and the two are found
     * under two separate ids.
     */
    @NonNull
    public final LinearLayout tabEnglish;

    @NonNull
    public final TextView tvEnglish;

    @NonNull
    public final LinearLayout tabChinese;

    @NonNull
    public final TextView tvChinese;

    @NonNull
    public final LinearLayout tabMath;

    @NonNull
    public final TextView tvMath;

    @NonNull
    public final TextView btnWordMemorize;

    @NonNull
    public final TextView btnWordDictation;

    @NonNull
    public final TextView btnObteno;

    @NonNull
    public final TextView btnSyncMath;

    @NonNull
    public final TextView btnExtraTutoring;

    @NonNull
    public final TextView btnChineseGrade;

    @NonNull
    public final TextView btnEnglishGrade;

    @NonNull
    public final TextView btnMathGrade;

    @NonNull
    public final TextView btnPremiumCourse;

    @NonNull
    public final RelativeLayout bookReadLayout;

    /**
     * bookCover is typed as the app's RoundImageView, so the view with that id must be of that
     * class or bind fails with a ClassCastException.
     */
    @NonNull
    public final RoundImageView bookCover;

    @NonNull
    public final TextView readBookTitle;

    @NonNull
    public final TextView readClickCount;

    @NonNull
    public final TextView tvTextbookReading;

    @NonNull
    public final LinearLayout superCombinationLayout;

    @NonNull
    public final ImageView ivSectionLeft;

    @NonNull
    public final ImageView ivSectionRight;

    @NonNull
    public final TextView scWordsRecite;

    @NonNull
    public final TextView scWordsSpell;

    @NonNull
    public final TextView scSyncVideo;

    @NonNull
    public final TextView scTextbookRead;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final RecyclerView courseList;

    /**
     * Stores the thirty-one arguments unchanged with no null check. Most share the TextView type,
     * so a swapped pair compiles, and only bind's call keeps the order right.
     */
    public StudyHomeBinding(@NonNull LinearLayout rootView, @NonNull ScrollView scrollView, @NonNull LinearLayout tabEnglish, @NonNull TextView tvEnglish, @NonNull LinearLayout tabChinese, @NonNull TextView tvChinese, @NonNull LinearLayout tabMath, @NonNull TextView tvMath, @NonNull TextView btnWordMemorize, @NonNull TextView btnWordDictation, @NonNull TextView btnObteno, @NonNull TextView btnSyncMath, @NonNull TextView btnExtraTutoring, @NonNull TextView btnChineseGrade, @NonNull TextView btnEnglishGrade, @NonNull TextView btnMathGrade, @NonNull TextView btnPremiumCourse, @NonNull RelativeLayout bookReadLayout, @NonNull RoundImageView bookCover, @NonNull TextView readBookTitle, @NonNull TextView readClickCount, @NonNull TextView tvTextbookReading, @NonNull LinearLayout superCombinationLayout, @NonNull ImageView ivSectionLeft, @NonNull ImageView ivSectionRight, @NonNull TextView scWordsRecite, @NonNull TextView scWordsSpell, @NonNull TextView scSyncVideo, @NonNull TextView scTextbookRead, @NonNull TextView tvMore, @NonNull RecyclerView courseList) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.tabEnglish = tabEnglish;
        this.tvEnglish = tvEnglish;
        this.tabChinese = tabChinese;
        this.tvChinese = tvChinese;
        this.tabMath = tabMath;
        this.tvMath = tvMath;
        this.btnWordMemorize = btnWordMemorize;
        this.btnWordDictation = btnWordDictation;
        this.btnObteno = btnObteno;
        this.btnSyncMath = btnSyncMath;
        this.btnExtraTutoring = btnExtraTutoring;
        this.btnChineseGrade = btnChineseGrade;
        this.btnEnglishGrade = btnEnglishGrade;
        this.btnMathGrade = btnMathGrade;
        this.btnPremiumCourse = btnPremiumCourse;
        this.bookReadLayout = bookReadLayout;
        this.bookCover = bookCover;
        this.readBookTitle = readBookTitle;
        this.readClickCount = readClickCount;
        this.tvTextbookReading = tvTextbookReading;
        this.superCombinationLayout = superCombinationLayout;
        this.ivSectionLeft = ivSectionLeft;
        this.ivSectionRight = ivSectionRight;
        this.scWordsRecite = scWordsRecite;
        this.scWordsSpell = scWordsSpell;
        this.scSyncVideo = scSyncVideo;
        this.scTextbookRead = scTextbookRead;
        this.tvMore = tvMore;
        this.courseList = courseList;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers get the root's class without
     * a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up every view by id; a missing one ends in a NullPointerException naming its id.
     */
    @NonNull
    public static StudyHomeBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the id of the
        // lookup that failed.
        int id;
        // Any break leaves this block and skips the return, so control reaches the throw below
        // only when a view is not found.
        missingId: {
            // Each id is assigned before its lookup, and that ordering is what lets the error
            // message name the exact view.
            id = R.id.scrollView;
            // ViewBindings.findChildViewById searches the root's children and their descendants
            // but not the root itself, and it returns null when the root is not a ViewGroup.
            // Passing a non-group view therefore makes this first lookup fail, and the error names
            // scrollView.
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // Lookups run in field order, and if several views are absent only the first in this
            // order is reported; for example, with tabEnglish and tvMath both gone, the message
            // names tabEnglish.
            id = R.id.tabEnglish;
            LinearLayout tabEnglish = ViewBindings.findChildViewById(rootView, id);
            if (tabEnglish == null) {
                break missingId;
            }

            id = R.id.tvEnglish;
            TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
            if (tvEnglish == null) {
                break missingId;
            }

            id = R.id.tabChinese;
            LinearLayout tabChinese = ViewBindings.findChildViewById(rootView, id);
            if (tabChinese == null) {
                break missingId;
            }

            id = R.id.tvChinese;
            TextView tvChinese = ViewBindings.findChildViewById(rootView, id);
            if (tvChinese == null) {
                break missingId;
            }

            id = R.id.tabMath;
            LinearLayout tabMath = ViewBindings.findChildViewById(rootView, id);
            if (tabMath == null) {
                break missingId;
            }

            id = R.id.tvMath;
            TextView tvMath = ViewBindings.findChildViewById(rootView, id);
            if (tvMath == null) {
                break missingId;
            }

            // The result is cast to the declared type on assignment, so a view with this id that
            // is not a TextView throws a ClassCastException here instead of breaking out.
            id = R.id.btnWordMemorize;
            TextView btnWordMemorize = ViewBindings.findChildViewById(rootView, id);
            if (btnWordMemorize == null) {
                break missingId;
            }

            id = R.id.btnWordDictation;
            TextView btnWordDictation = ViewBindings.findChildViewById(rootView, id);
            if (btnWordDictation == null) {
                break missingId;
            }

            id = R.id.btnObteno;
            TextView btnObteno = ViewBindings.findChildViewById(rootView, id);
            if (btnObteno == null) {
                break missingId;
            }

            id = R.id.btnSyncMath;
            TextView btnSyncMath = ViewBindings.findChildViewById(rootView, id);
            if (btnSyncMath == null) {
                break missingId;
            }

            id = R.id.btnExtraTutoring;
            TextView btnExtraTutoring = ViewBindings.findChildViewById(rootView, id);
            if (btnExtraTutoring == null) {
                break missingId;
            }

            id = R.id.btnChineseGrade;
            TextView btnChineseGrade = ViewBindings.findChildViewById(rootView, id);
            if (btnChineseGrade == null) {
                break missingId;
            }

            id = R.id.btnEnglishGrade;
            TextView btnEnglishGrade = ViewBindings.findChildViewById(rootView, id);
            if (btnEnglishGrade == null) {
                break missingId;
            }

            id = R.id.btnMathGrade;
            TextView btnMathGrade = ViewBindings.findChildViewById(rootView, id);
            if (btnMathGrade == null) {
                break missingId;
            }

            id = R.id.btnPremiumCourse;
            TextView btnPremiumCourse = ViewBindings.findChildViewById(rootView, id);
            if (btnPremiumCourse == null) {
                break missingId;
            }

            id = R.id.bookReadLayout;
            RelativeLayout bookReadLayout = ViewBindings.findChildViewById(rootView, id);
            if (bookReadLayout == null) {
                break missingId;
            }

            id = R.id.bookCover;
            RoundImageView bookCover = ViewBindings.findChildViewById(rootView, id);
            if (bookCover == null) {
                break missingId;
            }

            id = R.id.readBookTitle;
            TextView readBookTitle = ViewBindings.findChildViewById(rootView, id);
            if (readBookTitle == null) {
                break missingId;
            }

            id = R.id.readClickCount;
            TextView readClickCount = ViewBindings.findChildViewById(rootView, id);
            if (readClickCount == null) {
                break missingId;
            }

            id = R.id.tvTextbookReading;
            TextView tvTextbookReading = ViewBindings.findChildViewById(rootView, id);
            if (tvTextbookReading == null) {
                break missingId;
            }

            // Layout containers such as this one are required too: hiding one is fine, but
            // removing it from the layout makes bind throw.
            id = R.id.superCombinationLayout;
            LinearLayout superCombinationLayout = ViewBindings.findChildViewById(rootView, id);
            if (superCombinationLayout == null) {
                break missingId;
            }

            id = R.id.ivSectionLeft;
            ImageView ivSectionLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivSectionLeft == null) {
                break missingId;
            }

            id = R.id.ivSectionRight;
            ImageView ivSectionRight = ViewBindings.findChildViewById(rootView, id);
            if (ivSectionRight == null) {
                break missingId;
            }

            id = R.id.scWordsRecite;
            TextView scWordsRecite = ViewBindings.findChildViewById(rootView, id);
            if (scWordsRecite == null) {
                break missingId;
            }

            id = R.id.scWordsSpell;
            TextView scWordsSpell = ViewBindings.findChildViewById(rootView, id);
            if (scWordsSpell == null) {
                break missingId;
            }

            id = R.id.scSyncVideo;
            TextView scSyncVideo = ViewBindings.findChildViewById(rootView, id);
            if (scSyncVideo == null) {
                break missingId;
            }

            id = R.id.scTextbookRead;
            TextView scTextbookRead = ViewBindings.findChildViewById(rootView, id);
            if (scTextbookRead == null) {
                break missingId;
            }

            id = R.id.tvMore;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            // This is the last lookup; only once it succeeds are all thirty locals set and in
            // scope for the return.
            id = R.id.courseList;
            RecyclerView courseList = ViewBindings.findChildViewById(rootView, id);
            if (courseList == null) {
                break missingId;
            }

            // The cast runs after every lookup, so a root that is not a LinearLayout passes all
            // the checks and then throws a ClassCastException here.
            return new StudyHomeBinding((LinearLayout) rootView, scrollView, tabEnglish, tvEnglish, tabChinese, tvChinese, tabMath, tvMath, btnWordMemorize, btnWordDictation, btnObteno, btnSyncMath, btnExtraTutoring, btnChineseGrade, btnEnglishGrade, btnMathGrade, btnPremiumCourse, bookReadLayout, bookCover, readBookTitle, readClickCount, tvTextbookReading, superCombinationLayout, ivSectionLeft, ivSectionRight, scWordsRecite, scWordsSpell, scSyncVideo, scTextbookRead, tvMore, courseList);
        }
        // Resources.getResourceName gives the full name in package:type/entry form; for example,
        // an absent tvMath yields a name ending in id/tvMath.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing a NullPointerException rather than returning null means a caller can never get
        // a binding with an empty field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
