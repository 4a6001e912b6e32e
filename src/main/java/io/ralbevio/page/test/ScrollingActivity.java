/*
 * Inflates the scrolling layout and installs its toolbar as the action bar. setContentView must
 * come first, because the toolbar is looked up in that layout.
 */
package io.ralbevio.page.test;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import io.ralbevio.R;

public class ScrollingActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scrolling);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

}
