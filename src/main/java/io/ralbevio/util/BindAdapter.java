package io.ralbevio.util;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.text.HtmlCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * The static binding adapters that the classes in io.ralbevio.databinding call.
 */
public class BindAdapter {

    /**
     * "bold" selects fonts/bold.ttf; anything else the regular font.
     */
    public static void setFont(TextView view, String font) {
        view.setTypeface(Typeface.createFromAsset(view.getContext().getAssets(),
                font.equals("bold") ? "fonts/bold.ttf" : "fonts/reqular_open_sans.ttf"));
    }

    public static void setTint(ImageView view, Drawable drawable, int color) {
        view.setImageDrawable(tint(drawable, color));
    }

    public static void setDrawableStartTint(TextView view, Drawable drawable, int color) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(tint(drawable, color), null, null, null);
    }

    private static Drawable tint(Drawable drawable, int color) {
        Drawable tinted = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(tinted, color);
        return tinted;
    }

    /**
     * Loads a URL, a file path or a Drawable as it is.
     */
    public static void glide_default(ImageView view, Object image) {
        Glide.with(view).load(image).into(view);
    }

    public static void loadImage_circle(ImageView view, String url) {
        Glide.with(view).load(url).apply(RequestOptions.circleCropTransform()).into(view);
    }

    /**
     * The label in bold, followed by the text.
     */
    public static void htmlText(TextView view, String label, String text) {
        view.setText(HtmlCompat.fromHtml("<b>" + label + "</b>" + text, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    /**
     * The label and the text, each in its own colour resource.
     */
    public static void htmlTextCustom(TextView view, String label, String text, int labelColor, int textColor) {
        Context context = view.getContext();
        view.setText(HtmlCompat.fromHtml("<font color='" + hex(context, labelColor) + "'>" + label
                + "</font><font color='" + hex(context, textColor) + "'>" + text + "</font>",
                HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    private static String hex(Context context, int color) {
        return String.format("#%06X", ContextCompat.getColor(context, color) & 0xFFFFFF);
    }

    /**
     * Shows the message as the field's error; null clears it.
     */
    public static void setErrorMessageEditText(EditText view, String message) {
        view.setError(message);
    }

    /**
     * Colours the field's label (the view with id label) with colorOn while the field has focus
     * and colorOff otherwise. Both are colour resources.
     */
    public static void onFocusChange(EditText view, int colorOn, int colorOff, int label) {
        view.setOnFocusChangeListener((v, hasFocus) -> {
            TextView labelView = v.getRootView().findViewById(label);
            labelView.setTextColor(ContextCompat.getColor(v.getContext(), hasFocus ? colorOn : colorOff));
        });
    }
}
