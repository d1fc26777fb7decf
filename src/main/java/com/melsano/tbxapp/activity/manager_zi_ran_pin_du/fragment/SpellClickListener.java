/*
 * Handles a tap on one spelling tag by appending the tag text to the fragment's chosenTags until
 * it has as many entries as spellBean has spell parts, then compares them in order with each
 * part's spell content. The adapter holds the same list as userAnswers and is refreshed on each
 * tap. A full correct answer plays the right sound, shows success and posts IntHolder(4) on the
 * default EventBus.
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

public final class SpellClickListener implements View.OnClickListener {
    public final SpellFragment spellFragment;
    public final AppCompatTextView tagView;

    public SpellClickListener(SpellFragment spellFragment, AppCompatTextView tagView) {
        this.spellFragment = spellFragment;
        this.tagView = tagView;
    }

    @Override
    public final void onClick(View v) {
        final SpellFragment spellFragment = this.spellFragment;
        ArrayList<String> arrayList = spellFragment.chosenTags;
        // When chosenTags is full, taps are ignored.
        if (arrayList.size() != spellFragment.spellBean.getSpell().size()) {
            if (!arrayList.contains(tagView.getTag().toString())) {
                tagView.setTextColor(Color.BLACK);
                tagView.setBackgroundResource(R.drawable.bg_blue_selected);
            }
            // Added even if the tag was already chosen, so repeats count as separate answers.
            arrayList.add(tagView.getTag().toString());
            SpellAdapter spellAdapter = spellFragment.adapter;
            spellAdapter.userAnswers = arrayList;
            spellAdapter.notifyDataSetChanged();

            if (arrayList.size() > 0) {
                spellFragment.binding.iconImage.setImageResource(R.drawable.tips_small_orange);
            }
            if (arrayList.size() == spellFragment.spellBean.getSpell().size()) {
                boolean isRight = true;
                for (int i = 0; i < arrayList.size(); i++) {
                    // Example: parts "sh", "ip" with taps "ip", "sh" fail at index 0.
                    if (!arrayList.get(i).equals(spellFragment.spellBean.getSpell().get(i).getSpell_content())) {
                        isRight = false;
                        break;
                    }
                }
                Log.i("getStatus", "isRight: " + isRight);
                if (isRight) {
                    // 播放正确音效
                    if (!spellFragment.activity.playing) {
                        spellFragment.activity.playAudio("right_audio.mp3");
                    }
                    spellFragment.binding.arrowImage.setImageResource(R.drawable.img_success);
                    EventBus.getDefault().post(new IntHolder(4));
                } else {
                    // 播放错误音效
                    if (!spellFragment.activity.playing) {
                        spellFragment.activity.playAudio("error_audio.mp3");
                    }
                    spellFragment.binding.arrowImage.setImageResource(R.drawable.img_error);
                }
                spellFragment.binding.arrowImage.setVisibility(View.VISIBLE);
            }
        }
    }
}
