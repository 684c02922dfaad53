/*
 * Hub screen that shows ads, goes fullscreen, checks the network, and sends the user to the Spin,
 * Premium, Scratch or Home screens. The premium wheel is limited to one opening per calendar day.
 * A boolean keyed by today's date is kept in the "Premium" preferences and set when Premium is
 * launched. Spin and Scratch are opened on top of this screen, while Close replaces it with Home.
 */
package com.free.diamond.feltite.fire.game.co;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;

public class MoreGame extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_game);
        // Ads are initialised before the interstitial and banner requests that follow.
        AdsLoad.init(this);
        AdsLoad.load_and_Show_interstitialAD(this);
        AdsLoad.showBannerAd(this);

        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        hideNavigationBar();
        ConnectivityManager connManager = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        // With no usable network, NoInternet opens over this screen, which stays open.
        if(networkInfo == null || !networkInfo.isConnected() || !networkInfo.isAvailable()) {
            startActivity(new Intent(this, NoInternet.class));
        }

    }
    private void hideNavigationBar() {
        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
    }
    public void Spin(View view) {
        Intent intent = new Intent(MoreGame.this, Spin.class);
        startActivity(intent);
    }

    public void PremiumSpin(View view) {
        Calendar calendar = Calendar.getInstance();
        // The key joins year, zero-based month and day of month with separators, so each
        // calendar day gets its own flag in "Premium".
        String dateKey = "" + calendar.get(Calendar.YEAR) + "-" + calendar.get(Calendar.MONTH) + "-" + calendar.get(Calendar.DAY_OF_MONTH);
        // Flags from earlier days stay in this file; only the key for today is read.
        SharedPreferences sharedPreferences = getSharedPreferences("Premium", MODE_PRIVATE);
        boolean premiumSpin = sharedPreferences.getBoolean(dateKey, false);

        // The first tap of the day opens Premium and marks the day as used, so later taps that day
        // show the refusal toast.
        if (!premiumSpin) {
            Intent intent = new Intent(MoreGame.this, Premium.class);
            startActivity(intent);

            Toast.makeText(this, "Daily 1 Time", Toast.LENGTH_SHORT).show();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // The day is marked as soon as Premium is launched, whether or not the wheel is then
            // spun.
            editor.putBoolean(dateKey, true);
            editor.apply();
        } else {
            Toast.makeText(this, "Come Back Few Hours Later", Toast.LENGTH_SHORT).show();
        }
    }

    public void Scracth(View view) {
        Intent intent = new Intent(MoreGame.this, Scratch.class);
        startActivity(intent);
    }

    /**
     * finish removes this hub from the back stack, so Back from Home does not come back here.
     */
    public void Close(View view) {
        Intent intent = new Intent(MoreGame.this, Home.class);
        startActivity(intent);
        finish();
    }

    
}
