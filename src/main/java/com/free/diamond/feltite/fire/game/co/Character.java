/*
 * Shows character info panels behind a main scroll list. onCreate goes fullscreen and hides the
 * system bars. It opens NoInternet when there is no active connected network, then sets up ads.
 * djalok and Wukong hide the list, reveal a detail panel and request an interstitial. Close
 * returns to Home and finishes this activity.
 */
package com.free.diamond.feltite.fire.game.co;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

public class Character extends AppCompatActivity {
    ScrollView ScrollViewMain, Wukonginfo, DjalokInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_character);
        ScrollViewMain = findViewById(R.id.ScrollViewMain);
        Wukonginfo = findViewById(R.id.Wukonginfo);
        DjalokInfo = findViewById(R.id.DjalokInfo);
        // The window flag hides the status bar; hideNavigationBar then also hides the navigation
        // bar in sticky immersive mode.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        hideNavigationBar();
        ConnectivityManager myConnManager = (ConnectivityManager)this.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo myNetwork  = myConnManager.getActiveNetworkInfo();
        // A null network means no active connection. In that case NoInternet is started on top,
        // but this activity is not finished and continues with the ad setup below.
        if(myNetwork == null || !myNetwork.isConnected() || !myNetwork.isAvailable()){
            Intent intent = new Intent(this,NoInternet.class);
            startActivity(intent);
        }

        // init has to come first because it creates the interstitial that
        // load_and_Show_interstitialAD uses.
        AdsLoad.init(this);
        AdsLoad.load_and_Show_interstitialAD(this);
        AdsLoad.showBannerAd(this);
    }

    private void hideNavigationBar() {

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }//hide navibar


    /**
     * Only ScrollViewMain is hidden. If Wukonginfo was opened earlier, it stays visible alongside
     * DjalokInfo.
     */
    public void djalok(View view) {
        ScrollViewMain.setVisibility(View.GONE);
        DjalokInfo.setVisibility(View.VISIBLE);
        AdsLoad.load_and_Show_interstitialAD(this);

    }

    public void Wukong(View view) {
        Wukonginfo.setVisibility(View.VISIBLE);
        ScrollViewMain.setVisibility(View.GONE);
        AdsLoad.load_and_Show_interstitialAD(this);
    }
    /**
     * Finishing here means Back from the new Home does not return to this screen.
     */
    public void Close(View view){
        Intent intent = new Intent(this,Home.class);
        startActivity(intent);
        finish();

    }
}
