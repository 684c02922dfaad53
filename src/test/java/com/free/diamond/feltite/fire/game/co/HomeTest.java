/*
 * Checks Home through what a user sees and what it saves: the Coin balance, the Sinup counter, the
 * counters that logout zeroes, and the PRESS day flags behind the daily reward. Each test starts
 * Home and clicks between panels, checking visibility, toasts, preferences or the next started
 * screen; preferences last across two starts in one test. The database tree decides whether
 * Convert appears, and with no active network every checking screen opens NoInternet.
 */
package com.free.diamond.feltite.fire.game.co;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

public class HomeTest extends AppTestBase {

    @Test
    public void signUpIsCountedAndHomePanelsSwitch() {
        setBalance(250);
        Home home = start(Home.class);
        assertEquals("250", home.textViewall.getText().toString());
        // Sign Up swaps the home panel for the login panel. Save then raises the stored counter
        // from 0 to 1 and swaps back.
        click(home, "Sign Up");
        assertShown(true, home.loginScreen);
        assertShown(false, home.homeScren);
        click(home, "Save");
        assertEquals(1, app().getSharedPreferences("Sinup", Context.MODE_PRIVATE).getInt("Number", 0));
        assertShown(true, home.homeScren);
        assertShown(true, home.ShowCoinbr);

        // A second start in the same test reads the saved counter, so it shows 1 and hides
        // GetStart.
        Home again = start(Home.class);
        assertEquals("1", again.ShowNmber.getText().toString());
        assertShown(false, again.GetStart);
        click(again, "Ready");
        assertShown(true, again.homeDesign);
        assertShown(false, again.ReadyDesing);
    }

    @Test
    public void dailyRewardPaysOncePerDay() {
        setBalance(50);
        Home home = start(Home.class);
        // Pressing Ready first shows homeDesign, and click looks for the reward button only among
        // shown views.
        click(home, "Ready");
        click(home, "Daily Reward");
        assertEquals("Daily Reward", ShadowToast.getTextOfLatestToast());
        // 50 + 100 = 150, with one sound. The second press on the same day changes nothing.
        assertEquals(150, balance());
        assertEquals(1, soundsPlayed);
        click(home, "Daily Reward");
        assertEquals("Come Back Tomorrow", ShadowToast.getTextOfLatestToast());
        assertEquals(150, balance());
    }

    @Test
    public void dailyRewardKeyIsTheDayItself() {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        SharedPreferences press = app().getSharedPreferences("PRESS", Context.MODE_PRIVATE);
        // A flag under yesterday's key must not block today's reward, so 0 + 100 = 100.
        press.edit().putBoolean(dayKey(yesterday), true).commit();
        Home home = start(Home.class);
        click(home, "Ready");
        click(home, "Daily Reward");
        assertEquals(100, balance());
    }

    @Test
    public void menuSettingsAndTransferSwitch() {
        Home home = start(Home.class);
        // The toast shows that the data was loaded at start, before any click.
        assertEquals("DATA LOAD", ShadowToast.getTextOfLatestToast());
        click(home, "Menu");
        assertShown(true, home.SettingDesing);
        // With no useDatabase call Convert shows; the next test hides it with TRANSFER OFF.
        assertShown(true, home.Convert);
        assertShown(false, home.MenuBtn);
        click(home, "Home");
        assertShown(true, home.ReadyDesing);
        assertShown(false, home.SettingDesing);
        assertShown(true, home.MenuBtn);
        click(home, "Ready");
        click(home, "Settings");
        assertShown(true, home.SettingDesing);
        assertShown(false, home.homeDesign);
        click(home, "Setting");
        assertEquals("Setting Under maintain", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void transferOffKeepsConvertHidden() throws Exception {
        useDatabase("{\"Admin\": {\"TURN2\": \"ON\", \"TRANSFER\": \"OFF\"}}");
        Home home = start(Home.class);
        click(home, "Menu");
        assertShown(true, home.SettingDesing);
        assertShown(false, home.Convert);
    }

    @Test
    public void logoutResetsCountersAndOpensMainActivity() {
        // Starting at 2 and 3 tells a reset from a decrement, which would leave 1 and 2.
        app().getSharedPreferences("Check", Context.MODE_PRIVATE).edit().putInt("CheckGameId", 2).commit();
        app().getSharedPreferences("Sinup", Context.MODE_PRIVATE).edit().putInt("Number", 3).commit();
        Home home = start(Home.class);
        click(home, "Menu");
        click(home, "Logout");
        assertEquals(0, app().getSharedPreferences("Check", Context.MODE_PRIVATE).getInt("CheckGameId", -1));
        assertEquals(0, app().getSharedPreferences("Sinup", Context.MODE_PRIVATE).getInt("Number", -1));
        assertOpened(MainActivity.class, home);
    }

    @Test
    public void homeOpensEachScreenAndBackStays() {
        Home home = start(Home.class);
        click(home, "Ready");
        String[] buttons = {"Redeem Diamond", "Tips", "Quiz", "Characters", "Games", "Invite"};
        Class<?>[] screens = {More.class, Reward.class, Quiz.class, Character.class, MoreGame.class, Refer.class};
        // The two arrays pair by index. Each start is checked right after its click, since the
        // queue hands starts back in order.
        for (int i = 0; i < buttons.length; i++) {
            click(home, buttons[i]);
            assertOpened(screens[i], home);
        }
        // Back is handled without finishing Home.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        click(home, "Settings");
        // Exit in the settings panel must call System.exit(0).
        assertExits(() -> click(home, "Exit"));
    }

    @Test
    public void everyCheckingScreenOpensNoInternetWhenOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        Class<?>[] screens = {Home.class, Quiz.class, Spin.class, Premium.class, Scratch.class, More.class,
                MoreGame.class, Character.class, Reward.class, Refer.class};
        for (Class<?> screen : screens) {
            Activity activity = start(screen.asSubclass(Activity.class));
            // While online, no screen starts anything while it is created.
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
        // Removing the active network makes every screen open NoInternet as soon as it starts.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        for (Class<?> screen : screens) {
            Activity activity = start(screen.asSubclass(Activity.class));
            assertOpened(NoInternet.class, activity);
        }
    }
}
