/*
 * Runs the search start screen: it binds the layout, offers ten random hot keywords as tappable
 * tags, filters keywords as the user types, and fetches playback history and a premium course book
 * list. A SearchDataManager created here supplies allKeywords to both tags and suggestions, and it
 * rebuilds matchedKeywords on each keystroke. All adapters and listeners are attached before the
 * two requests are posted and before any searchTxt extra is written into the input, so the text
 * watcher already reacts to that text. Tapping a tag hands its text to SearchResultActivity and
 * closes this screen.
 */
package com.melsano.tbxapp.activity.user_search;

import androidx.viewbinding.ViewBindings;
import android.view.Gravity;
import com.melsano.tbxapp.R;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_read_video.BookTwoCategoryActivity;
import com.melsano.tbxapp.activity.book_read_video.bean.BookReadVideoModel;
import com.melsano.tbxapp.activity.user_mine.PlaybackRecordActivity;
import com.melsano.tbxapp.activity.user_mine.bean.PlaybackRecordItemModel;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.manager.SearchDataManager;
import com.melsano.tbxapp.widget.CustomEditText;
import com.melsano.tbxapp.widget.MyGridView;
import com.yang.flowlayoutlibrary.FlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import org.xutils.http.RequestParams;

import app.adapter.BookListAdapter;

import adapters.PlaybackRecordAdapter;

import api.ApiUrls;

import ui.binding.FlowFilterBinding;

import app.search.ui.SearchSuggestAdapter;

import app.util2.DisplayUtils;
import app.util2.DividerItemDecoration;

public class SearchMainActivity extends BActivity implements View.OnClickListener {

    public static final int BASE_INDEX = 0;

    /**
     * Assigned in onCreate only after every required view is found. The text watcher reaches the
     * suggestion list through it.
     */
    public FlowFilterBinding binding;

    /**
     * Feeds the playback record grid, sized from DisplayUtils.computeSizes.
     */
    public PlaybackRecordAdapter gridAdapter;

    /**
     * Backs the suggestion ListView. The text watcher refills it with matched keywords on each
     * change.
     */
    public SearchSuggestAdapter historyAdapter;

    /**
     * Sent as the page value of the book list request. Because it is final and set to 1, only the
     * first page is ever requested.
     */
    public final int pageNumber = 1;

    /**
     * Adapter of the vertical result list, which is drawn with the divider decoration.
     */
    public BookListAdapter resultAdapter;

    /**
     * Holds allKeywords, the source of hot tags and suggestions, and matchedKeywords, which the
     * text watcher rebuilds.
     */
    public SearchDataManager searchDataManager;

