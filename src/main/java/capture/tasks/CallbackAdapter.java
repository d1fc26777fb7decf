/*
 * Adapts one target object to several callback interfaces. Each method casts target to the type it
 * needs: a details screen for unit clicks, or a completer holder when a future is set up. The
 * target must match the callback that is actually invoked, or the cast throws ClassCastException.
 */
package capture.tasks;

import android.content.Intent;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.melsano.tbxapp.activity.SuperCombination.SCCreateOrderActivity;
import com.melsano.tbxapp.activity.book_words.UnitActivity1;
import com.melsano.tbxapp.activity.book_words.PriveLorDetailsActivity;
import com.melsano.tbxapp.activity.book_words.adapter.UnitAdapter;
import com.melsano.tbxapp.activity.book_words.bean.PriveLorDetailsUnitBean;
import com.melsano.tbxapp.activity.user_member.MembersActivity;
import com.melsano.tbxapp.manager.MembershipDateUtils;

import dialog.GradeDialog;

public final class CallbackAdapter implements CallbackToFutureAdapter.Resolver,
        UnitAdapter.UnitAdapterListener, GradeDialog.Callback {
    public final Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    /**
     * Opens the unit screen with the book id, model and clicked position as extras, unless the
     * unit is locked.
     */
    public final void onItemClick(int position) {
        PriveLorDetailsActivity activity = (PriveLorDetailsActivity) this.target;
        PriveLorDetailsUnitBean item = activity.adapter.getItem(position);
        // Units after the first need a membership unless the book is already unlocked
        if (position != 0 && !MembershipDateUtils.isVipValid() && !activity.purchased) {
            // A locked unit reached from a combined offer opens that offer's order screen for the
            // read-book id; any other locked unit opens the membership screen.
            if (activity.fromSuperCombination) {
                SCCreateOrderActivity.start(activity, activity.readBookId);
            } else {
                MembersActivity.startForAction(activity);
            }
            return;
        }
        Intent intent = new Intent(activity, UnitActivity1.class);
        intent.putExtra("bookId", activity.bookId);
        intent.putExtra("model", activity.model);
        intent.putExtra("unitPosition", position);
        activity.startActivity(intent);
    }

    /**
     * Stores the completer in the holder so it can be completed later; the returned string only
     * labels the future in its description.
     */
    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ((CompleterHolder) this.target).completer = completer;
        return "CaptureCompleteFuture";
    }
}
