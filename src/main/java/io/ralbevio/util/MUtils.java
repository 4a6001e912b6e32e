package io.ralbevio.util;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import io.ralbevio.R;
import io.ralbevio.util.utilcode.Utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Pattern;

public class MUtils {

    private static final Pattern EMAIL =
            Pattern.compile("[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}");

    private static final String[] SUFFIXES = {"", "k", "m", "b"};

    public static void alert(Context context, String title, String message, int color) {
        alert(context, title, message, color, false);
    }

    /**
     * A dialog with the title and button in the given colour resource. With keep set it closes
     * only through its button, not by back or a touch outside.
     */
    public static void alert(Context context, String title, String message, int color, boolean keep) {
        new MaterialDialog.Builder(context)
                .title(title)
                .titleColorRes(color)
                .content(message)
                .positiveText(R.string.ok)
                .positiveColorRes(color)
                .cancelable(!keep)
                .show();
    }

    /**
     * A spinner dialog in the given colour resource, built but not shown.
     */
    public static MaterialDialog getDialog(Context context, int color) {
        return new MaterialDialog.Builder(context)
                .progress(true, 0)
                .widgetColorRes(color)
                .build();
    }

    /**
     * Counts and distances for display: up to two decimals below 1000, above that one decimal and
     * k, m or b, e.g. 0.35, 12, 1.5k, 2m. The decimal mark is always a dot.
     */
    public static String coolFormat(double number) {
        int suffix = 0;
        while (number >= 1000 && suffix < SUFFIXES.length - 1) {
            number /= 1000;
            suffix++;
        }
        DecimalFormat format = new DecimalFormat(suffix == 0 ? "0.##" : "0.#",
                DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(number) + SUFFIXES[suffix];
    }

    /**
     * The server sends ranking distances as text; the fraction is dropped. No value shows as 0.
     */
    public static String coolFormatInt(String number) {
        if (number == null) {
            return "0";
        }
        return coolFormat((int) Double.parseDouble(number));
    }

    public static boolean isEmailValid(String email) {
        return EMAIL.matcher(email).matches();
    }

    /**
     * Sends a global broadcast with the event in the extra "EVENT": RunChallengeService registers
     * its receiver with Context.registerReceiver, which a local broadcast would not reach.
     */
    public static void sendBroadcast(String action, String event) {
        Intent intent = new Intent(action);
        intent.putExtra("EVENT", event);
        Utils.getApp().sendBroadcast(intent);
    }

    /**
     * Cycles the text colour between the two colours until the animator is ended.
     */
    public static ObjectAnimator blinkTextColor(TextView view, int from, int to) {
        ObjectAnimator animator = ObjectAnimator.ofInt(view, "textColor", from, to);
        animator.setEvaluator(new ArgbEvaluator());
        animator.setDuration(800);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        return animator;
    }

    /**
     * A map marker from a drawable, at its own size, tinted with the colour.
     */
    public static BitmapDescriptor getBitmapFromVector(Context context, int drawable, int color) {
        Drawable icon = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawable)).mutate();
        DrawableCompat.setTint(icon, color);
        return BitmapDescriptorFactory.fromBitmap(
                toBitmap(icon, icon.getIntrinsicWidth(), icon.getIntrinsicHeight()));
    }

    /**
     * The drawable drawn 48dp high, keeping its proportions, for use as a map marker.
     */
    public static Bitmap resizeBitmap(Context context, int drawable) {
        Drawable icon = ContextCompat.getDrawable(context, drawable);
        int height = (int) (48 * context.getResources().getDisplayMetrics().density);
        return toBitmap(icon, height * icon.getIntrinsicWidth() / icon.getIntrinsicHeight(), height);
    }

    private static Bitmap toBitmap(Drawable drawable, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Makes a touch on any view of the tree except a text field hide the keyboard. It replaces
     * touch listeners already set on those views.
     */
    public static void setupKeyBoard(Activity activity, View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener((v, event) -> {
                hideKeyboard(activity);
                return false;
            });
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setupKeyBoard(activity, group.getChildAt(i));
            }
        }
    }

    /**
     * While a run is tracked with the screen off, battery optimisation can stop the GPS and step
     * updates, so the user is offered the setting that exempts the app, unless it already is.
     */
    public static void startPowerSaverIntent(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || pm.isIgnoringBatteryOptimizations(context.getPackageName())) {
            return;
        }
        new MaterialDialog.Builder(context)
                .title(R.string.warning)
                .content("To keep counting your challenge while the screen is off, please turn off " +
                        "battery optimization for this app")
                .positiveText(R.string.ok)
                .onPositive((dialog, which) -> context.startActivity(
                        new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)))
                .negativeText(R.string.cancel)
                .show();
    }
}
