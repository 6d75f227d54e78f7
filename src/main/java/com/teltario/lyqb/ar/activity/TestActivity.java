/*
 * Shows the activity_test layout and nothing else; it has no fields, listeners or data loading.
 */
package com.teltario.lyqb.ar.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.teltario.lyqb.ar.R;

public class TestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);


    }
}
