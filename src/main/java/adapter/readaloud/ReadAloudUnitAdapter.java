/*
 * Lists read-aloud units, each with a title header and a nested lesson list that is shown only
 * while the unit is selected. Tapping a header expands the unit through the activity's unitAdapter
 * and passes the unit's first course to selectListener. The first two units always open. Later
 * units open only inside the membership date range, with a valid VIP, or when the activity is
 * marked purchased. Otherwise the tap leads to an order screen, a purchase screen or an unlock
 * dialog.
 */
package adapter.readaloud;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.ShareAdapter;
import com.melsano.tbxapp.activity.SuperCombination.SCCreateOrderActivity;
import com.melsano.tbxapp.activity.book_read_aloud.ReadAloudUnitActivity;
import com.melsano.tbxapp.activity.book_read_aloud.bean.ReadAloudUnitBean;
import com.melsano.tbxapp.activity.user_purchase.PurchaseActivity;
import com.melsano.tbxapp.manager.MembershipDateUtils;
import com.melsano.tbxapp.widget.MyListView;

import callback.UnlockDialogCallback;
import com.melsano.tbxapp.activity.book_read_aloud.bean.ReadAloudCourseBean;

import ui.binding.ProfileListBinding;

import app.util2.DeviceUtils;

import dialog.VisibilityDialog;

public final class ReadAloudUnitAdapter extends ShareAdapter<ReadAloudUnitBean> {
    /**
     * Controls the lock image only for rows from index 2 on; rows 0 and 1 always hide it.
     */
    public boolean showIcon = false;

    /**
     * When this is null, header taps do nothing.
     */
    public SelectListener selectListener;

    public ReadAloudUnitAdapter(Context context) {
        super(context);
    }


    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        final Context context = this.context;


        ProfileListBinding binding;
        View inflate;
        if (convertView == null) {
            // The binding is built by hand. missingId is set before each lookup, so the exception
            // names the first child that is absent.
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_book_read_aloud_details_unit, null, false);
            // id of the child view looked up last, reported when it is missing
            int missingId = R.id.imgLock;
            ImageView avatarImage = ViewBindings.findChildViewById(itemView, R.id.imgLock);
            MyListView myListView = null;
            RelativeLayout contentLayout = null;
            TextView nameText = null;
            if (avatarImage != null) {
                missingId = R.id.listViewCourse;
                myListView = (MyListView) ViewBindings.findChildViewById(itemView, R.id.listViewCourse);
                if (myListView != null) {
                    missingId = R.id.relativeLayout;
                    contentLayout = (RelativeLayout) ViewBindings.findChildViewById(itemView, R.id.relativeLayout);
                    if (contentLayout != null) {
                        missingId = R.id.tvTitle;
                        nameText = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvTitle);
                    }
                }
            }
            // nameText is non-null only if all four lookups succeeded, so this one check covers
            // every child.
            if (nameText == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
            }
            // The cast requires the layout's root to be a LinearLayout; any other root throws
            // ClassCastException.
            LinearLayout root = (LinearLayout) itemView;
            inflate = root;
            binding = new ProfileListBinding(root, avatarImage, myListView, contentLayout, nameText);
            inflate.setTag(binding);
        } else {
            inflate = convertView;
            binding = (ProfileListBinding) inflate.getTag();
        }

        // An empty or null name falls back to a fixed placeholder title.
        binding.nameText.setText(TextUtils.isEmpty(getItem(position).getName()) ? "暂无标题" : getItem(position).getName());

        if (getItem(position).isSelect()) {
            binding.contentLayout.setSelected(true);
            binding.myListView.setVisibility(View.VISIBLE);
        } else {
            binding.contentLayout.setSelected(false);
            binding.myListView.setVisibility(View.GONE);
        }

        // A new listener is attached on each bind, so a recycled row acts on its current position
        // rather than an old one.
        binding.contentLayout.setOnClickListener(new SelectClickListener(position));

        if (position == 0 || position == 1) {
            binding.avatarImage.setVisibility(View.GONE);
        } else {
            if (showIcon) {
                binding.avatarImage.setVisibility(View.VISIBLE);
            } else {
                binding.avatarImage.setVisibility(View.GONE);
            }
        }

        // Each bind builds a fresh lesson adapter and fills it with this unit's courses. The
        // LessonListener records this adapter and row.
        LessonListener lessonListener = new LessonListener(this, position);

        ReadAloudLessonAdapter lessonAdapter = new ReadAloudLessonAdapter(context, lessonListener);

        binding.myListView.setAdapter(lessonAdapter);

        lessonAdapter.setItems(getItem(position).getCourse());


        return inflate;

    }

    public final class SelectClickListener implements View.OnClickListener {
        public final int position;

        public SelectClickListener(int position) {
            this.position = position;
        }

        @Override
        public final void onClick(View view) {
            // Only clicks on the header layout are handled.
            if (view.getId() != R.id.relativeLayout) {
                return;
            }

            SelectListener selectListener = ReadAloudUnitAdapter.this.selectListener;
            if (selectListener == null) {
                return;
            }

            // The adapter is built by ReadAloudUnitActivity, so its context is that activity.
            ReadAloudUnitActivity activity = (ReadAloudUnitActivity) context;

            int i = this.position;
            // The first two units skip the access checks. get(0) requires the unit to have at
            // least one course.
            if (i == 0 || i == 1) {
                activity.unitAdapter.toggleSelect(i);
                selectListener.onSelect(getItem(i).getCourse().get(0));
                return;
            }

            boolean withinDateRange = MembershipDateUtils.isWithinDateRange();


            // The checks short-circuit left to right, so the VIP and purchase checks run only when
            // the date-range check fails.
            if (withinDateRange || MembershipDateUtils.isVipValid()||activity.purchased) {
                activity.unitAdapter.toggleSelect(i);
                selectListener.onSelect(getItem(i).getCourse().get(0));
                return;
            }

            // Without access, a unit opened from a super combination goes to the order screen for
            // readBookId.
            if (activity.isFromSuperCombination) {
                SCCreateOrderActivity.launch(activity.currentActivity, activity.readBookId);
                return;
            }


            // Devices that DeviceUtils flags go to the purchase screen with code 6 and bookId
            // instead of the dialog.
            if (DeviceUtils.isHonorDevice()) {
                PurchaseActivity.start(activity.currentActivity, 6, activity.bookId);
                return;
            }


            // In the remaining case, an unlock dialog is shown with a callback bound to the
            // activity.
            VisibilityDialog visibilityDialog = new VisibilityDialog(activity.currentActivity, new UnlockDialogCallback(activity));
            visibilityDialog.show();
        }
    }

    /**
     * Only this item's flag is flipped and the others stay as they are, so several units can be
     * expanded at once.
     */
    public final void toggleSelect(int position) {
        if (getItem(position).isSelect()) {
            getItem(position).setSelect(false);
        } else {
            getItem(position).setSelect(true);
        }

        notifyDataSetChanged();
    }


    /**
     * Tells a lesson row which unit (adapter and row) it belongs to.
     */
    public static final class LessonListener implements ReadAloudLessonAdapter.LessonListener {
        /**
         * The unit adapter that owns the lesson rows, paired with the row index in unitPosition.
         */
        public final ShareAdapter owner;
        public final int unitPosition;

        public LessonListener(ShareAdapter owner, int unitPosition) {
            this.owner = owner;
            this.unitPosition = unitPosition;
        }
    }

    public interface SelectListener {
        void onSelect(ReadAloudCourseBean item);
    }
}
