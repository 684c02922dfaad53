/*
 * Checks the simpler screens. The game menu, character info, tips and Refer each switch panels or
 * start Home, and starting Home sets up the two ad helpers.
 */
package com.free.diamond.feltite.fire.game.co;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ScreensTest extends AppTestBase {

    @Test
    public void gameMenuOpensEachGameAndCloses() {
        MoreGame games = start(MoreGame.class);
        click(games, "Scratch");
        // The menu stays open after starting a game, so the next click lands on it.
        assertOpened(Scratch.class, games);
        click(games, "Spin");
        assertOpened(Spin.class, games);
        click(games, "Close");
        assertOpened(Home.class, games);
        assertTrue(games.isFinishing());
    }

    @Test
    public void charactersShowTheirInfo() {
        // A fresh screen is started for each character, since click only finds views still shown.
        Character djalok = start(Character.class);
        click(djalok, "DJ Alok");
        assertShown(true, djalok.DjalokInfo);
        assertShown(false, djalok.ScrollViewMain);
        Character wukong = start(Character.class);
        click(wukong, "Wukong");
        assertShown(true, wukong.Wukonginfo);
        assertShown(false, wukong.DjalokInfo);
        click(wukong, "Close");
        assertOpened(Home.class, wukong);
    }

    @Test
    public void tipsShowWeaponsAndTricksAndGoHome() {
        Reward weapons = start(Reward.class);
        click(weapons, "Weapons");
        assertShown(true, weapons.WeaponPage);
        assertShown(false, weapons.tipsandtrks);
        click(weapons, "Back");
        assertOpened(Home.class, weapons);
        Reward tricks = start(Reward.class);
        click(tricks, "Tips and Tricks");
        assertShown(true, tricks.tipsandtrks);
        assertShown(false, tricks.WeaponPage);
        click(tricks, "Back");
        assertOpened(Home.class, tricks);
        Reward choice = start(Reward.class);
        // Back on the choice page, before any panel is opened, also goes Home.
        click(choice, "Back");
        assertOpened(Home.class, choice);
    }

    @Test
    public void referHomeOpensHomeAndEndsTheApp() {
        Refer refer = start(Refer.class);
        // Home both starts Home and ends the app. The start and finish must come before
        // System.exit, since the exit throws here and nothing after it runs.
        assertExits(() -> click(refer, "Home"));
        assertOpened(Home.class, refer);
        assertTrue(refer.isFinishing());
    }

    @Test
    public void adsAreInitialisedAndTheBannerSitsInItsContainer() {
        Home home = start(Home.class);
        // Starting Home alone fills AdsLoad's interstitial and places its banner inside
        // ad_container.
        assertNotNull(AdsLoad.mTpInterstitial);
        assertSame(home.findViewById(R.id.ad_container), AdsLoad.tpBanner.getParent());
        RrewardAds.init(home);
        RrewardAds.load_and_Show_RewardAD(home);
        assertNotNull(RrewardAds.mTpInterstitial);
    }
}
