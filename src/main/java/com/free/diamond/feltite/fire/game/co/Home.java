/*
 * Main hub screen. It restores the sign-up count and coin balance from SharedPreferences and uses
 * them to show either the Get Start area or the coin bar. It sets up ads and listens to the
 * Firebase "Admin/TRANSFER" value, which decides whether Convert is shown in the menu. DailyReward
 * adds 100 coins once per calendar-day key. Logout resets the sign-up count and the Check flag
 * that MainActivity reads, then reopens MainActivity. The other buttons open other activities.
 */
package com.free.diamond.feltite.fire.game.co;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.Calendar;

public class Home extends AppCompatActivity {
    /**
     * Sign-up count stored under "Sinup"/"Number". Any value of 1 or more counts as signed up.
     */
    private int Sinup = 0;
    LinearLayout homeScren, loginScreen, GetStart, ShowCoinbr;
    LinearLayout homeDesign;
    LinearLayout SettingDesing;
    Button MenuBtn;
    Button HomeBTN;
    LinearLayout Convert;
    private DatabaseReference myreff;
    private ValueEventListener appSwitch;
    TextView ShowNmber;
    LinearLayout ReadyDesing;
    /**
     * Stored under "Check"/"CheckGameId", the same key MainActivity reads to decide whether
     * startnow skips straight to Home.
     */
    private int Check = 0;
    TextView textViewall;
    /**
     * In-memory copy of "Coin"/"Diamond". It must be loaded before DailyReward adds to it, or the
     * saved balance would be overwritten.
     */
    private int coin = 0;
    /**
     * Last TRANSFER value received; it stays "ON" until the first snapshot arrives.
     */
    String app="ON";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        homeScren = findViewById(R.id.homeScren);
        GetStart = findViewById(R.id.GetStart);
        ShowCoinbr = findViewById(R.id.ShowCoinbr);
        loginScreen = findViewById(R.id.loginScreen);
        SettingDesing = findViewById(R.id.SettingDesing);
        MenuBtn = findViewById(R.id.MenuBtn);
        HomeBTN = findViewById(R.id.HomeBTN);
        ShowNmber = findViewById(R.id.ShowNmber);
        ReadyDesing = findViewById(R.id.ReadyDesing);
        homeDesign = findViewById(R.id.homeDesign);
        textViewall = findViewById(R.id.textViewall);
        Convert = findViewById(R.id.Convert);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        hideNavigationBar();


        // The call in the condition already sets Sinup and ShowNmber, and the body loads the same
        // value again.
        if (loadNumber() != 0) {
            loadNumber();
        }
        // This depends on loadNumber having run; before that, Sinup is 0 and the Get Start area
        // would stay visible.
        if (Sinup >= 1) {
            GetStart.setVisibility(View.GONE);
            ShowCoinbr.setVisibility(View.VISIBLE);

        }
        // Loads coin before any reward can be added. For example, a saved balance of 250 becomes
        // 350 after the next DailyReward.
        if (loadScore() != 0) {
            loadScore();
        }

        AdsLoad.init(this);
        AdsLoad.load_and_Show_interstitialAD(this);
        AdsLoad.showBannerAd(this);

