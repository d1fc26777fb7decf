/*
 * Steps through the spell entries of one course. currentIndex picks an entry in course.getSpell(),
 * and the pager shows that entry's cards through StudyPagerAdapter while a tab row tracks the
 * pager page. leftButton moves to the next entry, or finishes on the last one, and rightButton
 * moves back one entry; an IntHolder event from the event bus moves to a given card or to the next
 * entry. The screen also holds a MediaPlayer for asset audio, an AudioPlayerManager and a
 * SingEngine that scoreSentence drives, and onDestroy releases all three.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du;

import androidx.viewbinding.ViewBindings;
import com.melsano.tbxapp.R;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean.BookDetailResponse;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean.XianSheanTokenBean;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.fragment.BFrag;
import com.xs.SingEngine;

import app.obteno.StepTabAdapter;
import app.obteno.StudyPagerAdapter;

import audio.player.AudioPlayerManager;

import java.io.IOException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.x;

import ui.binding.ProfileInfoBinding;
import ui.binding.TabPagerBinding;

import signal.IntHolder;

import api.ApiUrls;

import app.util2.JsonUtils;
import app.util2.ToastUtil;
import app.util2.UserPrefs;

public class ObtenoDetailsActivity extends BActivity {
    public String appKey;
    public String userId;
    public String appSecret;
    // 定义 MediaPlayer
    public MediaPlayer mediaPlayer;
    public TabPagerBinding binding;
    /**
     * Null until it is assigned; scoreSentence refuses to score while it is null.
     */
    public XianSheanTokenBean token;
    /**
     * Created inside a post once the tab row has a width, so it is still null during the rest of
     * onCreate; the page callback checks for that.
     */
    public StepTabAdapter spellAdapter;
    /**
     * The course sent by ObtenoActivity under courseBean; currentIndex points into its spell list.
     */
    public BookDetailResponse.CourseBean course;
    /**
     * Read from the currentIndex extra, with -1 if the extra is absent.
     */
    public int currentIndex = -1;
    public AudioPlayerManager speechHelper;

    /**
     * Must be set before scoreSentence runs; onDestroy deletes it only if it is non-null.
     */
    public SingEngine engine;

    /**
     * Bound to the main looper, so the delayed work in skipNext runs on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * After 500 ms it reads the current entry's card count; a value of -1 counts as 1. Worked
     * example with 4 cards: a value of 2 shows page 2, while 3 reaches total − 1 and fires
     * leftButton, which moves to the next entry or finishes. With 2 cards, -1 becomes 1, which is
     * at least 1, so it moves to the next entry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void skipNext(IntHolder intHolder) {
        mainHandler.postDelayed(() -> {
            BookDetailResponse.CourseBean.SpellBeanX spellBeanX = course.getSpell().get(currentIndex);
            int total = spellBeanX.getSpell().size();
            int skip = intHolder.value;
            if (skip == -1) {
                skip = 1;
            }
            if (skip >= total - 1) {// 该跳转到下一个单词了
                binding.leftButton.callOnClick();
            } else {// 该调转到下一个字卡了
                binding.viewPager.setCurrentItem(skip);
            }
        }, 500);
    }

    /**
     * Set to true once playback starts in playAudio.
     */
    public boolean playing = false;

    /**
     * rightButton is hidden only on the first entry, so backward steps stop there. Worked example
     * with 3 entries: index 2 is the last, so leftButton shows "返回", which matches its handler
     * finishing the screen instead of advancing.
     */
    public final void updateNavButtons() {
        if (currentIndex != 0) {
            binding.rightButton.setVisibility(View.VISIBLE);
        }else {
            binding.rightButton.setVisibility(View.GONE);
        }
        boolean isLastItem = currentIndex == course.getSpell().size() - 1;
        binding.leftButton.setText(isLastItem ? "返回" : "下一词");
    }

    /**
     * Reuses the one player built in onCreate and plays an asset file. An IOException is only
     * logged, and in that case playing and the completion listener stay unchanged.
     */
    public final void playAudio(String assetPath) {
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                // reset returns the player to the idle state, the only state in which
                // setDataSource may be called again.
                mediaPlayer.reset();
            }

            // openFd throws IOException for an asset stored compressed, which lands in the catch
            // below.
            AssetFileDescriptor assetFileDescriptor = getAssets().openFd(assetPath);
            try {
                // The offset and length are needed because the asset sits inside the APK file
                // rather than in a file of its own.
                mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
            } finally {
                // Closed as soon as setDataSource returns; the player no longer needs this
                // descriptor.
                assetFileDescriptor.close();
            }
            // prepare blocks until the data can play, so start can follow straight after.
            mediaPlayer.prepare();
            mediaPlayer.start();
            playing = true;
            mediaPlayer.setOnCompletionListener(new ObtenoCompletionListener(this, 0));
        } catch (IOException ioException) {
            ioException.printStackTrace();
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; it becomes the content view only once every required child has
        // been found.
        View root = getLayoutInflater().inflate(R.layout.activity_obteno_details, null, false);
        // id reported when a required child view is missing
        int missingId = R.id.appBar;
        View toolbarView = ViewBindings.findChildViewById(root, R.id.appBar);
        if (toolbarView != null) {
            ProfileInfoBinding toolbarBinding = ProfileInfoBinding.bind(toolbarView);
            // missingId is moved forward before each lookup, so the throw at the end names the
            // first view that is missing.
            missingId = R.id.btnForward;
            AppCompatButton leftButton = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.btnForward);
            if (leftButton != null) {
                missingId = R.id.btnRetreat;
                AppCompatButton rightButton = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.btnRetreat);
                if (rightButton != null) {
                    missingId = R.id.mRecyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.mRecyclerView);
                    if (recyclerView != null) {
                        missingId = R.id.mViewPager2;
                        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, R.id.mViewPager2);
                        if (viewPager != null) {
                            missingId = R.id.rlTitle;
                            // rlTitle is only checked to exist; it is not stored in the binding.
                            if ((RelativeLayout) ViewBindings.findChildViewById(root, R.id.rlTitle) != null) {
                                // The layout root must be a RelativeLayout, or this cast throws.
                                RelativeLayout rootLayout = (RelativeLayout) root;
                                binding = new TabPagerBinding(rootLayout, toolbarBinding, leftButton, rightButton, recyclerView, viewPager);
                                setContentView(rootLayout);
                                speechHelper = new AudioPlayerManager(this);
                                // The single player that playAudio reuses; onDestroy releases it
                                // and sets it to null.
                                mediaPlayer = new MediaPlayer();
                                // Paired with org.greenrobot.eventbus.EventBus.getDefault().unregister(this) in onDestroy.
                                org.greenrobot.eventbus.EventBus.getDefault().register(this);
                                // The key and secret come from the application object, and the
                                // user id from prefs.
                                App app = App.instance;
                                this.appKey = app.xsAppKey;
                                this.userId = UserPrefs.getStringPref("userId");
                                this.appSecret = app.xsAppSecret;
                                {
                                    RequestParams params = new RequestParams(ApiUrls.xianshengUrl);
                                    // The current time in milliseconds is the only named
                                    // parameter. ObtenoTokenRequestCallback handles the response.
                                    addEncryptedParams(params, new String[]{"time"}, new String[]{String.valueOf(System.currentTimeMillis())});
                                    TypeToken<BRes<XianSheanTokenBean>> token = new TypeToken<BRes<XianSheanTokenBean>>() {
                                    };
                                    // The token request goes out before the course is read from
                                    // the intent.
                                    x.http().post(params, new ObtenoTokenRequestCallback(this, this, params.getUri(), token));
                                }
                                binding.toolbarLayout.subtitleText.setText("自然拼读");
                                binding.toolbarLayout.avatarImage.setOnClickListener(new ObtenoDetailsCloseListener(this));
                                Intent intent = getIntent();
                                course = (BookDetailResponse.CourseBean) intent.getSerializableExtra("courseBean");
                                // Must be a valid index into course.getSpell(), because it is used
                                // straight away below.
                                currentIndex = getIntent().getIntExtra("currentIndex", -1);
                                setStatusBarDark();
                                // Posted so the row has been laid out and has a width: each tab is
                                // one sixth of it, for example 1080 px gives 180 px tabs.
                                binding.recyclerView.post(() -> {
                                    int recyclerViewWidth = binding.recyclerView.getWidth();
                                    int itemWidth = recyclerViewWidth / 6;
                                    spellAdapter = new StepTabAdapter(itemWidth);
                                    binding.recyclerView.setAdapter(spellAdapter);
                                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(ObtenoDetailsActivity.this, LinearLayoutManager.HORIZONTAL, false));
                                    spellAdapter.listener = new StepTabAdapter.StepListener() {
                                        @Override
                                        public void onItemSelected(int position, String text, View itemView) {
                                            binding.viewPager.setCurrentItem(position);
                                        }
                                    };
                                });
                                // The pager gets an adapter only when the current entry has a card
                                // list.
                                BookDetailResponse.CourseBean.SpellBeanX spellBeanX = course.getSpell().get(currentIndex);
                                if (spellBeanX.getSpell() != null) {
                                    binding.viewPager.setAdapter(new StudyPagerAdapter(this, course, currentIndex));
                                }
                                binding.leftButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        {
                                            // On the last entry the button finishes the screen
                                            // instead of advancing, which matches the "返回" label
                                            // set by updateNavButtons.
                                            boolean isLastItem = currentIndex == course.getSpell().size() - 1;
                                            if (!isLastItem) {
                                                // The index is advanced before updateNavButtons, so
                                                // the buttons describe the new entry; the pager then
                                                // gets a fresh adapter for that entry.
                                                currentIndex++;
                                                updateNavButtons();
                                                BookDetailResponse.CourseBean.SpellBeanX spellBeanX = course.getSpell().get(currentIndex);
                                                if (spellBeanX.getSpell() != null) {
                                                    binding.viewPager.setAdapter(new StudyPagerAdapter(ObtenoDetailsActivity.this, course, currentIndex));
                                                }
                                                // The tab highlight goes back to the first tab for
                                                // the new entry.
                                                spellAdapter.selectedIndex = 0;
                                                spellAdapter.notifyDataSetChanged();
                                            } else {
                                                finish();
                                            }
                                        }
                                    }
                                });
                                binding.rightButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // updateNavButtons hides this button at index 0, which
                                        // keeps this handler from taking currentIndex below 0.
                                        currentIndex--;
                                        updateNavButtons();
                                        binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1);
                                        BookDetailResponse.CourseBean.SpellBeanX spellBeanX = course.getSpell().get(currentIndex);
                                        if (spellBeanX != null) {
                                            binding.viewPager.setAdapter(new StudyPagerAdapter(ObtenoDetailsActivity.this, course, currentIndex));
                                        }
                                        // As with moving forward, the tab highlight restarts at
                                        // the first tab.
                                        spellAdapter.selectedIndex = 0;
                                        spellAdapter.notifyDataSetChanged();
                                    }
                                });
                                // Sets the initial button visibility and label for the entry
                                // passed in.
                                updateNavButtons();
                                binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                                    @Override
                                    public void onPageSelected(int position) {
                                        super.onPageSelected(position);
                                        // The tab adapter may not exist yet, because it is built
                                        // in the post above.
                                        if (spellAdapter != null) {
                                            spellAdapter.selectedIndex = position;
                                            spellAdapter.notifyDataSetChanged();
                                        }
                                    }
                                });
                                // Reached only when all views were found; otherwise the throw
                                // below names the missing one.
                                return;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * The fragment that most recently asked scoreSentence for a score.
     */
    public Fragment currentFragment = null;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering stops skipNext events from reaching this destroyed screen.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Set to null after release so the released player is not used again.
            mediaPlayer = null;
        }
        if (speechHelper != null) {
            speechHelper.release();
        }
        if (engine != null) {
            engine.delete();
        }
    }

    /**
     * Returns with a toast while token is null. Otherwise it builds an en.sent.score request with
     * the given feedback and reference text and a rank of 100, wraps it in a start config with the
     * token's user id, and starts the engine. Any exception, from the JSON calls or from the
     * engine, is only logged.
     */
    public final void scoreSentence(int feedback, BFrag fragment, String refText) {
        if (token == null) {
            ToastUtil.show("获取语音评测鉴权信息失败");
            return;
        }
        // The requesting fragment is recorded before the engine starts.
        currentFragment = fragment;
        try {
            JSONObject request = new JSONObject();
            request.put("coreType", "en.sent.score");
            request.put("feedback", feedback);
            request.put("refText", refText);
            request.put("rank", 100);
            JsonUtils.logObject(request);
            JSONObject startCfgJson = engine.buildStartJson(token.getUser_id(), request);
            engine.setStartCfg(startCfgJson);
            engine.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
