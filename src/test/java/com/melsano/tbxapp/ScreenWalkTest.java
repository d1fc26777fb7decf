package com.melsano.tbxapp;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melsano.tbxapp.activity.MainActivity;
import com.melsano.tbxapp.activity.user_login.MsgCodeLoginActivity;
import com.melsano.tbxapp.activity.user_mine.UcGradeUpdateActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The way in from the start on a phone of 360 by 740 dp, drawn with native graphics and walked by
 * touches at the middle of each control: consent, SMS login, grade, then each tab of the main
 * screen. On every screen each shown control (a view that takes clicks, a text with words) has a
 * size, lies inside its window (unless a list or scroller holds it) and is the one a touch at its
 * middle reaches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// Native graphics take a sandbox of their own, and App's library is already loaded in the other
// tests' sandbox, which a second class loader may not do: App is instrumented here, so Robolectric
// runs its System.loadLibrary as a no-op.
@Config(qualifiers = "w360dp-h740dp-long-port-xxhdpi", instrumentedPackages = "com.melsano.tbxapp.App")
public class ScreenWalkTest {

    private final Host host = new Host();

    @Test
    public void everyControlFromTheStartHasRoomAndTakesTouches() {
        host.launch();
        check();
        touch("tv_confirm");
        assertTrue(host.top() instanceof MsgCodeLoginActivity);
        check();
        String phone = "13700000360";
        host.type("edtMobile", phone);
        touch("send_code_button");
        host.type("edtYzm", StubServer.lastSmsCode(phone));
        touch("agree_check_box");
        touch("login_button");
        assertTrue(host.top() instanceof UcGradeUpdateActivity);
        check();
        touch("三年级");
        assertTrue(host.top() instanceof MainActivity);
        check();
        for (String tab : new String[] {"tvBtnHb", "tvBtnSheHePage", "tvBtnMine", "tvBtnHomePage"}) {
            touch(tab);
            assertTrue(host.find(tab).isSelected());
            check();
        }
    }

    /** A finger's tap at the middle of the view, sent to its window as the system would. */
    private void touch(String key) {
        View v = host.find(key);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        View root = v.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        host.settle();
    }

    private void check() {
        List<String> faults = new ArrayList<>();
        for (View root : host.windows()) {
            check(root, root, faults);
        }
        assertTrue(String.join("\n", faults) + "\non\n" + host.screen(), faults.isEmpty());
    }

    private static void check(View v, View root, List<String> faults) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        boolean words = v instanceof TextView && ((TextView) v).getText().length() > 0;
        if (v.hasOnClickListeners() || words) {
            String name = v.getClass().getSimpleName() + " " + (Host.idName(v) != null ? Host.idName(v)
                    : words ? "\"" + ((TextView) v).getText() + "\"" : "");
            int[] at = new int[2];
            v.getLocationInWindow(at);
            int x = at[0] + v.getWidth() / 2;
            int y = at[1] + v.getHeight() / 2;
            if (v.getWidth() == 0 || v.getHeight() == 0) {
                faults.add(name + " is 0 px");
            } else if (!scrolled(v)) {
                if (at[0] < 0 || at[1] < 0 || at[0] + v.getWidth() > root.getWidth() || at[1] + v.getHeight() > root.getHeight()) {
                    faults.add(name + " lies off its window");
                } else {
                    View reached = reached(root, x, y);
                    if (reached != null && reached != v && !inside(reached, v) && !inside(v, reached)) {
                        faults.add(name + " is covered: a touch reaches " + reached.getClass().getSimpleName() + " " + Host.idName(reached));
                    }
                }
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                check(g.getChildAt(i), root, faults);
            }
        }
    }

    /**
     * Inside a list, a pager, a scroller or a pull-to-refresh layout, whose rows (or header and
     * footer) may lie outside the window till scrolled or pulled to.
     */
    private static boolean scrolled(View v) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof ScrollView || p instanceof NestedScrollView || p instanceof HorizontalScrollView
                    || p instanceof AdapterView || p instanceof RecyclerView || p instanceof ViewPager || p instanceof RefreshLayout) {
                return true;
            }
        }
        return false;
    }

    private static boolean inside(View outer, View v) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p == outer) {
                return true;
            }
        }
        return false;
    }

    /** The view that takes a touch at (x, y) of the window: the topmost one there that takes clicks. */
    private static View reached(View v, int x, int y) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) {
            return null;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View reached = reached(g.getChildAt(i), x, y);
                if (reached != null) {
                    return reached;
                }
            }
        }
        return v.isClickable() ? v : null;
    }
}
