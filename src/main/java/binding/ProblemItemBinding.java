/*
 * Holds the root and the two text views of a question-and-answer row; bind looks both up under the
 * given root and casts the root to LinearLayout.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.melsano.tbxapp.R;
import androidx.viewbinding.ViewBindings;

/**
 * One row of the membership FAQ list: question and answer.
 */
public final class ProblemItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView questionText;

    @NonNull
    public final TextView answerText;

    public ProblemItemBinding(@NonNull LinearLayout rootView, @NonNull TextView questionText, @NonNull TextView answerText) {
        this.rootView = rootView;
        this.questionText = questionText;
        this.answerText = answerText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up every view by id; a missing one ends in a NullPointerException naming its id.
     */
    @NonNull
    public static ProblemItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still set to the view that
        // was missing, so the code after the block can name it. Only a full match returns from
        // inside the block.
        missingId: {
            id = R.id.questionText;
            TextView questionText = ViewBindings.findChildViewById(rootView, id);
            if (questionText == null) {
                break missingId;
            }

            id = R.id.answerText;
            TextView answerText = ViewBindings.findChildViewById(rootView, id);
            if (answerText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ProblemItemBinding((LinearLayout) rootView, questionText, answerText);
        }
        // getResourceName turns the numeric id into its full resource name, such as
        // package:id/answerText, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
