package io.ralbevio.page.share;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import io.ralbevio.R;
import io.ralbevio.page.BaseActivity;
import io.ralbevio.repository.Provider;

/**
 * Shows the text stored under LOGGER and lets the user clear it.
 */
public class LogActivity extends BaseActivity {

    public e.k.a.a.a_2 preferences;
    public TextView textView;
    public Button clear;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log);

        textView = findViewById(R.id.text);
        clear = findViewById(R.id.clear);

        preferences = Provider.getInstance(this).providePreferences();
        // Read once here; clearing below does not update the text already on screen.
        String logs = (String) preferences.a("LOGGER", "", "");
        textView.setText(logs);

        // Empty the stored log and commit the change
        clear.setOnClickListener(view -> {
            e.k.a.a.a_2.c_2 editor = preferences.c;
            editor.a("LOGGER", "");
            editor.a();
        });


    }
}
