/*
 * Runs a prize wheel screen that keeps a coin total across launches. Each button press spins the
 * wheel image from where it last stopped to a random new angle. When the spin ends, the final
 * angle picks a segment, and that segment's amount is added to the total, shown, and saved to
 * shared preferences. The `coin` field is shared by `loadScore`, `currentNumber` and `saveCoin`,
 * and is loaded before any spin can happen. At creation the screen also opens a no-internet screen
 * when no network is connected, and the back image returns to the home screen.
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
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

public class Spin extends AppCompatActivity {
    //Initialize variable
    ImageView Backbtn;
    ImageView freeDiamond;
    Button button;
    TextView textView, textViewall;
    ImageView iv_wheel;
    Random r;

    /**
     * Running total of coins; `loadScore` fills it from storage at creation and each finished spin
     * adds to it.
     */
    private int coin = 0;
    /**
     * `degree` is the end angle of the latest spin; `degree_old` is the start angle of the next
     * spin.
     */
    int degree = 0, degree_old = 0;
    private static final float FACTOR = 15f;
    private static int SPLASH_TIME_OUT = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        hideNavigationBar();
        // The layout must be set before the `findViewById` calls below, or they would find no
        // views.
        setContentView(R.layout.activity_spin);
        //Initialize variable
        button = findViewById(R.id.button);
        textView = findViewById(R.id.textView);
        textViewall = findViewById(R.id.textViewall);
        iv_wheel = findViewById(R.id.ic_wheel);
        Backbtn = findViewById(R.id.Backbtn);


        // `loadScore` writes into `textViewall`, so that view must be looked up first; the call
        // inside the branch reads the same stored value again.
        if (loadScore() != 0) {
            loadScore();
        }

        AdsLoad.init(this);

        ConnectivityManager conn = (ConnectivityManager) this.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = conn.getActiveNetworkInfo();
        // The check needs a network that is both connected and available; otherwise the
        // no-internet screen opens while this one stays on the back stack.
        if (networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable()) {
        } else {
            startActivity(new Intent(Spin.this, NoInternet.class));
        }

        Backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Spin.this, Home.class);
                startActivity(intent);
                // Finishing removes this screen, so pressing back from the home screen does not
                // return here.
                finish();

            }
        });


        //Initialize random
        r = new Random();
        //Initialize click listener
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Get random number
                degree_old = degree % 360;
                // The new end angle falls between 720 and 4319. Since the start angle is below
                // 360, every spin turns forward by more than one full turn.
                degree = r.nextInt(3600) + 720;

                AdsLoad.load_and_Show_interstitialAD(Spin.this);

                //Initialize a rotate animation

                RotateAnimation rotate = new RotateAnimation(degree_old, degree,
                        Animation.RELATIVE_TO_SELF, 0.5f
                        , Animation.RELATIVE_TO_SELF, 0.5f);

                //Set duration
                rotate.setDuration(3600);

                //Set fill after
                rotate.setFillAfter(true);

                //Set interpolator
                rotate.setInterpolator(new DecelerateInterpolator());

                //Set animation listener
                rotate.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // Clears the previous result while the wheel is turning.
                        textView.setText("");


                    }

                    // The segment is read as `360 - (degree % 360)`, so the result falls between 1
                    // and 360. For example, degree 1000 gives 360 - 280 = 80, which lands in the
                    // "0" segment. A multiple of 360 gives exactly 360, which the wrap-around
                    // branch covers.
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        //Set text
                        textView.setText(currentNumber(360 - (degree % 360)));

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                //Start animation
                iv_wheel.startAnimation(rotate);
            }
        });

    }

    /**
     * The wheel is split into 30-degree segments that start at 15. Each lower bound is inclusive
     * and each upper bound exclusive, so any `dg` from 0 to 360 matches exactly one branch, which
     * adds its amount and saves. The returned string is empty only when `dg` is outside 0 to 360.
     */
    private String currentNumber(int dg) {
        String coinamount = "";

        //Check condition
        if (dg >= (15f) && dg < 45f) {
            coinamount = "2";
            coin = coin + 2;
            textViewall.setText(String.valueOf(coin));
            saveCoin();
        }
        //Check condition
        if (dg >= (45f) && dg < 75f) {
            coinamount = "3";
            coin = coin + 3;
            textViewall.setText(String.valueOf(coin));
            saveCoin();
        }

        if (dg >= (75f) && dg < 105f) {
            // Segments worth zero still refresh the view and call `saveCoin`, so the coin sound
            // plays after every spin.
            coinamount = "0";
            //Set coin
            coin = coin + 0;
            textViewall.setText(String.valueOf(coin));
            saveCoin();

        }

        if (dg >= (105f) && dg < 135f) {
            coinamount = "1";
            //Set coin
            coin = coin + 1;
            textViewall.setText(String.valueOf(coin));
            saveCoin();

        }

        if (dg >= (135f) && dg < 165f) {
            coinamount = "2";
            //Set Coin
            coin = coin + 2;
            textViewall.setText(String.valueOf(coin));
            saveCoin();

        }

        if (dg >= (165f) && dg < 195f) {
            coinamount = "3";
            //Set coins
            coin = coin + 3;
            textViewall.setText(String.valueOf(coin));
            saveCoin();

        }

        if (dg >= (195f) && dg < 225f) {
            coinamount = "2";
            //Set coin
            coin = coin + 2;
            textViewall.setText(String.valueOf(coin));
            saveCoin();

        }

        if (dg >= (225f) && dg < 255f) {
            coinamount = "1";
            //Set Coin
            coin = coin + 1;
            textViewall.setText(String.valueOf(coin));
            saveCoin();

        }
        if (dg >= (255f) && dg < 285f) {
            coinamount = "0";
            //Set Coin
            coin = coin + 0;
            textViewall.setText(String.valueOf(coin));
            saveCoin();

        }
        if (dg >= (285f) && dg < 315f) {
            coinamount = "3";
            //Set Coin
            coin = coin + 3;
            textViewall.setText(String.valueOf(coin));
            saveCoin();

        }
        if (dg >= (315f) && dg < 345f) {
            coinamount = "2";
            //Set Coin
            coin = coin + 2;
            textViewall.setText(String.valueOf(coin));
            saveCoin();

        }
        // The top segment wraps around 0, and 360 is the same position as 0
        if (dg >= (345f) && dg <= 360 || dg >= (0f) && dg < 15f) {
            coinamount = "10";
            //Set Coin
            coin = coin + 10;
            textViewall.setText(String.valueOf(coin));
            saveCoin();

        }

        //return number
        return coinamount;

    }

    /**
     * Plays the coin sound and stores `coin` under the key and file that `loadScore` reads.
     */
    private void saveCoin() {
        MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.coinmusic);
        mediaPlayer.start();
        // A new player is created on each call, and this listener releases each one when its sound
        // finishes.
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);

        SharedPreferences sharedPreferences = getSharedPreferences("Coin", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("Diamond", coin);
        // `commit` writes to storage before returning, so the total is saved by the time the
        // result text appears.
        editor.commit();
    }

    /**
     * Returns 0 and shows 0 when no total has been saved yet.
     */
    private int loadScore() {
        SharedPreferences sharedPreferences = getSharedPreferences("Coin", MODE_PRIVATE);
        coin = sharedPreferences.getInt("Diamond", 0);
        textViewall.setText(String.valueOf(coin));
        return coin;
    }


    /**
     * The sticky immersive flags hide the status and navigation bars until the user swipes. The
     * layout flags let the content draw beneath those bars.
     */
    private void hideNavigationBar() {
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

}
