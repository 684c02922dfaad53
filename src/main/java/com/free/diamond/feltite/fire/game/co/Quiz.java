/*
 * Runs a ten-question multiple-choice quiz on a fullscreen screen. The screen also starts ads
 * through AdsLoad and opens NoInternet when no connected network is found. The question number
 * numQ drives the flow: GenerateQuestions sets the question text and expected answer, picks a slot
 * in random, and generateAns fills the four buttons so the right answer lands on that slot. A tap
 * on an answer goes through onClick to checkAns, which locks the buttons and reveals either
 * btnNext or btnAgain. btnNext moves to the next question, or after question 10 leaves for Refer;
 * btnAgain restarts at question 1.
 */
package com.free.diamond.feltite.fire.game.co;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

/**
 * Acts as the shared listener for the four answer buttons, while the other buttons get anonymous
 * listeners in onCreate.
 */
public class Quiz extends AppCompatActivity implements View.OnClickListener {
    private static int SPLASH_TIME_OUT = 2000;
    ImageView backToHome;
    TextView intQuestion, ansInt;
    Button ans1, ans2, ans3, ans4, btnNext, btnAgain, back, rate, share;
    /**
     * Holds the text of the correct answer for the current question. checkAns compares the tapped
     * label to it with equals, so the labels set in generateAns must match it exactly, case and
     * spacing included.
     */
    String ans;
    /**
     * Holds the current question, from 1 to 10. It starts at 1, grows by one on each btnNext tap,
     * and btnAgain resets it to 1.
     */
    int numQ = 1;
    /**
     * Holds the button slot, from 1 to 4, that carries the correct answer for the current
     * question. GenerateQuestions picks it again on every call.
     */
    int random = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        // The fullscreen flag hides the status bar, and hideNavigationBar then also hides the
        // navigation bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        hideNavigationBar();
        // AdsLoad.init runs before the interstitial and banner calls that follow it.
        AdsLoad.init(this);
        AdsLoad.load_and_Show_interstitialAD(this);
        AdsLoad.showBannerAd(this);
        ConnectivityManager conMgr = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        // The network check only starts NoInternet on top of this screen. onCreate carries on, so
        // the quiz underneath is still built and shows its first question.
        if (activeNetwork == null || !activeNetwork.isConnected() || !activeNetwork.isAvailable()) {
            startActivity(new Intent(this, NoInternet.class));
        }
        backToHome = findViewById(R.id.backToHome);
        intQuestion = findViewById(R.id.intQuestion);
        ansInt = findViewById(R.id.ansInt);
        ans1 = findViewById(R.id.ans1);
        ans2 = findViewById(R.id.ans2);
        ans3 = findViewById(R.id.ans3);
        ans4 = findViewById(R.id.ans4);
        btnNext = findViewById(R.id.btnNext);
        btnAgain = findViewById(R.id.btnAgain);

        backToHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaving for Home finishes this activity, so quiz progress held in numQ is
                // dropped.
                Intent intent = new Intent(Quiz.this, Home.class);
                startActivity(intent);
                finish();
            }
        });




        // The first question is built before the button listeners are attached; numQ is still 1
        // here.
        GenerateQuestions();
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On question 10 a Next tap ends the quiz instead of advancing, so numQ never goes
                // past 10.
                if(numQ == 10){
                    showfinishDialog();
                }else {
                    numQ++;
                    GenerateQuestions();
                    // GenerateQuestions only disables btnNext. Hiding it here keeps it off screen
                    // until checkAns shows it again after a correct answer.
                    btnNext.setVisibility(View.GONE);
                }

            }
        });
        btnAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A wrong answer restarts the quiz from question 1, not from the question that was
                // missed.
                numQ = 1;
                btnAgain.setVisibility(View.GONE);
                ansInt.setVisibility(View.GONE);
                // GenerateQuestions also hides ansInt, so hiding it above only matters until that
                // call runs.
                GenerateQuestions();

            }
        });
        // All four answer buttons share this activity's onClick, which tells them apart by view
        // id.
        ans1.setOnClickListener(this);
        ans2.setOnClickListener(this);
        ans3.setOnClickListener(this);
        ans4.setOnClickListener(this);
    }

    /**
     * Turns on sticky immersive mode: a swipe from the screen edge shows the bars briefly, and
     * they hide again by themselves.
     */
    private void hideNavigationBar() {
        getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |

                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                View.SYSTEM_UI_FLAG_FULLSCREEN
        );
    }

    private void GenerateQuestions() {
        // Re-enables the buttons because checkAns disabled them after the previous answer. btnNext
        // stays disabled until the next correct answer.
        ans1.setEnabled(true);
        ans2.setEnabled(true);
        ans3.setEnabled(true);
        ans4.setEnabled(true);
        ans = "";
        btnNext.setEnabled(false);
        ansInt.setVisibility(View.GONE);
            // Each numQ from 1 to 10 matches exactly one of these separate ifs, which sets both
            // the question text and ans.
            if (numQ == 1) {
                intQuestion.setText("What is the number one free fire guy?");
                ans = "Adam";
            }
            if (numQ == 2){
                intQuestion.setText("Who is the best character in free fire?");
                ans = "DJ Alok";
            }
            if (numQ == 3){
                intQuestion.setText("Which is the strongest gun in free fire?");
                ans = "Groza";
            }
            if (numQ == 4){
                intQuestion.setText("Who is first character of free fire?");
                ans = "Hrithik Roshan";
            }
            if (numQ == 5){
                intQuestion.setText("Who is Kelly in free fire in real life?");
                ans = "Shimada Kiriko";
            }
            if (numQ == 6){
                intQuestion.setText("Which is the newest pet in free fire?");
                ans = "Beaston";
            }
            if (numQ == 7){
                intQuestion.setText("Who is fastest player in free fire?");
                ans = "RAISTAR";
            }
            if (numQ == 8){
                intQuestion.setText("Which is lucky for home?");
                ans = "Dog";
            }
            if (numQ == 9){
                intQuestion.setText("Who is free fire sniper king?");
                ans = "AWM";
            }
        if (numQ == 10){
            intQuestion.setText("How many shotguns guns are in free fire?");
            ans = "3";
        }
        // answer layout 1..4
        random = new Random().nextInt(4) + 1;
        // generateAns reads both numQ and random, so random must already be picked when this call
        // runs.
        generateAns();
    }

    /**
     * Rotates each question's four options one place to the right per step of random, which puts
     * the correct option on button number random. For question 1 with random 2, the order Adam,
     * Alok, Chrono, K becomes K, Adam, Alok, Chrono, so ans2 shows Adam. Every option set must
     * contain ans spelled exactly as in GenerateQuestions, or no button can be graded correct.
     */
    private void generateAns() {
        //Question1
        if (numQ == 1) {
            // The random checks are separate ifs, but random holds a single value, so only one of
            // the four blocks runs.
            if (random == 1) {
                ans1.setText("Adam");
                ans2.setText("Alok");
                ans3.setText("Chrono");
                ans4.setText("K");
            }
            if (random == 2) {
                ans1.setText("K");
                ans2.setText("Adam");
                ans3.setText("Alok");
                ans4.setText("Chrono");
            }
            if (random == 3) {
                ans1.setText("Chrono");
                ans2.setText("K");
                ans3.setText("Adam");
                ans4.setText("Alok");
            }   if (random == 4) {
                ans1.setText("Alok");
                ans2.setText("Chrono");
                ans3.setText("K");
                ans4.setText("Adam");
            }
        }
        //Question2
        else if (numQ == 2) {
            if (random == 1) {
                ans1.setText("DJ Alok");
                ans2.setText("Chrono");
                ans3.setText("Moco");
                ans4.setText("Jai");
            }
            if (random == 2) {
                ans1.setText("Jai");
                ans2.setText("DJ Alok");
                ans3.setText("Chrono");
                ans4.setText("Moco");
            }
            if (random == 3) {
                ans1.setText("Moco");
                ans2.setText("Jai");
                ans3.setText("DJ Alok");
                ans4.setText("Chrono");
            }   if (random == 4) {
                ans1.setText("Chrono");
                ans2.setText("Moco");
                ans3.setText("Jai");
                ans4.setText("DJ Alok");
            }
        }
        //Question3
        else if (numQ == 3) {
            if (random == 1) {
                ans1.setText("Groza");
                ans2.setText("MP40");
                ans3.setText("M1014");
                ans4.setText("AWM");
            }
            if (random == 2) {
                ans1.setText("AWM");
                ans2.setText("Groza");
                ans3.setText("MP40");
                ans4.setText("M1014");
            }
            if (random == 3) {
                ans1.setText("M1014");
                ans2.setText("AWM");
                ans3.setText("Groza");
                ans4.setText("MP40");
            }   if (random == 4) {
                ans1.setText("MP40");
                ans2.setText("M1014");
                ans3.setText("AWM");
                ans4.setText("Groza");
            }
        }
        //Question4
        else if (numQ == 4) {
            if (random == 1) {
                ans1.setText("Hrithik Roshan");
                ans2.setText("Alok");
                ans3.setText("Chrono");
                ans4.setText("Jai");
            }
            if (random == 2) {
                ans1.setText("Jai");
                ans2.setText("Hrithik Roshan");
                ans3.setText("Alok");
                ans4.setText("Chrono");
            }
            if (random == 3) {
                ans1.setText("Chrono");
                ans2.setText("Jai");
                ans3.setText("Hrithik Roshan");
                ans4.setText("Alok");
            }   if (random == 4) {
                ans1.setText("Alok");
                ans2.setText("Chrono");
                ans3.setText("Jai");
                ans4.setText("Hrithik Roshan");
            }
        }
        //Question5
        else if (numQ == 5) {
            if (random == 1) {
                ans1.setText("Shimada Kiriko");
                ans2.setText("Chrono");
                ans3.setText("Jai");
                ans4.setText("Moco");
            }
            if (random == 2) {
                ans1.setText("Moco");
                ans2.setText("Shimada Kiriko");
                ans3.setText("Chrono");
                ans4.setText("Jai");
            }
            if (random == 3) {
                ans1.setText("Jai");
                ans2.setText("Moco");
                ans3.setText("Shimada Kiriko");
                ans4.setText("Chrono");
            }   if (random == 4) {
                ans1.setText("Chrono");
                ans2.setText("Jai");
                ans3.setText("Moco");
                ans4.setText("Shimada Kiriko");
            }
        }
        //Question6
        else if (numQ == 6) {
            if (random == 1) {
                ans1.setText("Beaston");
                ans2.setText("Falco");
                ans3.setText("Ottero");
                ans4.setText("Robo");
            }
            if (random == 2) {
                ans1.setText("Robo");
                ans2.setText("Beaston");
                ans3.setText("Falco");
                ans4.setText("Ottero");
            }
            if (random == 3) {
                ans1.setText("Ottero");
                ans2.setText("Robo");
                ans3.setText("Beaston");
                ans4.setText("Falco");
            }   if (random == 4) {
                ans1.setText("Falco");
                ans2.setText("Ottero");
                ans3.setText("Robo");
                ans4.setText("Beaston");
            }
        }
        //Question7
        else if (numQ == 7) {
            if (random == 1) {
                ans1.setText("RAISTAR");
                ans2.setText("Sudip Sarkar");
                ans3.setText("SK SABIR");
                ans4.setText("SULTAN PROSLO");
            }
            if (random == 2) {
                ans1.setText("SULTAN PROSLO");
                ans2.setText("RAISTAR");
                ans3.setText("Sudip Sarkar");
                ans4.setText("SK SABIR");
            }
            if (random == 3) {
                ans1.setText("SK SABIR");
                ans2.setText("SULTAN PROSLO");
                ans3.setText("RAISTAR");
                ans4.setText("Sudip Sarkar");
            }   if (random == 4) {
                ans1.setText("Sudip Sarkar");
                ans2.setText("SK SABIR");
                ans3.setText("SULTAN PROSLO");
                ans4.setText("RAISTAR");
            }
        }
        //Question8
        else if (numQ == 8) {
            if (random == 1) {
                ans1.setText("Dog");
                ans2.setText("Ottero");
                ans3.setText("Robo");
                ans4.setText("Falco");
            }
            if (random == 2) {
                ans1.setText("Falco");
                ans2.setText("Dog");
                ans3.setText("Ottero");
                ans4.setText("Robo");
            }
            if (random == 3) {
                ans1.setText("Robo");
                ans2.setText("Falco");
                ans3.setText("Dog");
                ans4.setText("Ottero");
            }   if (random == 4) {
                ans1.setText("Ottero");
                ans2.setText("Robo");
                ans3.setText("Falco");
                ans4.setText("Dog");
            }
        }
        //Question9
        else if (numQ == 9) {
            if (random == 1) {
                ans1.setText("AWM");
                ans2.setText("MP40");
                ans3.setText("M1014");
                ans4.setText("M60");
            }
            if (random == 2) {
                ans1.setText("M60");
                ans2.setText("AWM");
                ans3.setText("MP40");
                ans4.setText("M1014");
            }
            if (random == 3) {
                ans1.setText("M1014");
                ans2.setText("M60");
                ans3.setText("AWM");
                ans4.setText("MP40");
            }   if (random == 4) {
                ans1.setText("MP40");
                ans2.setText("M1014");
                ans3.setText("M60");
                ans4.setText("AWM");
            }
        }
        //Question10
        else if (numQ == 10) {
            // The labels are digit strings and ans is the string "3", so grading compares text,
            // not numbers.
            if (random == 1) {
                ans1.setText("3");
                ans2.setText("2");
                ans3.setText("6");
                ans4.setText("5");
            }
            if (random == 2) {
                ans1.setText("5");
                ans2.setText("3");
                ans3.setText("2");
                ans4.setText("6");
            }
            if (random == 3) {
                ans1.setText("6");
                ans2.setText("5");
                ans3.setText("3");
                ans4.setText("2");
            }   if (random == 4) {
                ans1.setText("2");
                ans2.setText("6");
                ans3.setText("5");
                ans4.setText("3");
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The ids are distinct, so at most one of these checks matches. What gets graded is the
        // button's current label, not its slot.
        if (view.getId() == R.id.ans1){
            checkAns(ans1.getText().toString());
        }        if (view.getId() == R.id.ans2){
            checkAns(ans2.getText().toString());
        }        if (view.getId() == R.id.ans3){
            checkAns(ans3.getText().toString());
        }        if (view.getId() == R.id.ans4){
            checkAns(ans4.getText().toString());
        }

    }

    private void checkAns(String s) {
        // Disabling all four buttons first stops a second tap from being graded once the result is
        // showing.
        ans1.setEnabled(false);
        ans2.setEnabled(false);
        ans3.setEnabled(false);
        ans4.setEnabled(false);
        ansInt.setVisibility(View.VISIBLE);
        // A correct answer enables and shows btnNext. A wrong answer shows only btnAgain; btnNext
        // stays disabled from GenerateQuestions, so the user can only restart.
        if (s.equals(ans)){
            btnNext.setEnabled(true);
            ansInt.setText("CORRECT!!");
            btnNext.setVisibility(View.VISIBLE);
        }
        else{
            btnAgain.setVisibility(View.VISIBLE);
            ansInt.setText("Sorry, that's not it.");
        }
    }

    /**
     * Reached from btnNext on question 10. It opens Refer, the giveaway screen, and finishes, so
     * Back does not return to the quiz.
     */
    private void showfinishDialog() {
        Toast.makeText(this, "Quiz Finish", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(Quiz.this, Refer.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back is replaced by an explicit jump to Home plus finish, the same exit that backToHome
        // uses.
        Intent intent = new Intent(Quiz.this, Home.class);
        startActivity(intent);
        finish();
    }
}
