package com.melsano.tbxapp.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.melsano.tbxapp.Host;
import com.melsano.tbxapp.activity.content_material.MaterialListActivity;
import com.melsano.tbxapp.activity.content_material.PdfViewActivity;
import com.melsano.tbxapp.activity.content_material.bean.MaterialItemModel;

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

/** Issue 11, job 2: study materials against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StudyMaterialJobsTest {

    private final Host host = new Host();

    @Before
    public void server() {
        StubServer.shared();
    }

    @Test
    public void chineseMaterialsListTheSubjectsDocuments() {
        MaterialListActivity list = Robolectric.buildActivity(MaterialListActivity.class,
                new Intent().putExtra("classifyType", "1")).setup().get();
        host.settle();
        assertEquals(1, list.materialAdapter.getCount());
        assertEquals("三年级语文 生字表", ((MaterialItemModel) list.materialAdapter.getItem(0)).getName());
    }

    @Test
    public void aDownloadedPdfOpensUnderItsTitle() throws IOException {
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "生字表.pdf");
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            out.write("%PDF-1.4\n1 0 obj<<>>endobj\ntrailer<<>>\n%%EOF\n".getBytes("US-ASCII"));
        }
        PdfViewActivity view = Robolectric.buildActivity(PdfViewActivity.class,
                new Intent().putExtra("path", pdf.getPath()).putExtra("title", "生字表.pdf")).setup().get();
        host.settle();
        assertEquals("生字表.pdf", view.binding.toolbar.subtitleText.getText().toString());
        assertEquals(pdf.getPath(), view.filePath);
        assertFalse(view.isFinishing());
    }
}
