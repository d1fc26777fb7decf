/*
 * Lists the words of one unit for selection and starts a practice on the chosen ones. onCreate
 * binds the views by hand, reads model, bookId and unitPosition from the intent and attaches an
 * empty WordsAdapter. onStart then posts a request for the unit's words, with the URL picked by
 * model, to UnitRequestCallback. The select buttons change which adapter items are selected, and
 * the next button passes the selection on, to BsActivity when model is 0 or to SpellActivity1 when
 * model is 1.
 */
package com.melsano.tbxapp.activity.book_words;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_words.adapter.WordsAdapter;
import com.melsano.tbxapp.activity.book_words.bean.PriveLorDetailsBean;
import com.melsano.tbxapp.bean.BRes;

import java.util.ArrayList;

import org.xutils.http.RequestParams;
import org.xutils.x;

import ui.binding.ActivityUnitBinding;

import api.ApiUrls;

import app.util2.ToastUtil;

import androidx.viewbinding.ViewBindings;

public class UnitActivity1 extends BActivity implements View.OnClickListener {

    public ActivityUnitBinding binding;
    /**
     * Always 0 once the static block runs; model 0 and 1 are the two modes, and defaultModel - 1,
     * that is -1, is the fallback when the intent has no model.
     */
    public static final int defaultModel;
    public int model;
    public String bookId;
    public int unitPosition;
    public WordsAdapter adapter;
    public ArrayList tempWords;
    /**
     * Created empty in onCreate; the next button refuses to go on while it is null or empty.
     */
    public ArrayList allWords;

    static {
        defaultModel = 0;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_unit, null, false);
        // Look up every bound view, remembering which one was not found
        int missingId = R.id.gridView;
        GridView gridView = (GridView) ViewBindings.findChildViewById(rootView, R.id.gridView);
        if (gridView != null) {
            missingId = R.id.backButton;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.backButton);
            if (backButton != null) {
                missingId = R.id.bottomLayout;
                // bottomLayout, titleLayout and unitLabelText are only checked for presence; the
                // binding does not keep them.
                if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.bottomLayout) != null) {
                    missingId = R.id.titleLayout;
                    if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.titleLayout) != null) {
                        missingId = R.id.nextButton;
                        TextView nextButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.nextButton);
                        if (nextButton != null) {
                            missingId = R.id.unitLabelText;
                            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.unitLabelText) != null) {
                                missingId = R.id.selectAllButton;
                                TextView selectAllButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.selectAllButton);
                                if (selectAllButton != null) {
                                    missingId = R.id.selectErrorButton;
                                    TextView selectErrorButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.selectErrorButton);
                                    if (selectErrorButton != null) {
                                        missingId = R.id.titleText;
                                        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleText);
                                        if (titleText != null) {
                                            // Reached only when all nine lookups succeed;
                                            // otherwise binding stays null and the exception below
                                            // names missingId.
                                            binding = new ActivityUnitBinding((RelativeLayout) rootView, gridView, backButton,
                                                    nextButton, selectAllButton, selectErrorButton, titleText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }
        setContentView(binding.rootLayout);
        binding.backButton.setOnClickListener(this);
        binding.selectAllButton.setOnClickListener(this);
        binding.selectErrorButton.setOnClickListener(this);
        binding.nextButton.setOnClickListener(this);
        adapter = new WordsAdapter(this);
        binding.gridView.setAdapter(adapter);

        Intent intent = getIntent();
        // Without a model extra this is -1, which matches no branch in onStart or the next click,
        // so the request goes to an empty URL and next does nothing.
        model = intent.getIntExtra("model", defaultModel - 1);
        bookId = intent.getStringExtra("bookId");
        unitPosition = intent.getIntExtra("unitPosition", defaultModel);
        tempWords = new ArrayList();
        allWords = new ArrayList();
        binding.selectErrorButton.setVisibility(View.GONE);
    }

    @Override
    public final void onStart() {
        // Runs on every start, so coming back to this screen requests the list again.
        super.onStart();
        this.showLoadingWithMessage("加载中..");
        String wordsId = bookId;
        String url = "";
        if (model == 1) {
            url = ApiUrls.wordsCourseListsUrl;
        } else if (model == defaultModel) {
            url = ApiUrls.wordsCourseSelectListsUrl;
        }
        RequestParams params = new RequestParams(url);
        // words_id carries bookId and time the current milliseconds; the two arrays are handed to
        // addEncryptedParams, paired by position.
        String[] keys = {"words_id", "time"};
        String[] values = {wordsId, String.valueOf(System.currentTimeMillis())};
        addEncryptedParams(params, keys, values);
        // The callback gets this activity, the request URI and a TypeToken for
        // BRes<PriveLorDetailsBean>, the type given for the response.
        x.http().post(params, new UnitRequestCallback(this, this, params.getUri(), new TypeToken<BRes<PriveLorDetailsBean>>() {
        }));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.backButton) {
            finish();
        } else if (id == R.id.selectAllButton) {
            // Select-all toggles on its own selected state and always clears the select-error
            // state.
            if (binding.selectAllButton.isSelected()) {
                adapter.deselectAll();
                binding.selectAllButton.setSelected(false);
            } else {
                adapter.selectAll();
                binding.selectAllButton.setSelected(true);
            }
            binding.selectErrorButton.setSelected(false);
        } else if (id == R.id.selectErrorButton) {
            // Everything is deselected first, so turning select-error off leaves nothing selected
            // and turning it on selects exactly the words whose isError is true.
            adapter.deselectAll();
            binding.selectAllButton.setSelected(false);
            if (binding.selectErrorButton.isSelected()) {
                for (int i = 0; i < adapter.getCount(); i++) {
                    if (adapter.getItem(i).isError()) {
                        adapter.getItem(i).setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
                binding.selectErrorButton.setSelected(false);
            } else {
                for (int i = 0; i < adapter.getCount(); i++) {
                    if (adapter.getItem(i).isError()) {
                        adapter.getItem(i).setSelect(true);
                    }
                }
                adapter.notifyDataSetChanged();
                binding.selectErrorButton.setSelected(true);
            }
        } else if (id == R.id.nextButton) {
            // Both modes check, in order, that allWords has words and that at least one word is
            // selected, and each failure shows its own toast.
            if (model == defaultModel) {
                if (allWords != null && allWords.size() != 0) {
                    if (adapter.getSelectedWords().size() != 0) {
                        // BsActivity gets the title text, the selected words and the full list.
                        BsActivity.open(currentActivity, binding.titleText.getText().toString(), adapter.getSelectedWords(), allWords);
                    } else {
                        ToastUtil.show("请选择需要联系的单词");
                    }
                } else {
                    ToastUtil.show("单词数据异常");
                }
            } else if (model == defaultModel + 1) {
                if (allWords != null && allWords.size() != 0) {
                    if (adapter.getSelectedWords().size() != 0) {
                        Context context = currentActivity;
                        String unitTitle = binding.titleText.getText().toString();
                        ArrayList selectedWords = adapter.getSelectedWords();
                        // SpellActivity1 reads exactly these two extras, "list" and "unitTitle",
                        // and needs the list non-empty; the size check above keeps an empty
                        // selection from reaching it.
                        Intent intent = new Intent(context, SpellActivity1.class);
                        intent.putParcelableArrayListExtra("list", selectedWords);
                        intent.putExtra("unitTitle", unitTitle);
                        context.startActivity(intent);
                    } else {
                        ToastUtil.show("请选择需要联系的单词");
                    }
                } else {
                    ToastUtil.show("单词数据异常");
                }
            }
        }
    }
}
