package com.melsano.tbxapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ComponentController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Robolectric as the app's host, behaving as a phone would: starts screens the way the system
 * would (each started intent is launched; the screen it covers is paused and stopped; when the top
 * one finishes, the one under it is restarted and resumed), plays every media source it is given,
 * lets the main looper's clock run forward and the app's background requests settle, prints what
 * the windows of the live screens show, and taps, types or presses back on them, finding views by
 * id name or text.
 */
public final class Host {

    /** Time that passes after the last thing that happened, before a settle ends (ms). */
    private static final long QUIET_MS = 2000;
    /** At most this much time passes in one settle, so repeating timers (banners, countdowns) end it. */
    private static final long MAX_FORWARD_MS = 10000;
    private static final long STEP_MS = 50;
    /** How long every sound or video lasts for the media player (ms). */
    private static final int MEDIA_MS = 3000;

    /** Every activity of this run, in the order it was created, with its last lifecycle state. */
    private final Map<Activity, Lifecycle.State> activities = new LinkedHashMap<>();
    private final Map<Activity, ActivityController<?>> controllers = new HashMap<>();
    /** The threads there were before the app ran (the JVM's, the runner's, the server stand-in's). */
    private final Set<Thread> before;
    private int toastsShown;

    public Host() {
        // api.ApiUrls fixes its addresses when first loaded, and Robolectric keeps it loaded for
        // the following test classes: the server must be up before any screen of any class runs.
        StubServerRule.startForApp();
        // a phone plays any file it can read; Robolectric's player refuses a source it has no
        // information for, so every source lasts MEDIA_MS (a test may give one its own length)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(MEDIA_MS, 0));
        before = new HashSet<>(Thread.getAllStackTraces().keySet());
        Application app = RuntimeEnvironment.getApplication();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { activities.put(a, Lifecycle.State.CREATED); }
            @Override public void onActivityStarted(Activity a) { activities.put(a, Lifecycle.State.STARTED); }
            @Override public void onActivityResumed(Activity a) { activities.put(a, Lifecycle.State.RESUMED); }
            @Override public void onActivityPaused(Activity a) { activities.put(a, Lifecycle.State.STARTED); }
            @Override public void onActivityStopped(Activity a) { activities.put(a, Lifecycle.State.CREATED); }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) { activities.put(a, Lifecycle.State.DESTROYED); }
        });
    }

    /**
     * A new user of the server stand-in (phone number starting with the prefix), logged in as a
     * login leaves the app: its user key stored.
     */
    public static Map<String, Object> signIn(String phonePrefix) {
        stubserver.StubServer server = stubserver.StubServer.shared();
        Map<String, Object> user = server.store().newUser(phonePrefix + (System.nanoTime() % 100000000L + 100000000L), "secret1");
        app.util2.UserPrefs.putStringPref("userkey", server.store().login(user));
        return user;
    }

    /** Puts the item on the user's shelf of that type in the server stand-in, as adding it to the bookshelf does. */
    public static void shelve(Map<String, Object> user, String type, String itemId) {
        stubserver.Store store = stubserver.StubServer.shared().store();
        Map<String, Object> rack = new HashMap<>();
        rack.put("id", store.newId());
        rack.put("user_id", user.get("id"));
        rack.put("type", type);
        rack.put("item_id", itemId);
        rack.put("time", "2026-01-01 08:00:00");
        store.racks.add(0, rack);
    }

    /**
     * The microphone hears, at 16 kHz, a quiet room with a voice from sample {@code voiceFrom} to
     * {@code voiceTo}; {@code realTime} makes each read take as long as it would on a phone.
     */
    public static void microphone(final long voiceFrom, final long voiceTo, final boolean realTime) {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            private long t;
            private final java.util.Random room = new java.util.Random(7);

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i + 1 < size; i += 2, t++) {
                    boolean voice = t >= voiceFrom && t < voiceTo;
                    short v = (short) (voice ? 9000 * Math.sin(2 * Math.PI * 220 * t / 16000.0) : room.nextInt(200) - 100);
                    data[offset + i] = (byte) v;
                    data[offset + i + 1] = (byte) (v >> 8);
                }
                if (realTime) {
                    try {
                        Thread.sleep(size / 32);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
                return size;
            }
        });
    }

    /** Starts the launcher activity of the manifest. */
    public Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        startIntent(intent);
        settle();
        return top();
    }

    /** Pauses the resumed screen and starts the intent's activity over it. */
    private void startIntent(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            for (Activity a : live()) {
                if (activities.get(a) == Lifecycle.State.RESUMED) {
                    controller(a).pause();
                }
            }
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
            controllers.put(c.get(), c);
            c.setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The controller Host started the activity with, or (built elsewhere, e.g. by a test) one over it. */
    private ActivityController<?> controller(Activity a) {
        ActivityController<?> c = controllers.get(a);
        if (c == null) {
            try {
                Constructor<?> make = ActivityController.class.getDeclaredConstructor(Activity.class, Intent.class);
                make.setAccessible(true);
                c = (ActivityController<?>) make.newInstance(a, a.getIntent());
                Field attached = ComponentController.class.getDeclaredField("attached");
                attached.setAccessible(true);
                attached.setBoolean(c, true);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            controllers.put(a, c);
        }
        return c;
    }

    private List<Activity> live() {
        List<Activity> result = new ArrayList<>();
        for (Map.Entry<Activity, Lifecycle.State> e : activities.entrySet()) {
            if (e.getValue() != Lifecycle.State.DESTROYED) {
                result.add(e.getKey());
            }
        }
        return result;
    }

    /**
     * What the system does between two messages: launches a started activity, and keeps the stack
     * in order (only the top one resumed; a covered one stopped; a finished one paused, then
     * stopped and destroyed once the one under it is resumed). True when anything was done.
     */
    private boolean arrange() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            startIntent(next);
            return true;
        }
        boolean changed = false;
        Activity top = top();
        for (Activity a : live()) {
            if (a != top && activities.get(a) == Lifecycle.State.RESUMED) {
                controller(a).pause();
                changed = true;
            }
        }
        if (top != null && activities.get(top) != Lifecycle.State.RESUMED) {
            if (activities.get(top) == Lifecycle.State.CREATED) {
                controller(top).restart();
            }
            controller(top).resume();
            changed = true;
        }
        for (Activity a : live()) {
            if (a != top && activities.get(a) == Lifecycle.State.STARTED) {
                controller(a).stop();
                changed = true;
            }
            if (a != top && a.isFinishing()) {
                controller(a).destroy();
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Lets the phone run until the screen is quiet: runs the main looper, starts every activity
     * that was started, lets its clock run forward (delayed posts, drawing frames) for two seconds
     * past the last thing that happened (at most MAX_FORWARD_MS in all), and waits (at most 8 s)
     * for the threads the app started to end their work and post their results.
     */
    public void settle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long forward = 0;
        long lastEvent = 0;
        int quiet = 0;
        for (int waits = 0; waits < 160; ) {
            // the clock stands still while we wait, so a task due now came from a background thread
            boolean busy = !main.isIdle();
            main.idle();
            busy |= arrange();
            if (busy) {
                lastEvent = forward;
                quiet = 0;
                continue;
            }
            if (forward - lastEvent < QUIET_MS && forward < MAX_FORWARD_MS) {
                main.idleFor(Duration.ofMillis(STEP_MS));
                forward += STEP_MS;
                continue;
            }
            quiet = working() ? 0 : quiet + 1;
            if (quiet >= 6) {
                return;
            }
            waits++;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** True while a thread the app started is running (a request, a download, a payment SDK at work). */
    private boolean working() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t != Thread.currentThread() && !before.contains(t)
                    && (t.getState() == Thread.State.RUNNABLE || t.getState() == Thread.State.BLOCKED)) {
                return true;
            }
        }
        return false;
    }

    /** The activity on top of the stack: the last one created that has not finished. */
    public Activity top() {
        Activity top = null;
        for (Activity a : live()) {
            if (!a.isFinishing()) {
                top = a;
            }
        }
        return top;
    }

    /** The system back key, sent to the topmost window (a dialog or popup first, else the top activity). */
    public void back() {
        List<View> roots = windows();
        View root = roots.get(roots.size() - 1);
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
    }

    /**
     * Every window's root view, the topmost last (activities, dialogs, popups); the windows of
     * finished screens and of screens covered by another (stopped) left out.
     */
    @SuppressWarnings("unchecked")
    public List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> result = new ArrayList<>();
            for (View v : (List<View>) views.get(instance)) {
                Activity owner = owner(v);
                if (v.isShown() && (owner == null || (!owner.isFinishing() && !owner.isDestroyed()
                        && activities.get(owner) != Lifecycle.State.CREATED))) {
                    result.add(v);
                }
            }
            return result;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activity a window belongs to: its own window, or one shown over it (dialog, popup). */
    private Activity owner(View root) {
        IBinder token = root.getLayoutParams() instanceof WindowManager.LayoutParams
                ? ((WindowManager.LayoutParams) root.getLayoutParams()).token : null;
        for (Activity a : activities.keySet()) {
            View decor = a.getWindow() == null ? null : a.getWindow().peekDecorView();
            if (decor == root || (token != null && (token == a.getWindow().getAttributes().token
                    || (decor != null && token == decor.getWindowToken())))) {
                return a;
            }
        }
        Context context = root.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /**
     * The visible views of all windows: class, id name and text, one a line, indented by depth;
     * then the latest toast, when one was shown since the last look.
     */
    public String screen() {
        StringBuilder out = new StringBuilder();
        Activity top = top();
        out.append("== ").append(top == null ? "(no activity)" : top.getClass().getName()).append('\n');
        for (View root : windows()) {
            dump(root, 0, out);
        }
        if (ShadowToast.shownToastCount() > toastsShown) {
            toastsShown = ShadowToast.shownToastCount();
            out.append("Toast \"").append(ShadowToast.getTextOfLatestToast()).append("\"\n");
        }
        return out.toString();
    }

    private static void dump(View v, int depth, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = idName(v);
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        if (id != null || (text != null && text.length() > 0) || depth == 0) {
            out.append("  ".repeat(Math.min(depth, 20))).append(v.getClass().getSimpleName());
            if (id != null) {
                out.append(" #").append(id);
            }
            if (text != null && text.length() > 0) {
                out.append(" \"").append(text.toString().replace('\n', ' ')).append('"');
            }
            out.append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), depth + 1, out);
            }
        }
    }

    static String idName(View v) {
        if (v.getId() == View.NO_ID || v.getId() == 0) {
            return null;
        }
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The topmost visible view whose id name or text is the key. */
    public View find(String key) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), key);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no visible view \"" + key + "\" on\n" + screen());
    }

    private static View find(View v, String key) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (key.equals(idName(v)) || (v instanceof TextView && key.contentEquals(((TextView) v).getText()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps the view (or, when it takes no clicks, its nearest parent that does): a switch or check
     * box toggles, a row of a list or grid performs the list's item click.
     */
    public void tap(String key) {
        View v = find(key);
        while (!v.hasOnClickListeners() && !(v instanceof CompoundButton) && !(v.getParent() instanceof AbsListView)
                && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        if (!v.hasOnClickListeners() && v.getParent() instanceof AbsListView) {
            AbsListView list = (AbsListView) v.getParent();
            int position = list.getPositionForView(v);
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
        } else {
            v.performClick();
        }
        settle();
    }

    /** Types the text into the field; "{sms}" in it stands for the last SMS code the server stand-in sent. */
    public void type(String key, String text) {
        ((EditText) find(key)).setText(text.replace("{sms}", String.valueOf(stubserver.StubServer.lastSmsCode(""))));
        settle();
    }
}
