/*
 * Gives typed access to the views of the fragment_main_shen_he layout. Callers either use inflate,
 * which builds the view tree and passes its root to bind, or call bind on a tree that already
 * exists. bind fetches sixteen child views by id in a fixed order, casts the root to LinearLayout
 * and passes everything to the constructor, which stores each view in a final field. Once built, a
 * binding never changes, and when it comes from bind each field points at a view inside the tree
 * that getRoot returns.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.melsano.tbxapp.R;
import androidx.viewbinding.ViewBindings;

/**
 * Review-mode home page: word entries, phonics entry, subject tabs with their highlight bars, six category entries and the category list.
 */
public final class FragmentMainShenHeBinding implements ViewBinding {
    /**
     * Root of the tree; bind casts the view it was given to this type, so the layout's top element
     * must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found under id word_frag_myclone and held only as a View, so widget-specific methods need a
     * cast.
     */
    @NonNull
    public final View wordsFirstView;

    /**
     * Found under id word_frag_myword; the id and the field name differ, so search the layout by
     * id when changing it.
     */
    @NonNull
    public final View wordsSecondView;

    @NonNull
    public final View obtenoView;

    /**
     * Paired with englishHighlightView below; the same tab-plus-highlight pair repeats for the
     * chinese and math fields.
     */
    @NonNull
    public final LinearLayout englishTabLayout;

    @NonNull
    public final View englishHighlightView;

    @NonNull
    public final LinearLayout chineseTabLayout;

    @NonNull
    public final View chineseHighlightView;

    @NonNull
    public final LinearLayout mathTabLayout;

    @NonNull
    public final View mathHighlightView;

    /**
     * The six category texts map to tv_first_category through tv_sixth_category, one field per id
     * in the same order.
     */
    @NonNull
    public final TextView tvFirstCategory;

    @NonNull
    public final TextView tvSecondCategory;

    @NonNull
    public final TextView tvThirdCategory;

    @NonNull
    public final TextView tvFourthCategory;

    @NonNull
    public final TextView tvFifthCategory;

    @NonNull
    public final TextView tvSixthCategory;

    /**
     * Bound to category_recycler_view, the last id bind checks, so it is reported missing only
     * when every other view was found.
     */
    @NonNull
    public final RecyclerView categoryRecyclerView;

    public FragmentMainShenHeBinding(@NonNull LinearLayout rootView, @NonNull View wordsFirstView, @NonNull View wordsSecondView, @NonNull View obtenoView, @NonNull LinearLayout englishTabLayout, @NonNull View englishHighlightView, @NonNull LinearLayout chineseTabLayout, @NonNull View chineseHighlightView, @NonNull LinearLayout mathTabLayout, @NonNull View mathHighlightView, @NonNull TextView tvFirstCategory, @NonNull TextView tvSecondCategory, @NonNull TextView tvThirdCategory, @NonNull TextView tvFourthCategory, @NonNull TextView tvFifthCategory, @NonNull TextView tvSixthCategory, @NonNull RecyclerView categoryRecyclerView) {
        this.rootView = rootView;
        this.wordsFirstView = wordsFirstView;
        this.wordsSecondView = wordsSecondView;
        this.obtenoView = obtenoView;
        this.englishTabLayout = englishTabLayout;
        this.englishHighlightView = englishHighlightView;
        this.chineseTabLayout = chineseTabLayout;
        this.chineseHighlightView = chineseHighlightView;
        this.mathTabLayout = mathTabLayout;
        this.mathHighlightView = mathHighlightView;
        this.tvFirstCategory = tvFirstCategory;
        this.tvSecondCategory = tvSecondCategory;
        this.tvThirdCategory = tvThirdCategory;
        this.tvFourthCategory = tvFourthCategory;
        this.tvFifthCategory = tvFifthCategory;
        this.tvSixthCategory = tvSixthCategory;
        this.categoryRecyclerView = categoryRecyclerView;
    }

