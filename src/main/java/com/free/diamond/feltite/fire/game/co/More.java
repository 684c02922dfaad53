/*
 * Shows the stored diamond balance and lets the user spend it at one of three tiers, once the
 * terms panel is accepted. onCreate reads the balance from the "Coin" preferences into coin and
 * two labels, and copies any saved game ID into the three tier fields. It starts with the terms
 * panels showing and the transfer page hidden; View and Accept move between those panels. Each
 * Redeem method checks its threshold, lowers coin, and hands off to saveCoin, which writes the
 * balance, opens Home and finishes this screen.
 */
package com.free.diamond.feltite.fire.game.co;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class More extends AppCompatActivity {

    LinearLayout PolicyShow, TermsDesing, Viewterns, TransferPage;
    EditText editeText1000, editeText2000, editeText5000;
    private TextView Coinshow, HowMuchDiamond, Coinshow2;
    /**
     * In-memory copy of the "Diamond" value; the Redeem methods change it and saveCoin writes it
     * back.
     */
    private int coin = 0;
    /**
     * loadID returns this field, and no method in this class assigns it, so it stays 0.
     */
    private int GameId = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);

        HowMuchDiamond = findViewById(R.id.HowMuchDiamond);
        Coinshow = findViewById(R.id.Coinshow);
        Coinshow2 = findViewById(R.id.Coinshow2);

        Viewterns = findViewById(R.id.Viewterns);
        PolicyShow = findViewById(R.id.PolicyShow);
        TransferPage = findViewById(R.id.TransferPage);
        TermsDesing = findViewById(R.id.TermsDesing);

        // The check itself calls loadScore, so the balance is read and shown whichever branch
        // runs.
        if (loadScore() == 0) {

        } else {
            loadScore();
        }

        editeText1000 = findViewById(R.id.editeText1000);
        editeText5000 = findViewById(R.id.editeText5000);
        editeText2000 = findViewById(R.id.editeText2000);

        // The ID must be loaded after the three EditTexts above are found, because loadID writes
        // into them.
        if (loadID() == 0) {

        } else {
            loadID();
        }
        // The screen opens on the terms view; the transfer page only appears after Accept.
        PolicyShow.setVisibility(View.GONE);
        Viewterns.setVisibility(View.VISIBLE);
        TermsDesing.setVisibility(View.VISIBLE);
        TransferPage.setVisibility(View.GONE);
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        hideNavigationBar();
        AdsLoad.init(this);
        AdsLoad.load_and_Show_interstitialAD(this);
        AdsLoad.showBannerAd(this);

        ConnectivityManager connManager = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        // A missing network, or one that is not connected or not available, opens NoInternet on
        // top; this screen is not finished and stays underneath.
        if (networkInfo == null || !networkInfo.isConnected() || !networkInfo.isAvailable()) {
           startActivity(new Intent(this, NoInternet.class));
        }

    }
    /**
     * Immersive sticky mode hides the status and navigation bars; a swipe shows them only briefly
     * before they hide again.
     */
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
    /**
     * If no "GameId" key is saved, the three fields keep their layout text; otherwise each one
     * gets the same stored string.
     */
    private int loadID() {
        SharedPreferences sharedPreferences = getSharedPreferences("GameId", Context.MODE_PRIVATE);
        if (sharedPreferences.contains("GameId")) {
            String text = sharedPreferences.getString("GameId", "Game Id");
            editeText1000.setText(text);
            editeText2000.setText(text);
            editeText5000.setText(text);

        }
        return GameId;
    }


    /**
     * Plays the coin sound, stores coin under "Diamond" in the "Coin" preferences, then replaces
     * this screen with Home.
     */
    private void saveCoin() {

        MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.coinmusic);
        mediaPlayer.start();
        // Each call creates a new player, and this listener frees it once the clip has finished.
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);

        SharedPreferences sharedPreferences = getSharedPreferences("Coin", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("Diamond", coin);
        // commit writes synchronously, so the new balance is stored before Home is started.
        editor.commit();
        Intent intent = new Intent(this, Home.class);
        startActivity(intent);
        // finish does not end the calling Redeem method, so the loadScore and toast after saveCoin
        // still run.
        finish();

    }

    private int loadScore() {
        SharedPreferences sharedPreferences = getSharedPreferences("Coin", MODE_PRIVATE);
        coin = sharedPreferences.getInt("Diamond", 0);
        Coinshow.setText(String.valueOf(coin));
        Coinshow2.setText(String.valueOf(coin));
        return coin;
    };


    /**
     * Bound by its View parameter as a click handler. The 500 tier needs and subtracts 1000: with
     * coin 1200 the check passes and 200 is saved.
     */
    public void Redeem500(View view) {
        AdsLoad.load_and_Show_interstitialAD(this);
        if (coin >= 1000) {

            HowMuchDiamond.setText("500");
            Toast.makeText(this, "500 DIAMOND REDEEM SELECT", Toast.LENGTH_SHORT).show();
            coin =coin- 1000;
            saveCoin();

            // Rereads the value just committed, so both labels show the reduced balance.
            loadScore();
            Toast.makeText(this, "500 Diamond Transfer Request Process", Toast.LENGTH_SHORT).show();
        }
        else {
            Toast.makeText(this, "Not Enough Diamond - You Need 500 Diamond", Toast.LENGTH_SHORT).show();
        }

    }

    public void Redeem2000(View view) {
        AdsLoad.load_and_Show_interstitialAD(this);
        if (coin >= 2000) {
            HowMuchDiamond.setText("2000");
            Toast.makeText(this, "2000 DIAMOND REDEEM SELECT", Toast.LENGTH_SHORT).show();
            coin -=2000;
            saveCoin();
            loadScore();
            Toast.makeText(this, "2000 Diamond Transfer Request Process", Toast.LENGTH_SHORT).show();

        }
        else {
            Toast.makeText(this, "Not Enough Diamond - You Need 2000 Diamond", Toast.LENGTH_SHORT).show();
        }


    }

    public void Redeem5000(View view) {
        AdsLoad.load_and_Show_interstitialAD(this);
        if (coin >= 5000) {
            HowMuchDiamond.setText("5000");
            Toast.makeText(this, "5000 DIAMOND REDEEM SELECT", Toast.LENGTH_SHORT).show();
            coin=coin- 5000;
            saveCoin();
            loadScore();
            Toast.makeText(this, "5000 Diamond Transfer Request Process", Toast.LENGTH_SHORT).show();
        }
        else {
            Toast.makeText(this, "Not Enough Diamond - You Need 5000 Diamond", Toast.LENGTH_SHORT).show();
        }



    }

    /**
     * Shows the policy text and hides the terms prompt; TermsDesing stays visible.
     */
    public void View(View view) {
        PolicyShow.setVisibility(View.VISIBLE);
        Viewterns.setVisibility(View.GONE);

    }
    /**
     * Hides all three terms panels and reveals the transfer page with the Redeem buttons.
     */
    public void Accept(View view) {
        PolicyShow.setVisibility(View.GONE);
        Viewterns.setVisibility(View.GONE);
        TermsDesing.setVisibility(View.GONE);
        TransferPage.setVisibility(View.VISIBLE);
    }
}
