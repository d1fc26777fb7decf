/*
 * Robolectric tests that drive the app's classics screens (Tang poems, Song ci, Yuan qu and
 * stories), its daily English sentence and its English-Chinese dictionary. Most tests open a
 * screen through tapIcon, then read the launched activity from host.top() and cast it to the
 * expected type. Each test sets the search text, fires the search through the activity's onClick,
 * calls host.settle() and then asserts adapter counts, toasts or screen text. Every action is
 * followed by settle before results are read, since results only appear after pending work runs.
 */
package com.melsano.tbxapp.words;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import com.melsano.tbxapp.App;
import com.melsano.tbxapp.Host;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.MainActivity;
import com.melsano.tbxapp.activity.content_party.GuShiActivity;
import com.melsano.tbxapp.activity.content_party.OneEnglishActivity;
import com.melsano.tbxapp.activity.content_party.SongChiActivity;
import com.melsano.tbxapp.activity.content_party.SongChiDetailsActivity;
import com.melsano.tbxapp.activity.content_party.TangShiSanBaiActivity;
import com.melsano.tbxapp.activity.content_party.TangShiSanBaiDetailsActivity;
import com.melsano.tbxapp.activity.content_party.YinHanChiDianActivity;
import com.melsano.tbxapp.activity.content_party.YuanQuActivity;
import com.melsano.tbxapp.activity.content_party.YuanQuDetailsActivity;
import com.melsano.tbxapp.fragment.adapter.BigIconShenHeAdapter;
import com.melsano.tbxapp.utils.BigIconUtils;

