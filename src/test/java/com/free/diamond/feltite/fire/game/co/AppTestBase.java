/*
 * Drives the app under Robolectric for the test classes: start brings a screen to resumed, click
 * presses the shown view with a given text, and the assert helpers read what the shadows recorded.
 * Each acting helper ends by draining the main looper, so posted work is done before the next
 * check. useDatabase and defaultDatabase share one system property.
 */
package com.free.diamond.feltite.fire.game.co;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.Permission;
import java.time.Duration;
import java.util.Calendar;

/**
 * What the tests share: starting screens, clicking what a user sees, the saved balance, and
 * catching System.exit so that it does not end the test run.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    int soundsPlayed;

    /**
     * Each data source a MediaPlayer is given gets 100 ms of media and no preparation delay, and
     * is counted. JUnit makes a new instance per test, so counts start at 0.
     */
    @Before
    public void playSounds() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> {
            soundsPlayed++;
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
    }

    @After
    public void defaultDatabase() {
        System.clearProperty("firebase.database.file");
    }

    /** Points the database replacement at a tree of its own. */
    static void useDatabase(String json) throws IOException {
        File tree = File.createTempFile("database", ".json");
        Files.write(tree.toPath(), json.getBytes());
        System.setProperty("firebase.database.file", tree.getPath());
    }

    static <T extends Activity> T start(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * idleFor moves the looper clock ahead and runs every task that falls due in that time, unlike
     * idle, which runs only what is due now.
     */
    static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Clicks the shown view that says text. */
    static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            fail("nothing shown says " + text);
        }
        view.performClick();
        idle();
    }

    private static View find(View view, String text) {
        // isShown is false if the view or any ancestor is not visible, so hidden panels are
        // skipped whole.
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // The search is depth-first: of two shown views with the same text, the one earlier in
            // the tree wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void assertShown(boolean shown, View view) {
        assertEquals(shown, view.getVisibility() == View.VISIBLE);
    }

    static void assertOpened(Class<?> screen, Activity from) {
        // getNextStartedActivity removes what it returns, so successive calls check starts in
        // order.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next == null ? null : next.getComponent().getClassName());
    }

    /** The once-a-day key that Home and MoreGame write: year, zero-based month and day. */
    static String dayKey(Calendar day) {
        // MONTH is zero-based and nothing is padded: month index 2 and day 5 give <year>-2-5.
        return day.get(Calendar.YEAR) + "-" + day.get(Calendar.MONTH) + "-" + day.get(Calendar.DAY_OF_MONTH);
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static int balance() {
        return app().getSharedPreferences("Coin", Context.MODE_PRIVATE).getInt("Diamond", 0);
    }

    static void setBalance(int diamonds) {
        app().getSharedPreferences("Coin", Context.MODE_PRIVATE).edit().putInt("Diamond", diamonds).commit();
    }

    /** Runs action and checks that it calls System.exit, which is stopped here. */
    static void assertExits(Runnable action) {
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Allows every other check, such as restoring the previous manager in finally.
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            action.run();
            // fail throws an Error, which the catch below lets through.
            fail("no exit");
        } catch (RuntimeException e) {
            // The exit may arrive wrapped, for example when it is raised inside a task the looper
            // runs, so the innermost cause is the one checked.
            Throwable cause = e;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            // Only status 0 passes: 10 gives "exit 10". A null message becomes "null" and fails.
            assertTrue(String.valueOf(cause), String.valueOf(cause.getMessage()).startsWith("exit 0"));
        } finally {
            System.setSecurityManager(previous);
        }
    }
}
