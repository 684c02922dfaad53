/*
 * Only inflates activity_no_internet; it keeps no state and sets no listeners, so leaving it is
 * left to the default AppCompatActivity back handling.
 */
package com.free.diamond.feltite.fire.game.co;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened on top of a screen that finds no active network. It only says that the connection is
 * missing.
 */
public class NoInternet extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_internet);
    }
}