    /**
     * Narrows the return type to LinearLayout, so callers can use layout methods on the root
     * without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's own layout_ attributes from the XML are not turned into layout
     * params, and the root is attached to nothing.
     */
    @NonNull
    public static FragmentMainShenHeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainShenHeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout's own root
        // rather than the parent, which is the view bind needs to cast.
        View root = inflater.inflate(R.layout.fragment_main_shen_he, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing view fails only after the root has already been
        // added to the parent.
        return bind(root);
    }

    /**
     * Looks up every view by id; a missing one ends in a NullPointerException naming its id.
     */
    @NonNull
    public static FragmentMainShenHeBinding bind(@NonNull View rootView) {
        // Holds the resource id of the lookup in progress; after a break it names the view that
        // was not found.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path below; a
        // successful pass never reaches that path because the block ends in a return.
        missingId: {
            id = R.id.word_frag_myclone;
            // findChildViewById returns null when no child matches the id, and that null is the
            // only thing that breaks out here.
            View wordsFirstView = ViewBindings.findChildViewById(rootView, id);
            if (wordsFirstView == null) {
                break missingId;
            }

            id = R.id.word_frag_myword;
            View wordsSecondView = ViewBindings.findChildViewById(rootView, id);
            if (wordsSecondView == null) {
                break missingId;
            }

            id = R.id.obteno_view;
            View obtenoView = ViewBindings.findChildViewById(rootView, id);
            if (obtenoView == null) {
                break missingId;
            }

            id = R.id.english_tab_layout;
            // findChildViewById is generic, so this assignment carries an implicit cast; a view of
            // another type under this id throws ClassCastException instead of reaching the error
            // path.
            LinearLayout englishTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (englishTabLayout == null) {
                break missingId;
            }

            id = R.id.english_highlight_view;
            View englishHighlightView = ViewBindings.findChildViewById(rootView, id);
            if (englishHighlightView == null) {
                break missingId;
            }

            id = R.id.chinese_tab_layout;
            LinearLayout chineseTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (chineseTabLayout == null) {
                break missingId;
            }

            id = R.id.chinese_highlight_view;
            View chineseHighlightView = ViewBindings.findChildViewById(rootView, id);
            if (chineseHighlightView == null) {
                break missingId;
            }

            id = R.id.math_tab_layout;
            LinearLayout mathTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (mathTabLayout == null) {
                break missingId;
            }

            id = R.id.math_highlight_view;
            View mathHighlightView = ViewBindings.findChildViewById(rootView, id);
            if (mathHighlightView == null) {
                break missingId;
            }

            id = R.id.tv_first_category;
            TextView tvFirstCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstCategory == null) {
                break missingId;
            }

            id = R.id.tv_second_category;
            TextView tvSecondCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondCategory == null) {
                break missingId;
            }

            id = R.id.tv_third_category;
            TextView tvThirdCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvThirdCategory == null) {
                break missingId;
            }

            id = R.id.tv_fourth_category;
            TextView tvFourthCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvFourthCategory == null) {
                break missingId;
            }

            id = R.id.tv_fifth_category;
            TextView tvFifthCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvFifthCategory == null) {
                break missingId;
            }

            id = R.id.tv_sixth_category;
            TextView tvSixthCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvSixthCategory == null) {
                break missingId;
            }

            id = R.id.category_recycler_view;
            RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (categoryRecyclerView == null) {
                break missingId;
            }

            // The root is cast only after all sixteen lookups pass, so a non-LinearLayout root
            // with every child present throws ClassCastException here.
            return new FragmentMainShenHeBinding((LinearLayout) rootView, wordsFirstView, wordsSecondView, obtenoView, englishTabLayout, englishHighlightView, chineseTabLayout, chineseHighlightView, mathTabLayout, mathHighlightView, tvFirstCategory, tvSecondCategory, tvThirdCategory, tvFourthCategory, tvFifthCategory, tvSixthCategory, categoryRecyclerView);
        }
        // Example: if tv_third_category is absent, the first eleven lookups succeed, id still
        // holds R.id.tv_third_category, and the message carries that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
