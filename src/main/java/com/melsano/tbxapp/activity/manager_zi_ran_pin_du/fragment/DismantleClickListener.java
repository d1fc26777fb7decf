/*
 * Handles a tap on one syllable tag by appending the tag to the fragment's selected list until the
 * list holds as many entries as the current spell has syllables, then checks the order against the
 * syllable ids. The adapter shares that same list, so each tap redraws the selection. A full
 * correct answer plays the right sound, shows success and posts IntHolder(3) on the default
 * EventBus.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du.fragment;

import android.graphics.Color;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.melsano.tbxapp.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import signal.IntHolder;

public final class DismantleClickListener implements View.OnClickListener {
    public final DismantleFragment dismantleFragment;
    public final AppCompatTextView tagView;

    public DismantleClickListener(DismantleFragment dismantleFragment, AppCompatTextView tagView) {
        this.dismantleFragment = dismantleFragment;
        this.tagView = tagView;
    }

    @Override
    public final void onClick(View v) {
        DismantleFragment dismantleFragment = this.dismantleFragment;
        ArrayList<String> arrayList = dismantleFragment.selectedSyllables;
        // Once the list is full, further taps do nothing.
        if (arrayList.size() != dismantleFragment.currentSpell.getSyllable().size()) {
            if (!arrayList.contains(tagView.getTag().toString())) {
                tagView.setTextColor(Color.BLACK);
                tagView.setBackgroundResource(R.drawable.bg_blue_selected);
            }
            // Appended even when already present: tapping "a" twice on syllables [a, b] gives [a,
            // a], which fails the check below.
            arrayList.add(tagView.getTag().toString());
            DismantleAdapter dismantleAdapter = dismantleFragment.syllableAdapter;
            // Hands over the list itself, so later appends are seen by the adapter too.
            dismantleAdapter.selectedIds = arrayList;
            dismantleAdapter.notifyDataSetChanged();
            if (arrayList.size() > 0) {
                dismantleFragment.binding.iconImage.setImageResource(R.drawable.tips_small_orange);
            }
            if (arrayList.size() == dismantleFragment.currentSpell.getSyllable().size()) {
                boolean isRight = true;
                for (int i = 0; i < arrayList.size(); i++) {
                    // Position-wise match: taps [b, a] against ids [a, b] fail at index 0.
                    if (!arrayList.get(i).equals(dismantleFragment.currentSpell.getSyllable().get(i).getId())) {
                        isRight = false;
                        break;
                    }
                }
                Log.i("getStatus", "isRight: " + isRight);
                if (isRight) {
                    // 播放正确音效
                    if (!dismantleFragment.activity.playing) {
                        dismantleFragment.activity.playAudio("right_audio.mp3");
                    }
                    dismantleFragment.binding.arrowImage.setImageResource(R.drawable.img_success);
                    EventBus.getDefault().post(new IntHolder(3));
                } else {
                    // 播放错误音效
                    if (!dismantleFragment.activity.playing) {
                        dismantleFragment.activity.playAudio("error_audio.mp3");
                    }
                    dismantleFragment.binding.arrowImage.setImageResource(R.drawable.img_error);
                }
                dismantleFragment.binding.arrowImage.setVisibility(View.VISIBLE);
            }
        }
    }
}