        // Each CheckAppSwitch call replaces the listener on the node, which updates app and shows a
        // toast on each change.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                CheckAppSwitch();
            }
        },4000);


        // Going offline opens NoInternet on top without finishing Home.
        ConnectivityManager myConnManager = (ConnectivityManager)this.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo myNetwork  = myConnManager.getActiveNetworkInfo();
        if(myNetwork == null || !myNetwork.isConnected() || !myNetwork.isAvailable()){
            Intent intent = new Intent(this,NoInternet.class);
            startActivity(intent);
        }

        // Subscribes immediately; the delayed call above subscribes again four seconds later.
        CheckAppSwitch();


    }//on Create Activate Here

    // Reads the remote "TRANSFER" switch that decides whether the convert option is shown
    private void CheckAppSwitch(){
        // appSwitch is null only on the first call. Removing the old listener keeps just one
        // subscription live, so repeated calls from Menu and Setting2 do not multiply the toasts.
        if (appSwitch != null) {
            myreff.removeEventListener(appSwitch);
        }
        myreff = FirebaseDatabase.getInstance().getReference().child("Admin");
        appSwitch = myreff.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                // TRANSFER must exist under Admin, because getValue returns null for a missing
                // child and toString would then throw.
                app = snapshot.child("TRANSFER").getValue().toString();
                Toast.makeText(Home.this, "DATA LOAD", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });


    }

    @Override
    protected void onDestroy() {
        // myreff and appSwitch are set by the CheckAppSwitch call in onCreate.
        myreff.removeEventListener(appSwitch);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back only requests an interstitial and leaves Home open.
        AdsLoad.load_and_Show_interstitialAD(this);
    }

    private int loadScore() {

        SharedPreferences sharedPreferences = getSharedPreferences("Coin", MODE_PRIVATE);
        coin = sharedPreferences.getInt("Diamond", 0);
        textViewall.setText(String.valueOf(coin));

        return coin;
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
     * Only switches panels; the count changes when Singupname is pressed.
     */
    public void Singupbutton(View view) {
        loginScreen.setVisibility(View.VISIBLE);
        homeScren.setVisibility(View.GONE);
    }//Singup Click

    /**
     * Each tap adds one and saves it, so the first tap turns 0 into 1 and marks the user as signed
     * up.
     */
    public void Singupname(View view) {
        Sinup++;
        saveSinup();
    }//Add the name save

    private int loadNumber() {

        SharedPreferences sharedPreferences = getSharedPreferences("Sinup", MODE_PRIVATE);
        Sinup = sharedPreferences.getInt("Number", 0);
        ShowNmber.setText(String.valueOf(Sinup));
        return Sinup;

    }

    /**
     * commit writes synchronously. The panel changes below run on every save, including the Sinup
     * value of 0 written by Logout.
     */
    private void saveSinup() {
        SharedPreferences sharedPreferences = getSharedPreferences("Sinup", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("Number", Sinup);
        editor.commit();
        loginScreen.setVisibility(View.GONE);
        GetStart.setVisibility(View.GONE);
        homeScren.setVisibility(View.VISIBLE);
        ShowCoinbr.setVisibility(View.VISIBLE);

    }

    public void Ready(View view) {
        homeDesign.setVisibility(View.VISIBLE);
        ReadyDesing.setVisibility(View.GONE);
    }

    public void DailyReward(View view) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so the key for day 5 of the first month of year Y is
        // "Y-0-5". One boolean per claimed day builds up under "PRESS".
        String timeD = "" + calendar.get(Calendar.YEAR) + "-" + calendar.get(Calendar.MONTH)
                + "-" + calendar.get(Calendar.DAY_OF_MONTH);
        SharedPreferences sharedPreferences = getSharedPreferences("PRESS", MODE_PRIVATE);
        boolean isDay = sharedPreferences.getBoolean(timeD, false);
        if (isDay == false) {
            Toast.makeText(this, "Daily Reward", Toast.LENGTH_SHORT).show();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean(timeD, true);
            editor.apply();
            // Adds to the in-memory balance loaded by loadScore; saveCoin then persists it under
            // "Diamond".
            coin += 100;
            saveCoin();

        } else {
            Toast.makeText(this, "Come Back Tomorrow", Toast.LENGTH_SHORT).show();
        }
    }

    private void saveCoin() {
        // Each player releases itself on completion, so repeated rewards do not keep finished
        // players.
        MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.coinmusic);
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        SharedPreferences sharedPreferences = getSharedPreferences("Coin",MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("Diamond", coin);
        editor.commit();
        AdsLoad.load_and_Show_interstitialAD(this);
    }

    public void Invide(View view) {
        Intent intent = new Intent(this, Refer.class);
        startActivity(intent);
    }

    public void Setting(View view) {
        Toast.makeText(this, "Setting Under maintain", Toast.LENGTH_SHORT).show();
    }

    /**
     * Check is saved first, and saveCheck also starts MainActivity. Home is not finished, so it
     * stays in the back stack with the layout that saveSinup sets.
     */
    public void Logout(View view) {

        Check = 0;
        saveCheck();
        Sinup = 0;
        saveSinup();
    }

    private void saveCheck() {
        SharedPreferences sharedPreferences = getSharedPreferences("Check", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("CheckGameId", Check);
        editor.commit();

        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    public void moree(View view) {
        Intent intent = new Intent(this, More.class);
        startActivity(intent);
    }

    public void Menu(View view) {
        CheckAppSwitch();
        // app is filled in asynchronously, so this reads the last value received, which is "ON"
        // until the first snapshot arrives.
        if (app.matches("ON")){
            Convert.setVisibility(View.VISIBLE);
        } else {
            Convert.setVisibility(View.GONE);
        }
        homeDesign.setVisibility(View.GONE);
        ReadyDesing.setVisibility(View.GONE);
        SettingDesing.setVisibility(View.VISIBLE);
        MenuBtn.setVisibility(View.GONE);
        HomeBTN.setVisibility(View.VISIBLE);
    }

    /**
     * Returns to the Ready panel instead of homeDesign; Ready switches between them.
     */
    public void Home(View view) {
        homeDesign.setVisibility(View.GONE);
        ReadyDesing.setVisibility(View.VISIBLE);
        SettingDesing.setVisibility(View.GONE);
        MenuBtn.setVisibility(View.VISIBLE);
        HomeBTN.setVisibility(View.GONE);

    }

    /**
     * Does the same as Menu, so it shows Convert from the last received TRANSFER value.
     */
    public void Setting2(View view) {
        CheckAppSwitch();
        if (app.matches("ON")){
            Convert.setVisibility(View.VISIBLE);
        } else {
            Convert.setVisibility(View.GONE);
        }
        homeDesign.setVisibility(View.GONE);
        ReadyDesing.setVisibility(View.GONE);
        SettingDesing.setVisibility(View.VISIBLE);
        MenuBtn.setVisibility(View.GONE);
        HomeBTN.setVisibility(View.VISIBLE);

    }

    /**
     * Ends the whole process, not just this activity.
     */
    public void Exitapp(View view) {
        System.exit(0);
    }

    public void RewardTips(View view) {
        Intent intent = new Intent(this, Reward.class);
        startActivity(intent);
    }

    public void QuizGame(View view) {
        Intent intent = new Intent(this, Quiz.class);
        startActivity(intent);
    }

    public void Skins(View view) {
        Intent intent = new Intent(this, Character.class);
        startActivity(intent);
    }

    public void MoreGame(View view) {
        Intent intent = new Intent(this, MoreGame.class);
        startActivity(intent);
    }
}
