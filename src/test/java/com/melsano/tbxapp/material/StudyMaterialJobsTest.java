/*
 * These Robolectric tests drive the study-material screens against StubServer and check what each
 * screen then shows or opens. They list documents for a classifyType, switch categories through
 * the list's category popup, open a PDF written to the cache folder, play and pause an audio file
 * whose length is registered with ShadowMediaPlayer, open a material's video file, and follow the
 * toolbar to the downloaded materials. Each test builds its activity with Robolectric and calls
 * host.settle() before it asserts, and most later taps and lookups go through the same Host.
 */
package com.melsano.tbxapp.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.melsano.tbxapp.Host;
import com.melsano.tbxapp.activity.content_material.MaterialListActivity;
import com.melsano.tbxapp.activity.content_material.PdfViewActivity;
import com.melsano.tbxapp.activity.content_material.bean.MaterialItemModel;

import com.melsano.tbxapp.activity.content_material.MaterialMediaPlayerActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import com.melsano.tbxapp.activity.content_material.MaterialFileActivity;
import com.melsano.tbxapp.activity.content_material.VideoPlayerByVUrlActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stubserver.StubServer;

/** Study materials against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StudyMaterialJobsTest {

    /**
     * JUnit makes a new test-class instance for each test method, so every test gets its own Host
     * and nothing stored in it carries over.
     */
    private final Host host = new Host();

    @Before
    public void server() {
        // Gets the shared server before any activity is built, so its setup comes before the first
        // screen's request; the return value is not needed here.
        StubServer.shared();
    }

    @Test
    public void chineseMaterialsListTheSubjectsDocuments() {
        // classifyType "1" is sent as an intent extra; the stub serves one document for it, so the
        // count must be exactly 1.
        MaterialListActivity list = Robolectric.buildActivity(MaterialListActivity.class,
                new Intent().putExtra("classifyType", "1")).setup().get();
        host.settle();
        assertEquals(1, list.materialAdapter.getCount());
        assertEquals("三年级语文 生字表", ((MaterialItemModel) list.materialAdapter.getItem(0)).getName());
    }

    @Test
    public void highSchoolGeographyAsksForItsOwnCategoryNotChemistrys() {
        // type "4" offers the middle and high school subjects, "5" those and the primary ones
        for (String type : new String[]{"4", "5"}) {
            // Each pass builds a new list screen, so the chemistry pick in one pass cannot affect
            // the other.
            MaterialListActivity list = Robolectric.buildActivity(MaterialListActivity.class,
                    new Intent().putExtra("classifyType", type)).setup().get();
            host.settle();
            // Chemistry is picked first to pin the category id to "42"; if the geography pick left
            // the id unchanged, the check below would catch it.
            assertEquals("42", pickCategory(list, "高中化学"));
            assertEquals("高中化学", list.binding.statusText.getText().toString());
            String geography = pickCategory(list, "高中地理");
            assertEquals("高中地理", list.binding.statusText.getText().toString());
            // The failure message starts with the type, so it shows which pass asked for the wrong
            // category.
            assertFalse(type + ": " + geography, "42".equals(geography));
        }
    }

    /** Opens the category popup, taps the entry with that label and returns the category then asked for. */
    private String pickCategory(MaterialListActivity list, String label) {
        // The popup is opened through the screen's own click handler before its adapter is
        // searched by each entry's value.
        list.onClick(list.binding.categoryButton);
        for (int i = 0; i < list.categoryAdapter.getCount(); i++) {
            if (label.equals(list.categoryAdapter.getItem(i).getValue())) {
                // performItemClick is given a null view, with position and id both set to the
                // index that was found.
                list.categoryPopup.gridView.performItemClick(null, i, i);
                host.settle();
                // categoryId is read after settle, so it holds the category that the tap asked
                // for.
                return list.categoryId;
            }
        }
        // Fails the test when no popup entry has the label, instead of returning null.
        throw new AssertionError("no category " + label);
    }

    @Test
    public void aDownloadedPdfOpensUnderItsTitle() throws IOException {
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "生字表.pdf");
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            // Writes a short PDF-shaped body as ASCII, so the viewer gets a real file at the path
            // it is given.
            out.write("%PDF-1.4\n1 0 obj<<>>endobj\ntrailer<<>>\n%%EOF\n".getBytes("US-ASCII"));
        }
        PdfViewActivity view = Robolectric.buildActivity(PdfViewActivity.class,
                new Intent().putExtra("path", pdf.getPath()).putExtra("title", "生字表.pdf")).setup().get();
        host.settle();
        assertEquals("生字表.pdf", view.binding.toolbar.subtitleText.getText().toString());
        assertEquals(pdf.getPath(), view.filePath);
        // A screen that is not finishing shows that the viewer stayed open on this file.
        assertFalse(view.isFinishing());
    }

    @Test
    public void anAudioMaterialPlaysAndPauses() {
        String url = StubServer.shared().baseUrl() + "/media/sound1.mp3";
        // Registers a 65000 ms length with no preparation delay for this URL: 65000 ms is 65 s, or
        // 1 min 5 s, which the screen shows as 00:01:05.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(65000, 0));
        Robolectric.buildActivity(MaterialMediaPlayerActivity.class,
                new Intent().putExtra("audioUrl", url).putExtra("title", "课文朗读.mp3")).setup();
        host.settle();
        // The player is read as the top activity after settle, not from the built controller.
        MaterialMediaPlayerActivity player = (MaterialMediaPlayerActivity) host.top();
        assertEquals("课文朗读.mp3", player.binding.header.subtitleText.getText().toString());
        assertEquals("00:01:05", player.binding.messageText.getText().toString());
        // The same icon toggles playback: the first click starts it and the second pauses it.
        player.binding.iconView.performClick();
        assertTrue(player.mediaPlayer.isPlaying());
        player.binding.iconView.performClick();
        assertFalse(player.mediaPlayer.isPlaying());
    }

    @Test
    public void aVideoFileOfAMaterialPlaysInTheVideoPlayer() {
        Robolectric.buildActivity(MaterialFileActivity.class,
                new Intent().putExtra("id", "703").putExtra("name", "口算天天练")).setup();
        host.settle();
        host.tap("口算讲解.mp4");
        // The failure message is the top activity's string, so a failure shows what opened
        // instead.
        assertTrue(String.valueOf(host.top()), host.top() instanceof VideoPlayerByVUrlActivity);
        assertTrue(((VideoPlayerByVUrlActivity) host.top()).videoUrl.endsWith("/media/clip1.mp4"));
    }

    @Test
    public void toolbarOpensTheDownloadedMaterials() {
        Robolectric.buildActivity(MaterialListActivity.class, new Intent().putExtra("classifyType", "1")).setup();
        host.settle();
        // The toolbar entry is tapped by its visible text.
        host.tap("已下载资料");
        assertTrue(String.valueOf(host.top()),
                host.top() instanceof com.melsano.tbxapp.activity.content_material.MaterialDownloadActivity);
    }
}