    /**
     * Dispatches on the three text views registered in onCreate. Cancel closes the screen, the
     * premium-course more link opens the category screen, and the playback more link opens the
     * full playback record list. Any other id does nothing.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.tvCancel) {
            if (id != R.id.tvJpMore) {
                if (id == R.id.tvPlaybackRecordMore) {
                    startActivity(new Intent(this, PlaybackRecordActivity.class));
                }
            } else {
                // Category "46" is the same id that the book list request in onCreate uses, so
                // this opens the full list behind that preview, titled 精品课专区 (premium course
                // zone).
                BookTwoCategoryActivity.start(this.currentActivity, "精品课专区", "46", "0");
            }
        } else {
            finish();
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The layout is inflated without a parent. setContentView attaches it only after every
        // required child has been found.
        View inflate = getLayoutInflater().inflate(R.layout.activity_search, (ViewGroup) null, false);
        // Each lookup first records its ID in missingId. The nested checks run in a fixed order
        // and stop at the first absent view, which skips all setup.
        int missingId = R.id.edtSearch;
        CustomEditText customEditText = (CustomEditText) ViewBindings.findChildViewById(inflate, missingId);
        if (customEditText != null) {
            missingId = R.id.flowLayout;
            FlowLayout flowLayout = (FlowLayout) ViewBindings.findChildViewById(inflate, missingId);
            if (flowLayout != null) {
                missingId = R.id.gridViewPlaybackRecord;
                MyGridView myGridView = (MyGridView) ViewBindings.findChildViewById(inflate, missingId);
                if (myGridView != null) {
                    missingId = R.id.linearLayout;
                    // This layout must exist, but it is not passed to the binding.
                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, missingId)) != null) {
                        missingId = R.id.linearLayoutJp;
                        LinearLayout videoListLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, missingId);
                        if (videoListLayout != null) {
                            missingId = R.id.linearLayoutPlaybackRecord;
                            LinearLayout playRecordLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, missingId);
                            if (playRecordLayout != null) {
                                missingId = R.id.listView;
                                ListView listView = (ListView) ViewBindings.findChildViewById(inflate, missingId);
                                if (listView != null) {
                                    missingId = R.id.recyclerView;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, missingId);
                                    if (recyclerView != null) {
                                        missingId = R.id.tvCancel;
                                        TextView editCancel = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                                        if (editCancel != null) {
                                            missingId = R.id.tvJpMore;
                                            TextView moreText = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                                            if (moreText != null) {
                                                missingId = R.id.tvPlaybackRecordMore;
                                                TextView ztk = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                                                if (ztk != null) {
                                                    // The root is cast to RelativeLayout, so the
                                                    // layout's root must be one.
                                                    this.binding = new FlowFilterBinding((RelativeLayout) inflate, customEditText, flowLayout, myGridView, videoListLayout, playRecordLayout, listView, recyclerView, editCancel, moreText, ztk);
                                                    setContentView(inflate);
                                                    this.binding.ztk.setOnClickListener(this);
                                                    this.binding.moreText.setOnClickListener(this);
                                                    this.binding.editCancel.setOnClickListener(this);
                                                    setStatusBarDark();
                                                    // Must exist before the keyword sampling below reads
                                                    // allKeywords.
                                                    this.searchDataManager = new SearchDataManager();
                                                    SearchSuggestAdapter searchSuggestAdapter = new SearchSuggestAdapter(this);
                                                    this.historyAdapter = searchSuggestAdapter;
                                                    searchSuggestAdapter.listener = new SearchMainCallback(this);
                                                    // Suggestions live in this ListView, which the text
                                                    // watcher shows and hides.
                                                    this.binding.listView.setAdapter(searchSuggestAdapter);
                                                    ArrayList hotKeywords = new ArrayList();
                                                    ArrayList allKeywords = this.searchDataManager.allKeywords;
                                                    // An empty keyword list makes nextInt(0) throw
                                                    // IllegalArgumentException, so allKeywords must hold
                                                    // at least one entry when this screen opens.
                                                    int size = allKeywords.size();
                                                    // Pick ten random keywords (repeats possible) for the hot-search flow.
                                                    ArrayList randomIndexes = new ArrayList();
                                                    Random random = new Random();
                                                    // Exactly ten tags are always built, whatever the
                                                    // list size. With three keywords, the ten picks all
                                                    // fall among those three.
                                                    for (int i = 0; i < 10; i++) {
                                                        // nextInt(size) already lies in 0..size-1, so the
                                                        // remainder by size + 1 leaves it unchanged. With
                                                        // size 30, a draw of 29 stays 29.
                                                        randomIndexes.add(Integer.valueOf(random.nextInt(size) % (size + 1)));
                                                    }
                                                    for (int i = 0; i < randomIndexes.size(); i++) {
                                                        // Each drawn index picks a keyword, so a repeated
                                                        // index repeats that tag.
                                                        hotKeywords.add((String) allKeywords.get(((Integer) randomIndexes.get(i)).intValue()));
                                                    }
                                                    FlowLayout hotSearchFlow = this.binding.flowLayout;
                                                    // The lambda captures this activity. Calling finish
                                                    // removes the search screen, so going back from the
                                                    // results skips it.
                                                    FlowLayout.OnItemClickListener tagClickListener = content -> {
                                                        // A tapped hot-search tag is searched like typed text.
                                                        Intent intent = new Intent(currentActivity, SearchResultActivity.class);
                                                        intent.putExtra("searchTxt", content);
                                                        startActivity(intent);
                                                        finish();
                                                    };
                                                    // Clears the flow first, so only the tags built here
                                                    // are shown.
                                                    hotSearchFlow.removeAllViews();
                                                    for (int i = 0; i < hotKeywords.size(); i++) {
                                                        // Tags are built by hand. Their text size, color,
                                                        // padding and background all come from fields of the
                                                        // flow layout, so restyling belongs there.
                                                        TextView tagView = new TextView(hotSearchFlow.getContext());
                                                        tagView.setText((CharSequence) hotKeywords.get(i));
                                                        // hotSearchFlow.textSize is read as raw pixels.
                                                        tagView.setTextSize(TypedValue.COMPLEX_UNIT_PX, hotSearchFlow.textSize);
                                                        tagView.setTextColor(hotSearchFlow.textColor);
                                                        tagView.setGravity(Gravity.CENTER);
                                                        // Left and right share horizontalPadding, and top
                                                        // and bottom share verticalPadding.
                                                        int horizontalPadding = hotSearchFlow.horizontalPadding;
                                                        int verticalPadding = hotSearchFlow.verticalPadding;
                                                        tagView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                                                        tagView.setClickable(true);
                                                        tagView.setBackgroundResource(hotSearchFlow.backgroundResource);
                                                        // Each tag is sized to its text plus padding.
                                                        hotSearchFlow.addView(tagView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                                        // Each tag gets its own wrapper around the one
                                                        // shared lambda.
                                                        tagView.setOnClickListener(new FlowLayout.TagClickListener(tagClickListener, tagView));
                                                    }
                                                    // Only the first two entries of the returned array
                                                    // are used, as the two size arguments of the
                                                    // playback adapter.
                                                    int[] computeSizes = DisplayUtils.computeSizes(this, 52, 2, 1.92d);
                                                    PlaybackRecordAdapter playbackRecordAdapter = new PlaybackRecordAdapter(this, computeSizes[0], computeSizes[1]);
                                                    this.gridAdapter = playbackRecordAdapter;
                                                    this.binding.gridView.setAdapter(playbackRecordAdapter);
                                                    this.binding.gridView.setOnItemClickListener(new SearchItemClickListener(this, 0));
                                                    // Created before the book list request is posted
                                                    // below.
                                                    this.resultAdapter = new BookListAdapter(this);
                                                    this.binding.recyclerView.setAdapter(this.resultAdapter);
                                                    this.binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, 8.0f));
                                                    // LinearLayoutManager lays the list out vertically
                                                    // by default.
                                                    this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
                                                    this.binding.searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
                                                    // Only onTextChanged does any work; the other two
                                                    // callbacks are empty.
                                                    this.binding.searchInput.addTextChangedListener(new TextWatcher() {
                                                        @Override
                                                        public final void afterTextChanged(Editable editable) {
                                                        }

                                                        @Override
                                                        public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                                                        }

                                                        @Override
                                                        public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                                                            // Any non-empty input, even spaces alone, shows the
                                                            // list. An empty field hides it.
                                                            if (charSequence.length() > 0) {
                                                                // The list is made visible on every non-empty
                                                                // change, even when no keyword matches and it has no
                                                                // rows.
                                                                SearchMainActivity.this.binding.listView.setVisibility(View.VISIBLE);
                                                                SearchSuggestAdapter suggestAdapter = SearchMainActivity.this.historyAdapter;
                                                                String keyword = charSequence.toString();
                                                                SearchDataManager searchDataManager = SearchMainActivity.this.searchDataManager;
                                                                String query = charSequence.toString();
                                                                // The matches are rebuilt from scratch on every
                                                                // change. String.contains makes the test a
                                                                // case-sensitive substring match, so "ab" keeps
                                                                // "cab" and "abc" but not "AB".
                                                                searchDataManager.matchedKeywords.clear();
                                                                for (int i = 0; i < searchDataManager.allKeywords.size(); i++) {
                                                                    if (searchDataManager.allKeywords.get(i).contains(query)) {
                                                                        searchDataManager.matchedKeywords.add(searchDataManager.allKeywords.get(i));
                                                                    }
                                                                }
                                                                // The adapter receives the typed text together with
                                                                // the new matches before notifyDataSetChanged
                                                                // redraws the rows.
                                                                suggestAdapter.keyword = keyword;
                                                                suggestAdapter.items.clear();
                                                                suggestAdapter.items.addAll(searchDataManager.matchedKeywords);
                                                                suggestAdapter.notifyDataSetChanged();
                                                                return;
                                                            }
                                                            // GONE rather than INVISIBLE, so the hidden list
                                                            // takes no space.
                                                            SearchMainActivity.this.binding.listView.setVisibility(View.GONE);
                                                        }
                                                    });
                                                    // Requests page 1 of playback records with a limit
                                                    // of 2 and type 1. The name and value arrays are
                                                    // parallel, so each name sits at its value's index.
                                                    RequestParams requestParams = new RequestParams(ApiUrls.myPlayUrl);
                                                    addEncryptedParams(requestParams, new String[]{"type", "page", "limit"}, new String[]{"1", "1", "2"});
                                                    // The anonymous TypeToken subclass keeps the full
                                                    // generic type BRes<List<PlaybackRecordItemModel>>
                                                    // at runtime, which a plain class literal would lose
                                                    // to erasure. post returns before the response
                                                    // arrives.
                                                    org.xutils.x.http().post(requestParams, new PlaybackRecordRequestCallback(this, this, requestParams.getUri(), new TypeToken<BRes<List<PlaybackRecordItemModel>>>() {
                                                    }));
                                                    RequestParams bookParams = new RequestParams(ApiUrls.bookListsUrl);
                                                    // Category 46 is the same one that tvJpMore opens in
                                                    // full. The page comes from pageNumber, the limit is
                                                    // 20, attr is empty and s_type is 1.
                                                    addEncryptedParams(bookParams, new String[]{"category_id", "page", "limit", "attr", "s_type"}, new String[]{"46", String.valueOf(this.pageNumber), "20", "", "1"});
                                                    org.xutils.x.http().post(bookParams, new BookReadVideoRequestCallback(this, this, bookParams.getUri(), new TypeToken<BRes<BookReadVideoModel>>() {
                                                    }));
                                                    // searchTxt is the same extra key that the tag
                                                    // lambda sends to SearchResultActivity. When present
                                                    // and non-empty, it pre-fills the input.
                                                    String stringExtra = getIntent().getStringExtra("searchTxt");
                                                    if (!TextUtils.isEmpty(stringExtra)) {
                                                        // The watcher is already attached, so this setText
                                                        // runs onTextChanged and shows suggestions for the
                                                        // pre-filled text.
                                                        this.binding.searchInput.setText(stringExtra);
                                                        Editable text = this.binding.searchInput.getText();
                                                        // If getText returns null, this throws
                                                        // NullPointerException.
                                                        Objects.requireNonNull(text);
                                                        // Whitespace-only text, such as "  ", only takes
                                                        // focus. Other text also gets the cursor at its end,
                                                        // so "cat" puts it at index 3.
                                                        if (TextUtils.isEmpty(text.toString().trim())) {
                                                            this.binding.searchInput.requestFocus();
                                                            return;
                                                        }
                                                        this.binding.searchInput.requestFocus();
                                                        this.binding.searchInput.setSelection(stringExtra.length());
                                                        return;
                                                    }
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null. missingId holds the ID of that missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
