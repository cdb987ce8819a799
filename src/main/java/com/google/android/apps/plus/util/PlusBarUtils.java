/*
 * Holds the paints and nine-patch backgrounds that +1 bars draw with, in static fields shared by
 * the whole process. Every field stays null until some caller runs init, so callers such as
 * PlusOneViewUtils.setupButtons call it before reading them. Both text paints are registered with
 * TextPaintUtils under the button text-size dimension.
 */
package com.google.android.apps.plus.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.NinePatchDrawable;
import android.text.TextPaint;

import com.google.android.apps.plus.R;

/**
 * The looks of the buttons of a post's +1 bar: a +1 button that the viewer has +1'd stands out,
 * white text on blue; the other buttons are dark text on light grey. Each has a background for
 * its pressed state. {@link #init} loads them once.
 */
public final class PlusBarUtils {

    public static TextPaint sPlusOnedTextPaint;
    public static TextPaint sNotPlusOnedTextPaint;
    public static NinePatchDrawable sPlusOnedDrawable;
    public static NinePatchDrawable sPlusOnedPressedDrawable;
    public static NinePatchDrawable sButtonDrawable;
    public static NinePatchDrawable sButtonPressedDrawable;

    private PlusBarUtils() {
    }

    public static synchronized void init(Context context) {
        // The text paint is set first, so a non-null value means init has already run. Because the
        // method is synchronized, a second caller waits until the first has set all six fields.
        if (sPlusOnedTextPaint != null) {
            return;
        }
        // Uses the application context's resources, falling back to the given context's own
        // resources when getApplicationContext returns null.
        Resources resources = context.getApplicationContext() != null
                ? context.getApplicationContext().getResources() : context.getResources();
        float textSize = resources.getDimension(R.dimen.clickable_button_text_size);
        sPlusOnedTextPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        sPlusOnedTextPaint.setColor(resources.getColor(R.color.clickable_button_primary_text));
        sPlusOnedTextPaint.setTextSize(textSize);
        // Records that this paint's size comes from the dimension; registering the same paint
        // twice adds it once.
        TextPaintUtils.registerTextPaint(sPlusOnedTextPaint, R.dimen.clickable_button_text_size);
        sNotPlusOnedTextPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        sNotPlusOnedTextPaint.setColor(resources.getColor(R.color.clickable_button_secondary_text));
        sNotPlusOnedTextPaint.setTextSize(textSize);
        TextPaintUtils.registerTextPaint(sNotPlusOnedTextPaint, R.dimen.clickable_button_text_size);
        // The cast requires each of these drawables to be a nine-patch; any other drawable type
        // throws ClassCastException here.
        sPlusOnedDrawable = (NinePatchDrawable) resources.getDrawable(
                R.drawable.clickable_button_primary);
        sPlusOnedPressedDrawable = (NinePatchDrawable) resources.getDrawable(
                R.drawable.clickable_button_primary_pressed);
        sButtonDrawable = (NinePatchDrawable) resources.getDrawable(
                R.drawable.clickable_button_secondary);
        sButtonPressedDrawable = (NinePatchDrawable) resources.getDrawable(
                R.drawable.clickable_button_secondary_pressed);
    }
}
