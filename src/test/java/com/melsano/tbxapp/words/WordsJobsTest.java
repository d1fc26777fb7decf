package com.melsano.tbxapp.words;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.melsano.tbxapp.Host;
import com.melsano.tbxapp.activity.book_words.PriveLorListActivity;
import com.melsano.tbxapp.activity.book_words.SpellActivity1;
import com.melsano.tbxapp.activity.book_words.SummarizeActivity;
import com.melsano.tbxapp.activity.book_words.UnitActivity1;
import com.melsano.tbxapp.activity.book_words.bean.PriveLorDetailsWordsBean;
import com.melsano.tbxapp.activity.content_party.ChenYuActivity;
import com.melsano.tbxapp.activity.manager_bi_hua_bi_shun.SwitchTextbooksActivity;
import com.melsano.tbxapp.activity.manager_bi_hua_bi_shun.UnitListActivity;
import com.melsano.tbxapp.activity.manager_ping_yin.PYActivity;
import com.melsano.tbxapp.activity.manager_ping_yin.bean.PyItemBean;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.ObtenoCategoryActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.util2.UserPrefs;
import stubserver.StubServer;

/** Issue 12: word books, pinyin, strokes, phonics and the classics against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WordsJobsTest {

    private final Host host = new Host();
    private StubServer server;

    @Before
    public void signedIn() {
        server = StubServer.shared();
        Map<String, Object> user = server.store().newUser("137" + (System.nanoTime() % 100000000L + 100000000L), "secret1");
        UserPrefs.putStringPref("userkey", server.store().login(user));
    }

    private SpellActivity1 spellUnitOne() {
        // Unit 1 of book 1501 in the stand-in's words_books.json, opened in spelling mode (model 1).
        Intent intent = new Intent().putExtra("bookId", "1501").putExtra("model", 1).putExtra("unitPosition", 0);
        UnitActivity1 unit = Robolectric.buildActivity(UnitActivity1.class, intent).setup().get();
        host.settle();
        // the first request of the run can outlast one settle (client and cache start-up)
        for (int i = 0; i < 5 && unit.adapter.getCount() == 0; i++) {
            host.settle();
        }
        assertEquals(2, unit.adapter.getCount());
        unit.onClick(unit.binding.nextButton);
        host.settle();
        return (SpellActivity1) host.top();
    }

    private String storedError(String wordId) {
        String error = null;
        for (Map<String, Object> a : server.store().answers) {
            if (wordId.equals(String.valueOf(a.get("id")))) error = String.valueOf(a.get("error"));
        }
        return error;
    }

    @Test
    public void wordBookListShowsTheServersBooks() {
        Robolectric.buildActivity(PriveLorListActivity.class, new Intent().putExtra("model", 0)).setup();
        host.settle();
        PriveLorListActivity list = (PriveLorListActivity) host.top();
        assertTrue(list.adapter.getCount() > 0);
    }

    @Test
    public void spellingAWordRightIsSavedAsTwoAndWrongAsOne() {
        SpellActivity1 spell = spellUnitOne();
        String first = ((PriveLorDetailsWordsBean) spell.words.get(0)).getId();
        spell.binding.authorText.setText(((PriveLorDetailsWordsBean) spell.words.get(0)).getWord());
        host.settle();
        assertEquals("2", ((PriveLorDetailsWordsBean) spell.words.get(0)).getError());
        assertEquals("2", storedError(first));

        spell.onClick(spell.binding.priceText); // next word
        String second = ((PriveLorDetailsWordsBean) spell.words.get(1)).getId();
        String word = ((PriveLorDetailsWordsBean) spell.words.get(1)).getWord();
        spell.binding.authorText.setText(new StringBuilder(word).reverse().toString());
        host.settle();
        assertEquals("1", storedError(second));

        // the last word opens the report: 2 words, 1 wrong, 50%
        SummarizeActivity report = (SummarizeActivity) host.top();
        assertEquals("2", report.binding.totalCountText.getText().toString());
        assertEquals("1", report.binding.wrongCountText.getText().toString());
        assertEquals("50%", report.binding.percentText.getText().toString());
    }

    @Test
    public void unitWithNothingSelectedIsRefused() {
        Intent intent = new Intent().putExtra("bookId", "1501").putExtra("model", 1).putExtra("unitPosition", 0);
        UnitActivity1 unit = Robolectric.buildActivity(UnitActivity1.class, intent).setup().get();
        host.settle();
        unit.adapter.deselectAll();
        unit.onClick(unit.binding.nextButton);
        assertEquals("请选择需要联系的单词", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pinyinTapSelectsOnlyThatLetter() {
        PYActivity py = Robolectric.buildActivity(PYActivity.class).setup().get();
        assertTrue(py.adapter.getItemCount() > 1);
        py.adapter.onItemClickListener.onItemClick(1);
        assertTrue(((PyItemBean) py.adapter.getItem(1)).isSelect());
        assertFalse(((PyItemBean) py.adapter.getItem(0)).isSelect());
    }

    @Test
    public void strokeTextbooksLoadAndABookOpensItsUnits() {
        SwitchTextbooksActivity books = Robolectric.buildActivity(SwitchTextbooksActivity.class).setup().get();
        host.settle();
        assertFalse(books.gradeAdapter.categories.isEmpty());
        assertFalse(books.bookAdapter.books.isEmpty());

        books.bookAdapter.onBookClicked(books.bookAdapter.books.get(0).getId());
        host.settle();
        UnitListActivity units = (UnitListActivity) host.top();
        assertFalse(units.unitAdapter.groups.isEmpty());
    }

    @Test
    public void phonicsCategoriesFillThePager() {
        ObtenoCategoryActivity phonics = Robolectric.buildActivity(ObtenoCategoryActivity.class).setup().get();
        host.settle();
        assertTrue(phonics.binding.viewPager.getAdapter().getItemCount() > 0);
    }

    @Test
    public void idiomSearchShowsResultsAndAnEmptyKeywordIsRefused() {
        ChenYuActivity idioms = Robolectric.buildActivity(ChenYuActivity.class).setup().get();
        host.settle();
        idioms.binding.searchInput.setText("春暖");
        idioms.onClick(idioms.binding.emptyText);
        host.settle();
        assertTrue(idioms.adapter.getCount() > 0);

        idioms.binding.searchInput.setText("  ");
        idioms.onClick(idioms.binding.emptyText);
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast());
    }
}
