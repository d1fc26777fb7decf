/*
 * Screen that lists a book's words fetched for one of two practice modes, lets the user select
 * some or all of them, and starts practice with the selection. The "model" extra picks both the
 * title and the request path: 1 is dictation and MODE_RECITE (0) is recitation. onCreate builds
 * the binding by hand, then posts an encrypted request whose response goes to ErrorWordsCallback.
 * The start button opens SpellActivity1 for dictation or BsActivity for recitation, the latter
 * also receiving wrongWords as its pool of wrong choices.
 */
package com.melsano.tbxapp.activity.book_words;

import androidx.viewbinding.ViewBindings;
import com.melsano.tbxapp.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ui.binding.ActivityErrorWordsBinding;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_words.adapter.WordsAdapter;
import com.melsano.tbxapp.activity.book_words.bean.PriveLorDetailsBean;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.widget.MarqueeTextView;

import java.util.ArrayList;

import org.xutils.http.RequestParams;
import org.xutils.x;

import api.ApiUrls;

import app.util2.ToastUtil;

public class ErrorWordsActivity extends BActivity implements View.OnClickListener {

    /**
     * Mode value for recitation; dictation is the literal 1, and -1 is the default when the extra
     * is absent.
     */
    public static final int MODE_RECITE = 0;
    public ActivityErrorWordsBinding binding;
    public WordsAdapter adapter;
    public int mode;
    /**
     * Sent to the server as words_id.
     */
    public String bookId;
    public ArrayList words;
    /**
     * Handed to BsActivity as its pool of wrong choices; the start button refuses to continue
     * while it is null or empty.
     */
    public ArrayList wrongWords;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_words_error, null, false);
        // missingId holds the ID being looked up, so the exception below names the missing view.
        int missingId = R.id.grWords;
        GridView gridView = (GridView) ViewBindings.findChildViewById(view, R.id.grWords);
        if (gridView != null) {
            missingId = R.id.imgBack;
            ImageView leftGoback = (ImageView) ViewBindings.findChildViewById(view, R.id.imgBack);
            if (leftGoback != null) {
                missingId = R.id.reBottom;
                // reBottom and tvHint must exist or the exception below fires, though neither is
                // passed to the binding.
                RelativeLayout modelUpdateList = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.reBottom);
                if (modelUpdateList != null) {
                    missingId = R.id.tvConfirm;
                    TextView startButton = (TextView) ViewBindings.findChildViewById(view, R.id.tvConfirm);
                    if (startButton != null) {
                        missingId = R.id.tvErrorBookHintTitle;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.tvErrorBookHintTitle);
                        if (titleText != null) {
                            missingId = R.id.tvHint;
                            TextView labelText = (TextView) ViewBindings.findChildViewById(view, R.id.tvHint);
                            if (labelText != null) {
                                missingId = R.id.tvSelect;
                                TextView selectAllButton = (TextView) ViewBindings.findChildViewById(view, R.id.tvSelect);
                                if (selectAllButton != null) {
                                    missingId = R.id.tvUnitTitle;
                                    MarqueeTextView unitTitleText = (MarqueeTextView) ViewBindings.findChildViewById(view, R.id.tvUnitTitle);
                                    if (unitTitleText != null) {
                                        // The binding receives seven views, with the inflated root
                                        // as its RelativeLayout.
                                        binding = new ActivityErrorWordsBinding(
                                                (RelativeLayout) view,
                                                gridView,
                                                leftGoback,
                                                startButton,
                                                titleText,
                                                selectAllButton,
                                                unitTitleText);
                                        setContentView((RelativeLayout) view);
                                        binding.backButton.setOnClickListener(this);
                                        binding.selectAllButton.setOnClickListener(this);
                                        binding.startButton.setOnClickListener(this);
                                        adapter = new WordsAdapter(this);
                                        binding.gridView.setAdapter(adapter);
                                        // With no "model" extra mode is -1, which matches neither
                                        // branch, so the title keeps its layout text and the
                                        // request path stays empty.
                                        mode = getIntent().getIntExtra("model", -1);
                                        bookId = getIntent().getStringExtra("bookId");
                                        words = new ArrayList();
                                        wrongWords = new ArrayList();
                                        if (mode == 1) {
                                            binding.titleText.setText("单词听写错题本");
                                        } else if (mode == MODE_RECITE) {
                                            binding.titleText.setText("单词背诵错题本");
                                        }
                                        // The loading indicator is shown before the request is
                                        // sent.
                                        showLoading();
                                        String bookId = this.bookId;
                                        int mode = this.mode;
                                        // Path defaults to an empty string and is set only for
                                        // modes 1 and 0.
                                        String path = "";
                                        if (mode == 1) {
                                            path = ApiUrls.wordsCourseListsUrl;
                                        } else if (mode == MODE_RECITE) {
                                            path = ApiUrls.wordsCourseSelectListsUrl;
                                        }
                                        RequestParams params = new RequestParams(path);
                                        String[] names = new String[]{"words_id", "time"};
                                        // Names and values pair up by index: words_id gets bookId
                                        // and time gets the current milliseconds.
                                        String[] values = new String[]{bookId, String.valueOf(System.currentTimeMillis())};
                                        addEncryptedParams(params, names, values);
                                        x.http().post(
                                                params,
                                                new ErrorWordsCallback(
                                                        this,
                                                        this,
                                                        params.getUri(),
                                                        new TypeToken<BRes<PriveLorDetailsBean>>() {
                                                        }
                                                )
                                        );
                                        // Returning here skips the missing-view exception that
                                        // ends the method.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String name = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.tvConfirm:
                // Dictation passes only the selected words and the unit title currently shown.
                if (mode == 1) {
                    Context context = currentActivity;
                    String unitTitle = binding.unitTitleText.getText().toString();
                    ArrayList list = adapter.getSelectedWords();
                    Intent intent = new Intent(context, SpellActivity1.class);
                    intent.putParcelableArrayListExtra("list", list);
                    intent.putExtra("unitTitle", unitTitle);
                    context.startActivity(intent);
                } else if (mode == MODE_RECITE) {
                    // Recitation needs a pool for wrong choices; an empty one would leave
                    // BsActivity.showCurrentWord calling nextInt(0), which throws, so this stops
                    // with a toast instead.
                    if (wrongWords == null || wrongWords.size() == 0) {
                        ToastUtil.show("单词数据异常");
                        return;
                    }
                    BsActivity.open(
                            currentActivity,
                            binding.unitTitleText.getText().toString(),
                            adapter.getSelectedWords(),
                            wrongWords
                    );
                }

                break;
            case R.id.tvSelect:
                // The button's selected state records whether everything is selected: pressing it
                // while selected clears every selection, otherwise it selects every word.
                if (binding.selectAllButton.isSelected()) {
                    adapter.deselectAll();
                    binding.selectAllButton.setSelected(false);
                } else {
                    adapter.selectAll();
                    binding.selectAllButton.setSelected(true);
                }
                break;
        }
    }
}