import ui.binding.ListWithTitlesBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The classics and English extras, searched through the tianapi stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ClassicsJobsTest {

    /**
     * Every test uses this Host to settle pending work, fetch the top activity and dump the screen
     * text; JUnit makes a fresh test instance for each test method.
     */
    private final Host host = new Host();

    /** Taps the big icon with this title, as the review grid lays them out. */
    private void tapIcon(String title) {
        // A new MainActivity supplies the context for the adapter and for the throwaway parent
        // views its rows inflate into.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.settle();
        BigIconShenHeAdapter icons = new BigIconShenHeAdapter(main);
        icons.setNewData(BigIconUtils.providedToReviewers());
        // Every icon whose title matches is clicked; if none matches, nothing opens and the
        // caller's cast of host.top() fails.
        for (int i = 0; i < icons.getCount(); i++) {
            if (title.equals(icons.getItem(i).getTitle())) {
                icons.getView(i, null, new FrameLayout(main)).findViewById(R.id.tv_icon).performClick();
            }
        }
        // Settling after the click lets the launched activity start before the caller reads
        // host.top().
        host.settle();
    }

    @Test
    public void tangPoemsAndSongCiAreSearchedAndOpened() {
        tapIcon("唐诗");
        TangShiSanBaiActivity tang = (TangShiSanBaiActivity) host.top();
        tang.binding.searchInput.setText("山居");
        // The search is fired by passing the emptyText view to onClick, so the test relies on that
        // view being wired to run a search.
        tang.onClick(tang.binding.emptyText);
        host.settle();
        assertEquals(1, tang.adapter.getCount());
        // a line of the poem opens it
        ((ListWithTitlesBinding) tang.adapter.getView(0, null, tang.binding.listView).getTag()).listView.performItemClick(null, 0, 0);
        host.settle();
        // The cast fails with a ClassCastException if the tapped row did not open the poem details
        // screen.
        TangShiSanBaiDetailsActivity poem = (TangShiSanBaiDetailsActivity) host.top();
        assertEquals("【山居（示例）】", poem.binding.secondLabel.getText().toString());
        // The screen dump is the failure message, so a failing run shows what was actually
        // displayed.
        assertTrue(host.screen(), host.screen().contains("一首写山中生活的小诗。"));

        tapIcon("宋词");
        SongChiActivity songs = (SongChiActivity) host.top();
        songs.binding.searchInput.setText("佚名");
        songs.onClick(songs.binding.emptyText);
        host.settle();
        assertTrue(host.screen(), host.screen().contains("晴日（示例）"));
        // the current list's rows open nothing; the details screen reads the row's JSON
        Intent intent = new Intent().putExtra("jsonData", App.instance.gson.toJson(songs.adapter.getItem(0)));
        // Building the details activity directly from the intent skips navigation and checks that
        // the details screen parses the row after its round trip through Gson.
        SongChiDetailsActivity ci = Robolectric.buildActivity(SongChiDetailsActivity.class, intent).setup().get();
        assertEquals("(佚名)", ci.binding.firstLabel.getText().toString());
    }

    @Test
    public void yuanQuSearchOpensTheDetailsAndAMissIsToldNoResults() {
        // The toast is checked right after the screen opens, so the default search must run as the
        // screen starts.
        tapIcon("元曲");
        YuanQuActivity qu = (YuanQuActivity) host.top();
        // the default keyword 天净沙 is not in the stand-in's data
        assertEquals("暂无搜索结果", ShadowToast.getTextOfLatestToast());
        qu.binding.searchInput.setText("秋思");
        // This screen's search is fired with the searchInput view, unlike the other screens, which
        // use emptyText.
        qu.onClick(qu.binding.searchInput);
        host.settle();
        assertEquals(1, qu.adapter.getCount());
        // a line of the row's text opens the whole piece
        ListWithTitlesBinding row = (ListWithTitlesBinding) qu.adapter.getView(0, null, qu.binding.listView).getTag();
        row.listView.performItemClick(null, 0, 0);
        host.settle();
        YuanQuDetailsActivity details = (YuanQuDetailsActivity) host.top();
        assertEquals("(佚名)", details.binding.firstLabel.getText().toString());

        // A lone space counts as no keyword, and the toast is read without settling, so this blank
        // check runs at once and sends no search.
        qu.binding.searchInput.setText(" ");
        qu.onClick(qu.binding.searchInput);
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aYuanQuSearchWithNoResultsClearsTheEarlierRows() {
        // This checks that a search with no hits empties the adapter instead of leaving the
        // previous single row in place.
        tapIcon("元曲");
        YuanQuActivity qu = (YuanQuActivity) host.top();
        qu.binding.searchInput.setText("秋思");
        qu.onClick(qu.binding.searchInput);
        host.settle();
        assertEquals(1, qu.adapter.getCount());
        qu.binding.searchInput.setText("天净沙");
        qu.onClick(qu.binding.searchInput);
        host.settle();
        assertEquals("暂无搜索结果", ShadowToast.getTextOfLatestToast());
        assertEquals(0, qu.adapter.getCount());
    }

    @Test
    public void storiesListAllThenTheSearchedOnes() {
        tapIcon("故事会");
        GuShiActivity stories = (GuShiActivity) host.top();
        // Before any search, the list already holds the two stories loaded when the screen opens.
        assertEquals(2, stories.adapter.getCount());
        stories.binding.searchInput.setText("萝卜");
        stories.onClick(stories.binding.emptyText);
        host.settle();
        assertEquals(1, stories.adapter.getCount());
        assertTrue(host.screen(), host.screen().contains("小兔子种萝卜"));
    }

    @Test
    public void dailySentenceIsShown() {
        OneEnglishActivity one = Robolectric.buildActivity(OneEnglishActivity.class).setup().get();
        host.settle();
        // the stand-in gives one of its two sentences, by the day
        String en = one.binding.subtitleText.getText().toString();
        String zh = one.binding.titleText.getText().toString();
        // When the English text is the first sentence, the Chinese must be its pair; otherwise
        // both texts must be the second pair, so a mismatched pairing fails.
        assertTrue(en + zh, en.equals("Every day is a new start.") ? zh.equals("每一天都是新的开始。")
                : en.equals("Little by little, one travels far.") && zh.equals("一点一点地走，也能走得很远。"));
    }

    @Test
    public void dictionaryLooksUpAWordAndAnUnknownOneChangesNothing() {
        YinHanChiDianActivity dict = Robolectric.buildActivity(YinHanChiDianActivity.class).setup().get();
        host.settle();
        // the first look-up is "hello", which the stand-in's dictionary lacks
        assertEquals("", dict.binding.labelText.getText().toString());
        dict.binding.inputEdit.setText("apple");
        // This simulates the keyboard's search key on the input, which the screen is expected to
        // handle as a lookup.
        dict.binding.inputEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.settle();
        // A known word sets the label to the word itself and the hint to its meaning.
        assertEquals("apple", dict.binding.labelText.getText().toString());
        assertEquals("n. 苹果", dict.binding.hintText.getText().toString());
    }
}
