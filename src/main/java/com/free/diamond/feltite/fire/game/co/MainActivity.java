/*
 * Entry flow that gates the app behind a remote switch and then walks through intro, start, policy
 * and login panels. onCreate shows only the approval overlay and the login panel. It restores the
 * saved game id and the Check flag and subscribes to "Admin/TURN2". Tapping CheckAprove reveals
 * the intro only while app is "ON". Confirm saves the typed id, raises Check and opens Home; after
 * that, startnow goes straight to Home.
 */
package com.free.diamond.feltite.fire.game.co;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class MainActivity extends AppCompatActivity {
    private EditText user;
    private int GameId = 0;
    LinearLayout start, firts, login,LoginPanel,loginText, policyPage;
    /**
     * Read from and written to "Check"/"CheckGameId"; Home.Logout writes 0 there to force the
     * policy and login steps again.
     */
    private int Check = 0;
    TextView CheckId, TextID;
    private DatabaseReference myreff;
    private ValueEventListener appSwitch;
    /**
     * Starts as "ON", so a CheckAprove tap before the first snapshot arrives still passes the
     * gate.
     */
    String app = "ON";
    RelativeLayout CheckAprove;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        user = findViewById(R.id.idbox);
        start = findViewById(R.id.Start);
        firts = findViewById(R.id.firts);
        login = findViewById(R.id.Login);
        CheckId = findViewById(R.id.CheckId);
        LoginPanel = findViewById(R.id.LoginPanel);
        loginText = findViewById(R.id.loginText);
        policyPage = findViewById(R.id.policyPage);
        CheckAprove = findViewById(R.id.CheckAprove);

        // Starting state: only the approval overlay and the login panel are visible.
        CheckAprove.setVisibility(View.VISIBLE);
        firts.setVisibility(View.GONE);
        LoginPanel.setVisibility(View.VISIBLE);
        start.setVisibility(View.GONE);
        login.setVisibility(View.GONE);
        loginText.setVisibility(View.GONE);
        policyPage.setVisibility(View.GONE);

        // Restores the id box only when an id was saved earlier.
        LoadData();
        if (loadID() != 0){
            loadID();
        }
        // Subscribed once per creation and removed in onDestroy.
        CheckAppSwitch();
        // Only initialises ads here; this screen shows no banner and requests no interstitial.
        AdsLoad.init(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        hideNavigationBar();
    }//App Run

    // Reads the remote "TURN2" switch that gates the approval screen
    private void CheckAppSwitch(){
        myreff = FirebaseDatabase.getInstance().getReference().child("Admin");
        appSwitch = myreff.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                // TURN2 must exist under Admin, or getValue returns null and toString throws.
                app = snapshot.child("TURN2").getValue().toString();
                Toast.makeText(MainActivity.this, "Data Loaded", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });


    }

    @Override
    protected void onDestroy() {
        myreff.removeEventListener(appSwitch);
        super.onDestroy();
    }

    private void hideNavigationBar() {

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }//hide navibar

    public void next(View view) {
        start.setVisibility(View.VISIBLE);
        firts.setVisibility(View.GONE);
    }

    /**
     * Any saved Check of 1 or more skips the policy page and goes to Home, finishing this
     * activity.
     */
    public void startnow(View view) {
        if (Check >= 1) {
            Intent intent = new Intent(this, Home.class);
            startActivity(intent);
            finish();
        } else {
            policyPage.setVisibility(View.VISIBLE);
            start.setVisibility(View.GONE);
        }
    }

    public void loginID(View view) {
        loginText.setVisibility(View.VISIBLE);
        LoginPanel.setVisibility(View.GONE);
    }

    /**
     * The text is saved as typed, even when empty. Check goes from 0 to 1 on the first confirm,
     * and later confirms keep increasing it, which still counts as confirmed.
     */
    public void Confirm(View view) {

        String name = user.getText().toString();
        SharedPreferences sharedPreferences = getSharedPreferences("GameId", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("GameId", name);
        editor.commit();
        Check++;
        saveCheck();
        Intent intent = new Intent(this, Home.class);
        startActivity(intent);
        finish();
    }

    private int loadID() {
        SharedPreferences sharedPreferences = getSharedPreferences("Check", MODE_PRIVATE);
        Check =sharedPreferences.getInt("CheckGameId",0);
        CheckId.setText(String.valueOf(Check));
        return Check;
    }

    private void saveCheck() {
        SharedPreferences sharedPreferences = getSharedPreferences("Check", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("CheckGameId", Check);
        editor.commit();
    }

    /**
     * The default "Game Id" only applies if the stored value is not a string; when nothing is
     * saved, the box is left unchanged.
     */
    private int LoadData() {
        SharedPreferences sharedPreferences = getSharedPreferences("GameId", MODE_PRIVATE);
        if (sharedPreferences.contains("GameId")) {
            String text = sharedPreferences.getString("GameId", "Game Id");
            user.setText(text);
        }
        return GameId;
    }

    /**
     * Opens Home without finishing this activity, so Back returns here; Skip does the same.
     */
    public void visitor(View view) {
        Intent intent = new Intent(this, Home.class);
        startActivity(intent);
    }

    public void Exit(View view) {
        System.exit(0);
    }

    public void Skip(View view) {
        Intent intent = new Intent(this, Home.class);
        startActivity(intent);
    }

    /**
     * Shows the login panel while policyPage stays visible.
     */
    public void accept(View view) {
        login.setVisibility(View.VISIBLE);
    }

    /**
     * If the value is anything other than "ON", the tap does nothing and the overlay stays.
     */
    public void CheckAprove(View view) {
        if (app.matches("ON")) {
            firts.setVisibility(View.VISIBLE);
            CheckAprove.setVisibility(View.GONE);
        }
    }
}
