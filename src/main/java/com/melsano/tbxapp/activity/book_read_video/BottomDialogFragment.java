/*
 * Dialog docked at the bottom with two tabs, a summary shown by ZjFrag and a quiz shown by XcFrag,
 * with one of them visible in container_layout at a time. onCreateView binds the views, onStart
 * sets up the window, and onViewCreated wires the clicks and opens the tab named by the "type"
 * argument. showTab creates each child fragment the first time it is needed, then only hides and
 * shows it, and passes the current position to it. Dismissing the dialog calls the optional
 * DismissListener.
 */
package com.melsano.tbxapp.activity.book_read_video;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.book_read_video.fragment.XcFrag;
import com.melsano.tbxapp.activity.book_read_video.fragment.ZjFrag;

import ui.binding.BottomDialogBinding;
import androidx.viewbinding.ViewBindings;

public class BottomDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Callback for the host, run after the dialog itself has been dismissed.
     */
    public interface DismissListener {
        void onDismiss();
    }

    public BottomDialogBinding binding;

    public DismissListener dismissListener;

    /**
     * Child fragment manager, set in onViewCreated. showTab depends on it, so it cannot run before
     * the view has been created.
     */
    public FragmentManager fragmentManager;

    /**
     * Handed to the opened child fragment as its "position" argument each time showTab runs; it
     * must be set before the tab is shown for the value to reach the child.
     */
    public int position = 0;

    /**
     * Each child is created by showTab on first use and then kept, so switching tabs reuses the
     * same instances.
     */
    public ZjFrag summaryFragment;
    public XcFrag quizFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_dialog, container, false);
        // container_layout is only checked, not stored in the binding, because showTab adds the
        // child fragments by its id.
        int missingId = R.id.container_layout;
        if (ViewBindings.findChildViewById(view, R.id.container_layout) != null) {
            missingId = R.id.close_image;
            ImageView closeImage = (ImageView) ViewBindings.findChildViewById(view, R.id.close_image);
            if (closeImage != null) {
                missingId = R.id.tv_title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                if (title != null) {
                    missingId = R.id.quiz_tab;
                    TextView quizTab = (TextView) ViewBindings.findChildViewById(view, R.id.quiz_tab);
                    if (quizTab != null) {
                        missingId = R.id.tv_desc;
                        TextView desc = (TextView) ViewBindings.findChildViewById(view, R.id.tv_desc);
                        if (desc != null) {
                            missingId = R.id.summary_tab;
                            TextView summaryTab = (TextView) ViewBindings.findChildViewById(view, R.id.summary_tab);
                            if (summaryTab != null) {
                                LinearLayout rootLayout = (LinearLayout) view;
                                binding = new BottomDialogBinding(rootLayout, closeImage, title, quizTab, desc, summaryTab);
                                return rootLayout;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; missingId names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window only exists once the dialog has started. It gets the bg_r16 background and
        // dialog_anim animation, and is docked at the bottom, full width and as tall as its
        // content.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(requireActivity().getDrawable(R.drawable.bg_r16));
            WindowManager.LayoutParams params = window.getAttributes();
            params.windowAnimations = R.style.dialog_anim;
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.quizTab.setOnClickListener(this);
        binding.summaryTab.setOnClickListener(this);
        binding.closeImage.setOnClickListener(this);

        fragmentManager = getChildFragmentManager();
        // getArguments() must be non-null. Type 1 opens the summary and 2 the quiz; a missing type
        // reads as 0, so neither is shown.
        showTab(getArguments().getInt("type"));
    }

    /**
     * Hides both children first, then adds or shows the one for tab, so only the requested child
     * is left visible. Any value other than 1 or 2 hides both and leaves the header text
     * unchanged.
     */
    public final void showTab(final int tab) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (summaryFragment != null) {
            ft.hide(summaryFragment);
        }
        if (quizFragment != null) {
            ft.hide(quizFragment);
        }
        switch (tab) {
            case (1):
                if (summaryFragment == null) {
                    summaryFragment = new ZjFrag();
                    ft.add(R.id.container_layout, summaryFragment);
                } else {
                    ft.show(summaryFragment);
                }
                // New arguments are set on every visit so the child gets the current position.
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                summaryFragment.setArguments(bundle);
                // Clearing both tabs before selecting one keeps exactly one tab highlighted.
                binding.summaryTab.setSelected(false);
                binding.quizTab.setSelected(false);
                binding.summaryTab.setSelected(true);
                binding.title.setText("本课总结");
                binding.desc.setText("基于当前视频和课程目录回答");
                break;
            case (2):
                if (quizFragment == null) {
                    quizFragment = new XcFrag();
                    ft.add(R.id.container_layout, quizFragment);
                } else {
                    ft.show(quizFragment);
                }
                Bundle quizArgs = new Bundle();
                quizArgs.putInt("position", position);
                quizFragment.setArguments(quizArgs);
                binding.summaryTab.setSelected(false);
                binding.quizTab.setSelected(false);
                binding.quizTab.setSelected(true);
                binding.title.setText("随堂小测");
                binding.desc.setText("看完马上检查是否听懂");
                break;
        }
        // commit() schedules the transaction, which is applied after this method returns.
        ft.commit();
    }

    @Override
    public void onClick(View view) {
        // Close dismisses the dialog; a tab click calls showTab even when that tab is already
        // open.
        int id = view.getId();
        if (id == R.id.close_image) {
            dismiss();
        } else if (id == R.id.quiz_tab) {
            showTab(2);
        } else if (id == R.id.summary_tab) {
            showTab(1);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The listener is optional and runs only after the dialog has been dismissed.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

}
