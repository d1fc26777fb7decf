/*
 * Checks under Robolectric that the app's onCreate ran to its end: the instance exists, the AES
 * key is read, and fields set by its later steps are not null.
 */
package com.melsano.tbxapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void onCreateReadsTheManifestAndRunsToItsEnd() {
        App app = App.instance;
        assertNotNull(app);
        assertEquals("TbuRvcqvRfXbc707", app.httpAesKey);
        assertNotNull("package info is read after the SDK set-up", app.packageInfo);
        assertNotNull("the last step loaded the native library", app.downloadPath);
    }
}
