/*
 * Handles a tap on one letter button in WriteFragment by appending its letter to the input text
 * while that text is shorter than the word. When the lengths become equal, it shows the right or
 * wrong result image with its sound.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.melsano.tbxapp.R;

public final class WriteClickListener implements View.OnClickListener {
    public final AppCompatTextView letterView;
    public final WriteFragment writeFragment;

    public WriteClickListener(WriteFragment writeFragment, AppCompatTextView letterView) {
        this.writeFragment = writeFragment;
        this.letterView = letterView;
    }

    @Override
    public final void onClick(View v) {
        WriteFragment writeFragment = this.writeFragment;
        // Once the input is as long as the word, taps are ignored until the fragment's delete
        // button removes a character.
        if (writeFragment.binding.inputText.getText().toString().length() != writeFragment.spellBean.getWord().length()) {
            writeFragment.binding.tipImage.setImageResource(R.drawable.tips_small_orange);
            // Letters may repeat: for "apple" the single "p" button is tapped twice.
            writeFragment.binding.inputText.setText(writeFragment.binding.inputText.getText().toString() + letterView.getText().toString());
            if (writeFragment.binding.inputText.getText().toString().length() == writeFragment.spellBean.getWord().length()) {
                if (writeFragment.binding.inputText.getText().equals(writeFragment.spellBean.getWord())) {
                    // 播放正确音效
                    if (!writeFragment.activity.playing) {
                        writeFragment.activity.playAudio("right_audio.mp3");
                    }
                    writeFragment.binding.resultImage.setImageResource(R.drawable.img_success);
                } else {
                    // 播放错误音效
                    if (!writeFragment.activity.playing) {
                        writeFragment.activity.playAudio("error_audio.mp3");
                    }
                    writeFragment.binding.resultImage.setImageResource(R.drawable.img_error);
                }
                // Shown for either outcome; a delete tap in WriteFragment hides it again.
                writeFragment.binding.resultImage.setVisibility(View.VISIBLE);
            }
        }
    }
}
