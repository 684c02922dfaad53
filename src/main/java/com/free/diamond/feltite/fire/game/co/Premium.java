/*
 * Spinning wheel that adds a random prize to the stored diamond balance. onCreate loads the
 * balance into coin and textViewall, checks the network, and wires the back and spin buttons. A
 * spin picks a random end angle and animates the wheel there. When the animation ends,
 * currentNumber maps the final wheel angle to one of twelve 30-degree prize segments, adds the
 * prize, updates the label and saves through saveCoin. Unlike More, saving here leaves the user on
 * this screen.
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

public class Premium extends AppCompatActivity {
    private static int SPLASH_TIME_OUT = 2000;
    /**
     * Half a segment in degrees; the segment edges sit at odd multiples of it, so each segment
     * spans 30 degrees.
     */
    private static final float FACTOR = 15F;
    Button button;
    ImageView iv_wheel,Backbtn, freeDiamond;
    Random r;
    /**
     * degree holds the end angle of the latest spin, and degree_old holds its start angle.
     */
    int degree = 0, degree_old = 0;
    /**
     * In-memory balance, loaded from "Diamond" and rewritten after every prize.
     */
    private int coin = 0;

    TextView textView;
    TextView textViewall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        hideNavigationBar();
        setContentView(R.layout.activity_premium);
        button = findViewById(R.id.button);
        textView = findViewById(R.id.textView);
        textViewall = findViewById(R.id.textViewall);
        iv_wheel = findViewById(R.id.ic_wheel);
        Backbtn = findViewById(R.id.Backbtn);
        // textViewall must already be found above, because loadScore writes the balance into it.
        if (loadScore() == 0) {

        } else {
            loadScore();
        }

        ConnectivityManager connManager = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        if(networkInfo == null || !networkInfo.isConnected() || !networkInfo.isAvailable()) {
            startActivity(new Intent(this, NoInternet.class));
        }
        // Runs in onCreate, before any spin can request an interstitial.
        AdsLoad.init(this);

        // Back goes to Home and finishes this screen instead of returning to MoreGame.
        Backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Premium.this, Home.class);
                startActivity(intent);
                finish();
            }
        });

        r = new Random();
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MoreGame used up the day's turn when it opened this screen, so it spins once.
                button.setEnabled(false);
                // Starts from the wheel's resting angle, which is 0 for this screen's one spin.
                degree_old = degree % 360;
                // The end angle is 720 to 4319, so the wheel makes at least two full turns before
                // stopping.
                degree = r.nextInt(3600) + 720;
                AdsLoad.load_and_Show_interstitialAD(Premium.this);
                // Both pivots are 0.5 relative to the view, so the wheel turns about its centre.
                RotateAnimation rotate = new RotateAnimation(degree_old, degree, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                rotate.setDuration(3600);
                // fillAfter keeps the wheel at its final angle; without it the image would snap
                // back when the animation ends.
                rotate.setFillAfter(true);
                rotate.setInterpolator(new DecelerateInterpolator());
                rotate.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        textView.setText("");

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // degree % 360 is 0 to 359, so the argument is 1 to 360. For example,
                        // degree 1000 gives 1000 % 360 = 280 and 360 - 280 = 80, which lands in
                        // the 75 to 105 segment and pays 0.
                        textView.setText(currentNumber(360 - (degree % 360)));
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                iv_wheel.startAnimation(rotate);

            }
        });
    }

    /**
     * The ranges do not overlap and together cover every input from 1 to 360, so exactly one
     * branch runs. Each spin therefore saves once and plays the sound once, including on a 0
     * prize. Going around from 15, the prizes are 50, 60, 0, 80, 50, 60, 50, 80, 0, 60, 50 and
     * 100.
     */
    private String currentNumber(int degrees) {
        String text = "";
        if (degrees >= (FACTOR) && degrees < FACTOR * 3) {
            text = 50 + "";
            coin = coin + 50;
            textViewall.setText(String.valueOf(coin));
            saveCoin();

        }
        if (degrees >= FACTOR * 3 && degrees < FACTOR * 5) {
            text = 60 + "";
            coin = coin + 60;
            textViewall.setText(String.valueOf(coin));
            saveCoin();
        }
        if (degrees >= FACTOR * 5 && degrees < FACTOR * 7) {
            text = 0 + "";
            coin = coin + 0;
            textViewall.setText(String.valueOf(coin));
            saveCoin();
        }
        if (degrees >= FACTOR * 7 && degrees < FACTOR * 9) {
            text = 80 + "";
            coin = coin + 80;
            textViewall.setText(String.valueOf(coin));
            saveCoin();

        }
        if (degrees >= FACTOR * 9 && degrees < FACTOR * 11) {
            text = 50 + "";
            coin = coin + 50;
            textViewall.setText(String.valueOf(coin));
            saveCoin();
        }
        if (degrees >= FACTOR * 11 && degrees < FACTOR * 13) {
            text = 60 + "";
            coin = coin + 60;
            textViewall.setText(String.valueOf(coin));
            saveCoin();
        }
        if (degrees >= FACTOR * 13 && degrees < FACTOR * 15) {
            text = 50 + "";
            coin = coin + 50;
            textViewall.setText(String.valueOf(coin));
            saveCoin();
        }

        if (degrees >= FACTOR * 15 && degrees < FACTOR * 17) {
            text = 80 + "";
            coin = coin + 80;
            textViewall.setText(String.valueOf(coin));
            saveCoin();
        }
        if (degrees >= FACTOR * 17 && degrees < FACTOR * 19) {
            text = 0 + "";
            coin = coin + 0;
            textViewall.setText(String.valueOf(coin));
            saveCoin();

        }

        if (degrees >= FACTOR * 19 && degrees < FACTOR * 21) {
            text = 60 + "";
            coin = coin + 60;
            textViewall.setText(String.valueOf(coin));
            saveCoin();
        }
        if (degrees >= FACTOR * 21 && degrees < FACTOR * 23) {
            text = 50 + "";
            coin = coin + 50;
            textViewall.setText(String.valueOf(coin));
            saveCoin();
        }

        // This segment wraps past 0: angles 345 to 360 and 0 to 14 together form the 100 prize.
        if ((degrees >= FACTOR * 23 && degrees <= 360) || (degrees >= 0 && degrees < FACTOR)) {
            text = 100 + "";
            coin = coin + 100;
            textViewall.setText(String.valueOf(coin));



            saveCoin();
        }

        return text;
    }

    /**
     * Unlike the More version, this one stays on the screen; it plays the coin sound and commits
     * coin under "Diamond".
     */
    private void saveCoin() {

        MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.coinmusic);
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);

        SharedPreferences sharedPreferences = getSharedPreferences("Coin", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("Diamond", coin);
        editor.commit();

    }

    /**
     * A missing "Diamond" key is read as 0, so a first spin starts from an empty balance.
     */
    private int loadScore() {
        SharedPreferences sharedPreferences = getSharedPreferences("Coin", MODE_PRIVATE);
        coin = sharedPreferences.getInt("Diamond", 0);
        textViewall.setText(String.valueOf(coin));
        return coin;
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
}
