/*
 * Shows the contact screen by inflating its layout when the activity is created, with no state or
 * input handling.
 */
package com.telteza.wido.Activities.EN;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.telteza.wido.R;

public class ContactActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
    }
}
