/*
 * Checks More's redeem page. The terms come first, the page fills three fields with the saved game
 * ID, and each redeem button pays only when the Coin balance covers its cost, then returns Home.
 */
package com.free.diamond.feltite.fire.game.co;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MoreTest extends AppTestBase {

    /**
     * Shared path to the transfer page; the balance must be set before start.
     */
    private static More transferPage(int balance) {
        setBalance(balance);
        More more = start(More.class);
        click(more, "View Terms");
        click(more, "Accept");
        return more;
    }

    @Test
    public void termsLeadToTheTransferPageWithTheSavedId() {
        app().getSharedPreferences("GameId", Context.MODE_PRIVATE).edit().putString("GameId", "98765").commit();
        More more = start(More.class);
        click(more, "View Terms");
        assertShown(true, more.PolicyShow);
        assertShown(false, more.Viewterns);
        click(more, "Accept");
        assertShown(true, more.TransferPage);
        assertShown(false, more.TermsDesing);
        assertEquals("98765", more.editeText1000.getText().toString());
        assertEquals("98765", more.editeText2000.getText().toString());
        assertEquals("98765", more.editeText5000.getText().toString());
    }

    @Test
    public void eachRedeemNeedsItsAmountAndDeductsIt() {
        String[] diamonds = {"500", "2000", "5000"};
        // Button labels and the amounts checked pair by index: the 500 button is tested against
        // 1000.
        int[] amounts = {1000, 2000, 5000};
        for (int i = 0; i < diamonds.length; i++) {
            // One below the amount is refused with nothing spent. For example, 999 on the 500
            // button stays 999 and nothing is started.
            More poor = transferPage(amounts[i] - 1);
            click(poor, "Redeem " + diamonds[i]);
            assertEquals("Not Enough Diamond - You Need " + diamonds[i] + " Diamond", ShadowToast.getTextOfLatestToast());
            assertEquals(amounts[i] - 1, balance());
            assertNull(shadowOf(poor).getNextStartedActivity());
            assertFalse(poor.isFinishing());

            // Seven over the amount leaves exactly 7, for example 5007 - 5000, then Home opens and
            // More finishes.
            More rich = transferPage(amounts[i] + 7);
            click(rich, "Redeem " + diamonds[i]);
            assertEquals(7, balance());
            assertOpened(Home.class, rich);
            assertTrue(rich.isFinishing());
        }
    }
}
