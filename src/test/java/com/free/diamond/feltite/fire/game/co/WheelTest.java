/*
 * Spins Spin and Premium with a rigged Random so each spin stops at a chosen pointer angle. It
 * then checks the prize text, the balance and the segment edges, including the wrap past 360.
 * Premium opens only once a day from the game menu, keyed by the day in the Premium preferences.
 */
package com.free.diamond.feltite.fire.game.co;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Random;

public class WheelTest extends AppTestBase {
    /**
     * 14/15, 44/45 and 344/345 straddle segment edges. 360 is the same spot as 0.
     */
    private static final int[] POINTERS = {14, 15, 44, 45, 344, 345, 360};

    /** A Random that makes the next spin stop with the pointer at the given angle. */
    private static Random pointerAt(int angle) {
        return new Random() {
            @Override
            public int nextInt(int bound) {
                // Ignores bound and always returns the rotation that leaves the pointer at angle:
                // 15 gives 345, and 360 gives 0. Other Random methods are unchanged.
                return (360 - angle) % 360;
            }
        };
    }

    private static String turn(Button button, TextView prize) {
        button.performClick();
        // Four seconds of looper time let the spin finish and write the prize.
        wait(4);
        return prize.getText().toString();
    }

    @Test
    public void spinPaysThePrizeWhereTheWheelStops() {
        setBalance(5);
        MoreGame games = start(MoreGame.class);
        click(games, "Spin");
        assertOpened(Spin.class, games);
        Spin spin = start(Spin.class);
        spin.r = pointerAt(15);
        assertEquals("2", turn(spin.button, spin.textView));
        // 5 + 2 = 7, both shown and saved.
        assertEquals(7, balance());
        assertEquals("7", spin.textViewall.getText().toString());
        spin.Backbtn.performClick();
        assertOpened(Home.class, spin);
    }

    @Test
    public void spinSegmentEdgesAndTheWrapThroughZero() {
        // Spin's table: 14 and 360 land on 10, 15 and 44 on 2, 45 on 3, 344 on 2, and 345 back on
        // 10.
        String[] prizes = {"10", "2", "2", "3", "2", "10", "10"};
        // One Spin serves all seven turns, so a spin can be repeated.
        Spin spin = start(Spin.class);
        for (int i = 0; i < POINTERS.length; i++) {
            spin.r = pointerAt(POINTERS[i]);
            assertEquals("pointer " + POINTERS[i], prizes[i], turn(spin.button, spin.textView));
        }
    }

    @Test
    public void premiumSpinOpensOnceADayAndPays() {
        setBalance(1);
        MoreGame games = start(MoreGame.class);
        click(games, "Premium Spin");
        assertOpened(Premium.class, games);
        assertEquals("Daily 1 Time", ShadowToast.getTextOfLatestToast());
        click(games, "Premium Spin");
        // The second press on the same day only toasts and starts nothing.
        assertEquals("Come Back Few Hours Later", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(games).getNextStartedActivity());

        Premium premium = start(Premium.class);
        premium.r = pointerAt(360);
        assertEquals("100", turn(premium.button, premium.textView));
        // 1 + 100 = 101, and the button stays disabled.
        assertEquals(101, balance());
        assertFalse(premium.button.isEnabled());
        premium.Backbtn.performClick();
        assertOpened(Home.class, premium);
    }

    @Test
    public void premiumSegmentEdgesAndTheWrapThroughZero() {
        String[] prizes = {"100", "50", "50", "60", "50", "100", "100"};
        for (int i = 0; i < POINTERS.length; i++) {
            // A fresh Premium is started for each angle, since the button is disabled after one
            // spin.
            Premium premium = start(Premium.class);
            premium.r = pointerAt(POINTERS[i]);
            assertEquals("pointer " + POINTERS[i], prizes[i], turn(premium.button, premium.textView));
        }
    }

    @Test
    public void premiumSpinKeyIsTheDayItself() {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        SharedPreferences flags = app().getSharedPreferences("Premium", Context.MODE_PRIVATE);
        // A flag under yesterday's key doesn't block today, and opening Premium writes today's
        // key.
        flags.edit().putBoolean(dayKey(yesterday), true).commit();
        MoreGame games = start(MoreGame.class);
        click(games, "Premium Spin");
        assertOpened(Premium.class, games);
        assertTrue(flags.getBoolean(dayKey(Calendar.getInstance()), false));
    }
}
