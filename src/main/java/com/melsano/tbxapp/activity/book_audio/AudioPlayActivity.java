/*
 * Plays the audio tracks of one lesson from files under an unzipped folder, with the tracks passed
 * in the intent and the current one highlighted in a list. A single MediaPlayer is reused
 * throughout: playItem sets a data source and calls prepareAsync, onPrepared starts playback, and
 * onCompletion resets the player and picks the next track by playMode. playItem expects an idle
 * player, and the callers here get there through stopPlayer, the reset in onCompletion, or a
 * freshly created player. The selected state of binding.iconThree doubles as the is-playing flag
 * for the play/stop button.
 */
package com.melsano.tbxapp.activity.book_audio;

import com.melsano.tbxapp.R;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_audio.bean.BookAudioDetailsModel;
import com.melsano.tbxapp.manager.FileUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;

import app.book.adapter.AudioItemAdapter;
import ui.binding.MainPanelBinding;
import dialog.FilterDialog;
import dialog.SortDialog;
import listener.SortListener;
import app.util2.ToastUtil;

@Deprecated
@ContentView(R.layout.activity_book_audio_play)
public class AudioPlayActivity extends BActivity implements
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener,
        View.OnClickListener {
    public final static int DEFAULT_VALUE = 0;
    /**
     * 1 stops after one track, 2 repeats the current track, and 3 moves to the next track and
     * wraps to the start; the default is 3.
     */
    public int playMode = 3;
    /**
     * Passed to SortDialog as its current value, and set to 2 for CHINESE books in onCreate.
     */
    public int playbackRate = 1;
    public MediaPlayer mediaPlayer = null;

    /**
     * Position, in both audioItems and the adapter's items, of the track being played or about to
     * play.
     */
    public int currentIndex = 0;
    public AudioItemAdapter adapter;
    public List<BookAudioDetailsModel.AudioItemModel> audioItems;
    public String audioBasePath;
    public String bookTag;
    public MainPanelBinding binding;

    /**
     * reset returns the player to idle, the only state in which setDataSource may be called again,
     * so playItem can follow.
     */
    public final void stopPlayer() {
        binding.iconThree.setSelected(false);
        if(mediaPlayer != null) {
            if(mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.reset();
        }
    }

    /**
     * Clears the select flag on every adapter item, marks only index, then loads that track. index
     * must be valid for both the adapter items and audioItems, and an out-of-range value throws
     * before the try block is reached.
     */
    public final void playItem(int index) {
        binding.iconThree.setSelected(true);
        AudioItemAdapter audioItemAdapter = adapter;
        int position = 0;
        ArrayList items;
        while(true) {
            int count = audioItemAdapter.getCount();
            items = audioItemAdapter.items;
            if(position >= count) {
                break;
            }

            BookAudioDetailsModel.AudioItemModel item = (BookAudioDetailsModel.AudioItemModel) items.get(position);
            item.setSelect(false);
            ++position;
        }
        ((BookAudioDetailsModel.AudioItemModel) items.get(index)).setSelect(true);
        audioItemAdapter.notifyDataSetChanged();
        String audioFileName = audioBasePath + audioItems.get(index).getAudio();
        // If setDataSource fails, for example when the file is missing, the player is reset and a
        // toast is shown; otherwise prepareAsync returns at once and onPrepared starts playback
        // later.
        try {
            mediaPlayer.setDataSource(audioFileName);
            mediaPlayer.prepareAsync();
        } catch(Exception e) {
            stopPlayer();
            ToastUtil.show("音频文件无法播放");
        }
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.imgBack:
                this.finish();
                break;
            case R.id.tvChineseEnglish:
                // CHINESE books skip the dialog and only show a toast.
                if("CHINESE".equals(bookTag)) {
                    ToastUtil.show("语文课本只支持显示中文");
                    break;
                }
                new SortDialog(this.currentActivity, this.playbackRate, new SortListener(this)).show();
                break;
            case R.id.tvShunXu:
                new FilterDialog(this.currentActivity, this.playMode, new AudioModeListener(this)).show();
                break;
            case R.id.imgOpenClose:
                // In each known mode the button toggles: it stops if iconThree shows playing,
                // otherwise it plays currentIndex. Any other playMode makes the button do nothing.
                switch(playMode) {
                    case 1:
                        if(binding.iconThree.isSelected()) {
                            stopPlayer();
                        } else {
                            playMode = 1;
                            playItem(currentIndex);
                        }
                        break;
                    case 2:
                        if(binding.iconThree.isSelected()) {
                            stopPlayer();
                        } else {
                            playMode = 2;
                            playItem(currentIndex);
                        }

                    break;
                    case 3:
                        if(binding.iconThree.isSelected()) {
                            stopPlayer();
                        } else {
                            playMode = 3;
                            playItem(currentIndex);
                        }

                    break;
                }
                break;
            case R.id.imgLeft:
                stopPlayer();
                // Clamped at 0: from index 0 it becomes -1 and then 0 again, so the first track
                // restarts.
                --currentIndex;
                if(currentIndex < 0) {
                    currentIndex = 0;
                }
                playItem(currentIndex);
                break;
            case R.id.imgRight:
                stopPlayer();
                // Clamped at the last track: with 5 items, index 4 becomes 5 and then 4 again.
                ++currentIndex;
                if(currentIndex == audioItems.size()) {
                    currentIndex = (audioItems.size() - 1);
                }
                playItem(currentIndex);
                break;
            default:

        }
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        // Resetting first lets playItem set a new source on the now idle player.
        player.reset();
        switch(playMode) {
            case 1:
                binding.iconThree.setSelected(false);
                break;
            case 2:
                playItem(currentIndex);
                break;
            case 3:
                // Wraps to the start: with 3 items, index 2 becomes 3, equals the size and goes
                // back to 0, and the list then scrolls to it.
                ++currentIndex;
                if(currentIndex == audioItems.size()) {
                    currentIndex = DEFAULT_VALUE;
                }
                playItem(currentIndex);
                binding.listView.smoothScrollToPosition(currentIndex);
                break;
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = MainPanelBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        binding.iconOne.setOnClickListener(this);
        binding.detailText.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.iconThree.setOnClickListener(this);
        binding.iconTwo.setOnClickListener(this);
        binding.iconFour.setOnClickListener(this);

        this.setStatusBarDark();

        // All inputs come from intent extras, and the json extra must hold a serializable list of
        // AudioItemModel.
        Intent intent = this.getIntent();
        bookTag = intent.getStringExtra("bookTag");
        String unitTitle = intent.getStringExtra("unitTitle");
        String courseTitle = intent.getStringExtra("courseTitle");
        String localUnzipFolder = intent.getStringExtra("localUnzipFolder");
        audioItems = (List<BookAudioDetailsModel.AudioItemModel>) intent.getSerializableExtra("json");

        binding.actionText.setText(unitTitle);
        binding.subtitleText.setText(courseTitle);

        // Example: a folder named lesson1 gives audioDir + "lesson1/"; if the extra is absent,
        // concat(null) throws NullPointerException.
        audioBasePath = FileUtils.audioDir.concat(localUnzipFolder).concat("/");

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);

        adapter = new AudioItemAdapter(this);

        // CHINESE books set playbackRate and the adapter's displayMode to 2 before the items are
        // loaded.
        if("CHINESE".equals(bookTag)) {
            playbackRate = 2;
            adapter.displayMode = (2);
            adapter.notifyDataSetChanged();
        }

        binding.listView.setAdapter(adapter);

        binding.listView.setOnItemClickListener(new AudioItemClickListener(this));

        adapter.setItems(audioItems);
    }

    @Override
    public final void onDestroy() {
        if(mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        player.start();
    }
}
