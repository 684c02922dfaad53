/*
 * Plays Scratch until each of its three prizes has come up. For each card it checks that
 * scratching hides Cardview, shows Collect, toasts what was won and adds the prize to a balance of
 * 10.
 */
package com.free.diamond.feltite.fire.game.co;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ScratchTest extends AppTestBase {
    /** What each prize shown says was won; the rest of it is the bonus. */
    private static final Map<String, String> WON =
            Map.of("6", "You Win 1 Diamond", "13", "You Win 3 Diamond", "20", "You Win 5 Diamond");

    /** Moves a finger over the whole card, row by row. */
    private static void scratch(View card) {
        assertTrue(card.getWidth() > 0);
        // Steps are a twentieth of the width and height, so the card must be at least 20 pixels
        // each way.
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        for (int y = 0; y < card.getHeight(); y += card.getHeight() / 20) {
            for (int x = 0; x < card.getWidth(); x += card.getWidth() / 20) {
                card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0));
            }
        }
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        idle();
    }

    @Test
    public void scratchingTheCardPaysItsPrize() {
        MoreGame games = start(MoreGame.class);
        click(games, "Scratch");
        assertOpened(Scratch.class, games);
        Set<String> prizes = new HashSet<>();
        // The card picks one of three prizes at random; play until each has come up.
        for (int round = 0; round < 40 && prizes.size() < 3; round++) {
            // Balance and toasts are reset each round, so the sum and the toast check cover this
            // card only.
            setBalance(10);
            ShadowToast.reset();
            Scratch card = start(Scratch.class);
            scratch(card.findViewById(R.id.scrachView));
            assertShown(false, card.Cardview);
            assertShown(true, card.buttonCollect);
            String prize = card.ShowPointcollect.getText().toString();
            // showedToast looks through every toast since the reset, and the shown prize names the
            // toast: 13 expects "You Win 3 Diamond".
            assertTrue(prize, ShadowToast.showedToast(WON.get(prize)));
            prizes.add(prize);
            // For example, 10 + 13 = 23.
            assertEquals(10 + Integer.parseInt(prize), balance());
            // Collect is checked once; later rounds just start a new card.
            if (round == 0) {
                click(card, "Collect");
                assertOpened(Home.class, card);
            }
        }
        assertEquals(Set.of("6", "13", "20"), prizes);
    }
}
