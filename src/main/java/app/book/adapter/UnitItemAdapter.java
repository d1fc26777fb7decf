/*
 * Shows each unit as an expandable block with a title, a description and an embedded course list;
 * the unit's isSelect flag serves as its expanded state. Each bind creates a new CourseItemAdapter
 * with a UnitSelectionHandler, so course taps can reach this adapter's localFolder and bookTag.
 * Header taps go through the listener, cast to AudioUnitActivity.UnitHandler. The first two units
 * toggle freely. Other units toggle only when a membership, purchase or free-access check passes;
 * otherwise a dialog offers purchase, membership or a sign-in cash-back check.
 */
package app.book.adapter;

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
import com.melsano.tbxapp.activity.book_audio.AudioUnitActivity;
import com.melsano.tbxapp.activity.book_audio.bean.BookAudioDetailsModel;
import com.melsano.tbxapp.manager.MembershipDateUtils;
import com.melsano.tbxapp.widget.MyListView;

import androidx.viewbinding.ViewBindings;


import ui.binding.ItemBookAudioDetailsUnitBinding;

import dialog.VisibilityDialog;

import app.util2.UserPrefs;

// 单元item适配器，包含：单元标题，课文列表
@Deprecated
public final class UnitItemAdapter extends ShareAdapter<BookAudioDetailsModel.UnitItemModel> {
    /**
     * Read by course clicks: an empty localFolder stops playback, and bookTag is passed on to the
     * player.
     */
    public String localFolder, bookTag;
    /**
     * Affects the icon only for units from index 2 onward.
     */
    public boolean showSelector = false;

    public interface UnitActionCallback {
    }

    /**
     * Must be an AudioUnitActivity.UnitHandler, or the click cast throws. When it is null,
     * header clicks do nothing.
     */
    public UnitActionCallback listener;

    public UnitItemAdapter(Context context) {
        super(context);
    }

    /**
     * Flips only this unit's expanded flag and redraws, so several units can be open at once.
     */
    public final void toggleSelect(int position) {
        if (getItem(position).isSelect()) {
            getItem(position).setSelect(false);
        } else {
            getItem(position).setSelect(true);
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ItemBookAudioDetailsUnitBinding binding;
        Context context = this.context;
        if (view == null) {
            // The row is inflated by hand, and each required child view that is missing fails at
            // once with its resource name.
            view = LayoutInflater.from(context).inflate(R.layout.item_book_audio_details_unit, null, false);
            ImageView icon = ViewBindings.findChildViewById(view, R.id.icon);
            if (icon == null) {
                final String idStr = view.getResources().getResourceName(R.id.icon);
                throw new NullPointerException("Missing required view with ID: ".concat(idStr));
            }
            MyListView listView = ViewBindings.findChildViewById(view, R.id.list_view);
            if (listView == null) {
                final String idStr = view.getResources().getResourceName(R.id.list_view);
                throw new NullPointerException("Missing required view with ID: ".concat(idStr));
            }
            RelativeLayout footerLayout = ViewBindings.findChildViewById(view, R.id.footer_layout);
            if (footerLayout == null) {
                final String idStr = view.getResources().getResourceName(R.id.footer_layout);
                throw new NullPointerException("Missing required view with ID: ".concat(idStr));
            }
            TextView descText = ViewBindings.findChildViewById(view, R.id.tvSubtitle);
            if (descText == null) {
                final String idStr = view.getResources().getResourceName(R.id.tvSubtitle);
                throw new NullPointerException("Missing required view with ID: ".concat(idStr));
            }
            // The title is bound to the subtitle_text view and the description to the tvSubtitle
            // view.
            TextView titleText = ViewBindings.findChildViewById(view, R.id.subtitle_text);
            if (titleText == null) {
                final String idStr = view.getResources().getResourceName(R.id.subtitle_text);
                throw new NullPointerException("Missing required view with ID: ".concat(idStr));
            }

            binding = new ItemBookAudioDetailsUnitBinding(
                    (LinearLayout) view,
                    icon,
                    listView,
                    footerLayout,
                    descText,
                    titleText
            );
            view.setTag(binding);
        } else {
            binding = (ItemBookAudioDetailsUnitBinding) view.getTag();
        }
        // A null or empty name or description is replaced with a placeholder.
        binding.titleText.setText(TextUtils.isEmpty(getItem(i).getName()) ? "暂无标题"
                : getItem(i).getName());

        String desc = TextUtils.isEmpty(getItem(i).getDesc()) ? "暂无" : getItem(i).getDesc();
        binding.descText.setText(desc);
        // The expanded flag sets both the header's selected state and whether the course list is
        // visible.
        if (getItem(i).isSelect()) {
            binding.header.setSelected(true);
            binding.listView.setVisibility(View.VISIBLE);
        } else {
            binding.header.setSelected(false);
            binding.listView.setVisibility(View.GONE);
        }

        // The listener acts only when the clicked view's id is footer_layout.
        binding.header.setOnClickListener(new UnitClickListener(i));
        // The first two units never show the icon, matching the free toggle for positions 0 and 1
        // in onClick.
        if (i == 0 || i == 1) {
            binding.icon.setVisibility(View.GONE);
        } else {
            if (showSelector) {
                binding.icon.setVisibility(View.VISIBLE);
            } else {
                binding.icon.setVisibility(View.GONE);
            }
        }
        // A new course adapter is built on every bind; it captures index i and the unit's course
        // list from getZhangjie.
        CourseItemAdapter courseAdapter = new CourseItemAdapter(context,
                new UnitSelectionHandler(UnitItemAdapter.this, i));
        courseAdapter.setItems(getItem(i).getZhangjie());
        binding.listView.setAdapter(courseAdapter);
        return view;
    }

    public final class UnitClickListener implements View.OnClickListener {
        public final int position;

        public UnitClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            final int id = v.getId();
            if (id == R.id.footer_layout) {
                if (listener != null) {
                    // Toggles go to the activity's listAdapter, not necessarily to the adapter
                    // that built this row.
                    AudioUnitActivity outer = ((AudioUnitActivity.UnitHandler) listener).activity;
                    //处理点击
                    if (position == 0 || position == 1) {
                        outer.listAdapter.toggleSelect(position);
                        return;
                    }
                    // Passing any one of the four checks lets the unit toggle.
                    if (MembershipDateUtils.isWithinDateRange() || MembershipDateUtils.isVipValid() ||
                            outer.bought || UserPrefs.isClickReadFree()) {
                        outer.listAdapter.toggleSelect(position);
                    } else {
                        // When no check passes, the unit stays unchanged and a dialog is shown
                        // instead.
                        new VisibilityDialog(outer.currentActivity, (VisibilityDialog.ActionListener) action -> {
                            // 1 buys this audio book, 2 opens membership, 3 checks the sign-in
                            // cash back.
                            if (action == 1) {
                                com.melsano.tbxapp.activity.user_purchase.PurchaseActivity.start(outer.currentActivity, 3, outer.bookId);
                            } else if (action == 2) {
                                com.melsano.tbxapp.activity.user_member.MembersActivity.startForBook(outer.currentActivity, 3, outer.bookId);
                            } else if (action == 3) {
                                new com.melsano.tbxapp.http.SignReturnCashChecker(outer.currentActivity).fetchSignStatus();
                            }
                        }).show();
                    }
                }
            }
        }
    }
}
