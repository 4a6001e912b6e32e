/*
 * Provides the common base for the app's screens. On attach it wraps the context for Calligraphy
 * font injection and loads two typefaces from assets. On create it hides the status bar and
 * reapplies the saved locale, which setLocal stores in the private LocaleSetting preferences so
 * that every later screen picks it up through loadLocal.
 */
package io.ralbevio.page;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.transition.ChangeBounds;
import android.transition.Transition;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.BarUtils;

import java.util.Locale;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class BaseActivity extends AppCompatActivity {
    /**
     * Regular and bold typefaces that subclasses pass to dialog builders; they are only set once
     * attachBaseContext has run.
     */
    public Typeface type, typeBold;

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(context));
        // Runs after super because getAssets delegates to the base context, which exists only once
        // super.attachBaseContext has returned.
        type = Typeface.createFromAsset(getAssets(), "fonts/reqular_open_sans.ttf");
        typeBold = Typeface.createFromAsset(getAssets(), "fonts/bold.ttf");
    }

    public Transition enterTransition() {
        ChangeBounds changeBounds = new ChangeBounds();
        changeBounds.setDuration(1000);
        changeBounds.setInterpolator(new BounceInterpolator());
        return changeBounds;
    }

    public void loadLocal() {
        SharedPreferences sp = getSharedPreferences("LocaleSetting", MODE_PRIVATE);
        // When nothing has been saved yet, the tag da-DK is applied, and setLocal then writes it
        // back.
        setLocal(sp.getString("LocalLang", "da-DK"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarVisibility(this, false);
        // Subclasses call setContentView after super.onCreate, so their layouts inflate with the
        // chosen language's strings.
        loadLocal();
    }

    public Transition returnTransition() {
        ChangeBounds changeBounds = new ChangeBounds();
        changeBounds.setInterpolator(new DecelerateInterpolator());
        changeBounds.setDuration(1000);
        return changeBounds;
    }

    public void setLocal(String lang) {
        String[] parts = lang.split("-");
        // For example, da-DK splits into language da and country DK, while a tag with no hyphen,
        // such as en, becomes a language-only locale.
        Locale locale = parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources()
                .getDisplayMetrics());
        SharedPreferences.Editor editor = getSharedPreferences("LocaleSetting", MODE_PRIVATE).edit();
        editor.putString("LocalLang", lang);
        editor.apply();
    }
}
