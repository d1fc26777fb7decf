/*
 * Hosts the reader viewer and passes its lifecycle and input events to the shared ReaderControl2
 * singleton. On save it sets a bundle flag and copies the control's reader, params, key, path and
 * state into static fields. When the system recreates the activity and the control has lost its
 * reader, onCreate re-initializes the viewer library and, if the GL view still exists, restores
 * the control before clearing those fields. EllaReaderApi is marked as reading from create until
 * destroy. After destroy, readerControl is null, so every forwarding method checks for null first.
 */
package com.quanozo.saassdk;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import cn.quanozo.QuanoZoViewer;
import cn.quanozo.QuanoZoViewerActivity;

public class EllaReaderActivity extends QuanoZoViewerActivity {

    /**
     * These static fields live as long as the class stays loaded, so they outlast one activity
     * instance. They are package-visible, filled in onSaveInstanceState, and cleared in onCreate
     * after a system recreation.
     */
    public static class SaveInstance {
        static IEllaReaderUse savedReader;
        static Bundle savedParams;
        static String savedKey;
        static String savedPath;
        static int savedState;
        public static void clear() {
            savedReader = null;
            savedParams = null;
            savedKey = null;
            savedPath = null;
            savedState = 0;
        }
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        ReaderUtils.logD("EllaReaderActivity", "dispatchGenericMotionEvent: event=" + event.toString());
        // With no control attached, this reports the event as unhandled and does not call super.
        return null != this.readerControl && this.readerControl.dispatchGenericMotionEvent(event);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The flag exists only in a bundle written by onSaveInstanceState. A null bundle means a
        // normal launch.
        boolean isSystemCreate = savedInstanceState != null && savedInstanceState.getBoolean("isSystemDestroy");
        ReaderUtils.logD("EllaReaderActivity", "isSystemCreate->" + isSystemCreate);
        ReaderUtils.logD("EllaReaderActivity", "---EllaReaderActivity onCreate");
        IEllaReaderUse iEllaReaderUse = ReaderControl2.getInstance().getReaderUse();
        ReaderUtils.logD("EllaReaderActivity",
                "EllaReaderUser->" + (iEllaReaderUse == null ? "null" : iEllaReaderUse.toString()));
        if (isSystemCreate) {
            // Restoring is tried only when the singleton no longer holds a reader use. If it still
            // holds one, the saved fields are just cleared.
            if (iEllaReaderUse == null) {
                QuanoZoViewer.initLib(this);
                ReaderUtils.logD("EllaReaderActivity", "-------reCreate------");
                ReaderUtils.logD("EllaReaderActivity", "isGLViewExist->" + QuanoZoViewer.isGLViewExist());
                ReaderUtils.logD("EllaReaderActivity", "iEllaReaderUse->" + SaveInstance.savedReader);
                ReaderUtils.logD("EllaReaderActivity", "param->" + SaveInstance.savedParams);
                // The control is restored and recreated only if the viewer's GL view still exists.
                // Otherwise nothing is rebuilt here.
                if (QuanoZoViewer.isGLViewExist()) {
                    ReaderUtils.restoreReaderControl(ReaderControl2.getInstance());
                    ReaderControl2.getInstance().onRecreate();
                }
            }
            // The saved fields are cleared in every recreation case, whether restored or not, so
            // they cannot be applied twice.
            SaveInstance.clear();
        }
        // The control is attached and reading is set to true before super.onCreate runs.
        this.readerControl = ReaderControl2.getInstance();
        this.readerControl.attach(this);
        EllaReaderApi.getInstance().setReading(true);
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onDestroy() {
        // Reading is set to false before the base activity is torn down.
        EllaReaderApi.getInstance().setReading(false);
        super.onDestroy();
        ReaderUtils.logD("EllaReaderActivity", "---EllaReaderActivity onDestroy");
        if(null != readerControl) {
            readerControl.onActivityDestroy();
            // Setting this to null makes later key and motion calls return false and makes
            // lifecycle forwards skip.
            readerControl = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        ReaderUtils.logD("EllaReaderActivity", "onKeyDown: keyCode=" + keyCode + ",event=" + event.toString());
        return null != this.readerControl && this.readerControl.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        ReaderUtils.logD("EllaReaderActivity", "onKeyUp: keyCode=" + keyCode + ",event=" + event.toString());
        // Back exits the reader only when all of these hold: there is a control, the reader is
        // open, and its reader use allows leaving with Back. The key is then consumed. In any
        // other case it is forwarded to the control.
        if (KeyEvent.KEYCODE_BACK == keyCode && this.readerControl != null && this.readerControl.isReaderOpen()
                && this.readerControl.getReaderUse() != null && this.readerControl.getReaderUse().canExitWithKEYBACK()) {
            ReaderUtils.logD("EllaReaderActivity", "KEYCODE_BACK to exitReader");
            this.readerControl.exitReader();
            return true;
        }
        return null != this.readerControl && this.readerControl.onKeyUp(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        ReaderUtils.logD("EllaReaderActivity", "---EllaReaderActivity onPause");
        if(null != this.readerControl) {
            this.readerControl.onActivityPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ReaderUtils.logD("EllaReaderActivity", "---EllaReaderActivity onResume");
        if(null != this.readerControl) {
            this.readerControl.onActivityResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ReaderUtils.logD("EllaReaderActivity", "---EllaReaderActivity onSaveInstanceState");
        // The flag written here is what onCreate reads to detect a system recreation. The static
        // fields keep the control's state for that restore.
        if (outState != null) {
            outState.putBoolean("isSystemDestroy", true);
            SaveInstance.savedReader = ReaderControl2.getInstance().getReaderUse();
            SaveInstance.savedParams = ReaderControl2.getInstance().getParams();
            SaveInstance.savedKey = ReaderControl2.getInstance().getKey();
            SaveInstance.savedPath = ReaderControl2.getInstance().getPath();
            SaveInstance.savedState = ReaderControl2.getInstance().getState();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        ReaderUtils.logD("EllaReaderActivity", "---EllaReaderActivity onStart");
        if(null != this.readerControl) {
            this.readerControl.onActivityStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        ReaderUtils.logD("EllaReaderActivity", "---EllaReaderActivity onStop");
        if(null != this.readerControl) {
            this.readerControl.onActivityStop();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Immersive full-screen flags are set again each time the window gains focus, because
            // they can be cleared while the window is in use.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    private ReaderControl2 readerControl;
}
