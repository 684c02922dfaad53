/*
 * Walks MainActivity's approval and login flow. Check Approval opens the first panel with the
 * default tree and stays put when TURN2 is OFF. Next and Start Now lead to the policy page, and
 * the login choices save the game ID and open Home. A second start in the same test shows that a
 * saved login skips the policy page.
 */
package com.free.diamond.feltite.fire.game.co;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;


public class MainActivityTest extends AppTestBase {

    @Test
    public void approvalShowsFirstPanelWhenTurn2IsOn() {
        MainActivity main = start(MainActivity.class);
        assertEquals("Data Loaded", ShadowToast.getTextOfLatestToast());
        click(main, "Check Approval");
        assertShown(true, main.firts);
        assertShown(false, main.CheckAprove);
    }

    @Test
    public void approvalStaysForAnyOtherTurn2Value() throws Exception {
        useDatabase("{\"Admin\": {\"TURN2\": \"OFF\", \"TRANSFER\": \"ON\"}}");
        MainActivity main = start(MainActivity.class);
        click(main, "Check Approval");
        assertShown(true, main.CheckAprove);
        assertShown(false, main.firts);
    }

    @Test
    public void idLoginIsSavedAndTheNextLaunchGoesStraightHome() {
        MainActivity main = start(MainActivity.class);
        click(main, "Check Approval");
        click(main, "Next");
        click(main, "Start Now");
        assertShown(true, main.policyPage);
        click(main, "Accept");
        click(main, "Login with Game ID");
        // The ID is typed straight into the field, since click only presses views.
        main.<EditText>findViewById(R.id.idbox).setText("123456");
        click(main, "Confirm");
        // Confirm stores the ID under GameId and sets CheckGameId to 1, then starts Home and
        // finishes.
        assertEquals("123456", app().getSharedPreferences("GameId", Context.MODE_PRIVATE).getString("GameId", null));
        assertEquals(1, app().getSharedPreferences("Check", Context.MODE_PRIVATE).getInt("CheckGameId", 0));
        assertOpened(Home.class, main);
        assertTrue(main.isFinishing());

        MainActivity again = start(MainActivity.class);
        assertEquals("123456", again.<EditText>findViewById(R.id.idbox).getText().toString());
        // The saved values come back on the next launch, and Start Now then opens Home without the
        // policy page.
        assertEquals("1", again.CheckId.getText().toString());
        click(again, "Check Approval");
        click(again, "Next");
        click(again, "Start Now");
        assertOpened(Home.class, again);
        assertShown(false, again.policyPage);
    }

    @Test
    public void visitorAndSkipOpenHomeAndStayBelow() {
        MainActivity main = start(MainActivity.class);
        click(main, "Check Approval");
        click(main, "Skip");
        assertOpened(Home.class, main);
        click(main, "Next");
        click(main, "Start Now");
        click(main, "Accept");
        click(main, "Visitor");
        assertOpened(Home.class, main);
        // Skip and Visitor leave MainActivity open, so clicks carry on on the same screen.
        assertFalse(main.isFinishing());
    }

    @Test
    public void exitEndsTheApp() {
        MainActivity main = start(MainActivity.class);
        // Exit must call System.exit(0).
        assertExits(() -> click(main, "Exit"));
    }
}
