/*
 * Shows a static screen built entirely from the releasedate layout resource, adding no further
 * behaviour.
 */
package com.meldetec.astek.meldetec;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class releasedate extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.releasedate);
    }

}
