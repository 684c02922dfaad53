/*
 * Runs a scratch card that awards a random number of diamonds and keeps a running total on the
 * device. On open, the total is read from the Coin SharedPreferences file into coin and SowCoin.
 * When ScratchView reports the card revealed, one of three prizes is picked and added to coin.
 * saveCoin then writes the total back, plays a sound, swaps the card for the collect button and
 * requests an interstitial. Collect returns to Home.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.anupkumarpanwar.scratchview.ScratchView;

import java.util.Random;

public class Scratch extends AppCompatActivity {
    private ScratchView scratchView;
    LinearLayout buttonCollect;
    ImageView  testImg,imageView;
    TextView SowCoin;
    CardView Cardview;
    TextView ShowPointcollect;
    /**
     * Holds the running diamond total. loadScore fills it from SharedPreferences, and saveCoin
     * writes it back after each prize.
     */
    private int coin = 0;
    int random = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scratch);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        hideNavigationBar();

        AdsLoad.init(this);
        AdsLoad.showBannerAd(this);

        scratchView = findViewById(R.id.scrachView);
        imageView = findViewById(R.id.imageView);
        SowCoin = findViewById(R.id.SowCoin);
        Cardview = findViewById(R.id.Cardview);

        buttonCollect = findViewById(R.id.buttonCollect);
        ShowPointcollect = findViewById(R.id.ShowPointcollect);

        // loadScore runs inside the condition itself, so coin and SowCoin are filled from storage
        // whatever value is stored, including 0.
        if(loadScore()!=0){
            loadScore();
        }

        // ScratchView calls onRevealed when it reports the card revealed. Each call adds a prize,
        // so the total grows per reveal.
        scratchView.setRevealListener(new ScratchView.IRevealListener() {
            @Override
            public void onRevealed(ScratchView scratchView) {
                // prize 1..3
                random = new Random().nextInt(3) + 1;
                // Prizes are 6 for a roll of 1 (1 won plus a bonus of 5), 13 for 2 (3 plus 10) and
                // 20 for 3. With a saved total of 10 and a roll of 2, coin becomes 23, and 23 is
                // stored.
                if(random==1){
                    imageView.setImageResource(R.drawable.win1diamond);
                    Toast.makeText(Scratch.this, "You Win 1 Diamond", Toast.LENGTH_SHORT).show();
                    Toast.makeText(Scratch.this, "+ Bonus 5 Diamonds", Toast.LENGTH_SHORT).show();
                    ShowPointcollect.setText("6");
                    coin+=6;
                    saveCoin();
                }

                // The random checks are separate ifs, but random holds one value, so only one
                // branch adds coins.
                if (random==2){
                    imageView.setImageResource(R.drawable.win3diamond);
                    Toast.makeText(Scratch.this, "You Win 3 Diamond", Toast.LENGTH_SHORT).show();
                    Toast.makeText(Scratch.this, "+ Bonus 10 Diamonds", Toast.LENGTH_SHORT).show();
                    ShowPointcollect.setText("13");
                    coin+=13;
                    saveCoin();
                }      if (random==3){
                    imageView.setImageResource(R.drawable.win5diamond);
                    ShowPointcollect.setText("20");
                    Toast.makeText(Scratch.this, "You Win 5 Diamond", Toast.LENGTH_SHORT).show();
                    Toast.makeText(Scratch.this, "+ Bonus 15 Diamonds", Toast.LENGTH_SHORT).show();
                    // 20 is the 5 won plus the 15 bonus named in the toasts.
                    coin+=20;
                    saveCoin();
                }
            }

            @Override
            public void onRevealPercentChangedListener(ScratchView scratchView, float percent) {



            }


        });
        ConnectivityManager conMgr = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        if (activeNetwork == null || !activeNetwork.isConnected() || !activeNetwork.isAvailable()) {
            startActivity(new Intent(this, NoInternet.class));
        }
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

    /**
     * Reads the key Diamond from the private Coin preferences, defaulting to 0 when it is absent.
     * It sets coin and SowCoin and returns the value.
     */
    private int loadScore() {
        SharedPreferences preferences = getSharedPreferences("Coin", MODE_PRIVATE);
        coin = preferences.getInt("Diamond", 0);
        SowCoin.setText(String.valueOf(coin));
        return coin;

    }

    private void saveCoin() {
        // A new MediaPlayer is created on each save, and the completion listener releases it once
        // the sound ends.
        MediaPlayer mp = MediaPlayer.create(Scratch.this, R.raw.coinmusic);
        mp.start();
        mp.setOnCompletionListener(MediaPlayer::release);
        SharedPreferences preferences = getSharedPreferences("Coin", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("Diamond", coin);
        // commit writes synchronously, so the new total is stored before the screen changes below.
        editor.commit();

        // The card view is hidden and buttonCollect is shown in its place.
        Cardview.setVisibility(View.GONE);
        buttonCollect.setVisibility(View.VISIBLE);
        AdsLoad.load_and_Show_interstitialAD(this);

        }


    public void Collect(View view) {
        // Finishing removes this screen from the back stack, so Back from Home does not reopen
        // this card.
        Intent intent = new Intent(Scratch.this,Home.class);
        startActivity(intent);
        finish();

    }

    public void test(View view) {
    }
}
