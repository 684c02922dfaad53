/*
 * Switches among three panels on one fullscreen screen. ChoicePage shows first, and weapon or
 * tricks replaces it with WeaponPage or tipsandtrks. When the screen opens, AdsLoad is initialised
 * and asked for an interstitial and a banner, and more interstitials are requested on each panel
 * switch. Backbtn, GoHomeTips and BackhomeWapon each open Home and finish this screen; they differ
 * only in name.
 */
package com.free.diamond.feltite.fire.game.co;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public class Reward extends AppCompatActivity {
    private static int SPLASH_TIME_OUT = 1000;
    LinearLayout tipsandtrks,ChoicePage,WeaponPage;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        hideNavigationBar();
        tipsandtrks = findViewById(R.id.tipsandtrks);
        WeaponPage = findViewById(R.id.WeaponPage);
        ChoicePage = findViewById(R.id.ChoicePage);
        // Visibility is set in code on every create, so ChoicePage is the starting panel whatever
        // the layout declares.
        WeaponPage.setVisibility(View.GONE);
        tipsandtrks.setVisibility(View.GONE);
        ChoicePage.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, SPLASH_TIME_OUT);
        // init runs before the interstitial and banner calls that follow it.
        AdsLoad.init(this);
        AdsLoad.load_and_Show_interstitialAD(this);
        AdsLoad.showBannerAd(this);
        ConnectivityManager conMgr = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        // NoInternet opens on top, while this screen stays created underneath with its panels
        // already set.
        if (activeNetwork == null || !activeNetwork.isConnected() || !activeNetwork.isAvailable()) {
            startActivity(new Intent(this, NoInternet.class));
        }
    }

    public void Backbtn(View view) {
        // Finishing removes this screen from the back stack, so Back from Home does not return
        // here.
        Intent intent = new Intent(Reward.this,Home.class);
        startActivity(intent);
        finish();
    }
    /**
     * Shows the WeaponPage panel and triggers an interstitial ad on every click.
     */
    public void weapon(View view) {
        WeaponPage.setVisibility(View.VISIBLE);
        // Hiding ChoicePage means the only way off the weapon panel is BackhomeWapon or leaving
        // the screen, since no code shows ChoicePage again.
        ChoicePage.setVisibility(View.GONE);
        AdsLoad.load_and_Show_interstitialAD(Reward.this);
    }

    /**
     * Shows the tipsandtrks panel and also triggers an interstitial ad on every click.
     */
    public void tricks(View view) {
        tipsandtrks.setVisibility(View.VISIBLE);
        // As with weapon, ChoicePage is not shown again from here; GoHomeTips leaves for Home.
        ChoicePage.setVisibility(View.GONE);
        AdsLoad.load_and_Show_interstitialAD(Reward.this);
    }
    public void GoHomeTips(View view) {
        Intent intent = new Intent(Reward.this,Home.class);
        startActivity(intent);
        finish();
    }


    public void BackhomeWapon(View view) {
        Intent intent = new Intent(Reward.this,Home.class);
        startActivity(intent);
        finish();
    }

    private void hideNavigationBar() {
        getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |

                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                View.SYSTEM_UI_FLAG_FULLSCREEN
        );
    }
}
