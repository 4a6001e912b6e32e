/*
 * Shows the text kept under the "LOGGER" key in encrypted preferences, and a button overwrites
 * that key with an empty string. Clearing changes only the stored value; the text already on
 * screen stays as loaded in onCreate.
 */
package io.ralbevio.page.share;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.pddstudio.preferences.encrypted.EncryptedPreferences;

import io.ralbevio.R;
import io.ralbevio.page.BaseActivity;
import io.ralbevio.repository.Provider;

public class LogActivity extends BaseActivity {

    public EncryptedPreferences preferences;
    public TextView textView;
    public Button clear;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log);

        textView = findViewById(R.id.text);
        clear = findViewById(R.id.clear);

        preferences = Provider.getInstance(this).providePreferences();
        // When the key has never been written, the default "" applies and the view starts empty.
        String logs = (String) preferences.getString("LOGGER", "");
        textView.setText(logs);

        // Empty the stored log and commit the change
        clear.setOnClickListener(view -> {
            EncryptedPreferences.EncryptedEditor editor = preferences.edit();
            editor.putString("LOGGER", "");
            editor.apply();
        });


    }
}
