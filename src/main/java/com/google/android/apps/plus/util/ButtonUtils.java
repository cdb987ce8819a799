package com.google.android.apps.plus.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.NinePatchDrawable;
import android.text.TextPaint;
import android.text.TextUtils;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.views.ClickableButton;
import com.google.android.apps.plus.views.ClickableButton.ClickableButtonListener;

/**
 * Makes the drawn buttons of the cards. A style number picks the look: 1, 2, 3 and 8 (join,
 * add, circles and the positive confirmation) are primary buttons, white text on blue; the
 * others (names, the negative confirmation, icons) are secondary ones, dark text on light grey.
 * Each look has a background for its pressed state.
 */
public final class ButtonUtils {

    private static TextPaint sPrimaryTextPaint;
    private static TextPaint sSecondaryTextPaint;
    private static NinePatchDrawable sPrimaryBackground;
    private static NinePatchDrawable sPrimaryPressedBackground;
    private static NinePatchDrawable sSecondaryBackground;
    private static NinePatchDrawable sSecondaryPressedBackground;

    private ButtonUtils() {
    }

    private static synchronized void init(Context context) {
        if (sPrimaryTextPaint != null) {
            return;
        }
        Resources resources = context.getApplicationContext() != null
                ? context.getApplicationContext().getResources() : context.getResources();
        float textSize = resources.getDimension(R.dimen.clickable_button_text_size);
        sPrimaryTextPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        sPrimaryTextPaint.setColor(resources.getColor(R.color.clickable_button_primary_text));
        sPrimaryTextPaint.setTextSize(textSize);
        TextPaintUtils.registerTextPaint(sPrimaryTextPaint, R.dimen.clickable_button_text_size);
        sSecondaryTextPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        sSecondaryTextPaint.setColor(resources.getColor(R.color.clickable_button_secondary_text));
        sSecondaryTextPaint.setTextSize(textSize);
        TextPaintUtils.registerTextPaint(sSecondaryTextPaint, R.dimen.clickable_button_text_size);
        sPrimaryBackground = (NinePatchDrawable) resources.getDrawable(
                R.drawable.clickable_button_primary);
        sPrimaryPressedBackground = (NinePatchDrawable) resources.getDrawable(
                R.drawable.clickable_button_primary_pressed);
        sSecondaryBackground = (NinePatchDrawable) resources.getDrawable(
                R.drawable.clickable_button_secondary);
        sSecondaryPressedBackground = (NinePatchDrawable) resources.getDrawable(
                R.drawable.clickable_button_secondary_pressed);
    }

    private static boolean isPrimary(int style) {
        return style == 1 || style == 2 || style == 3 || style == 8;
    }

    private static TextPaint textPaint(int style) {
        return isPrimary(style) ? sPrimaryTextPaint : sSecondaryTextPaint;
    }

    private static NinePatchDrawable background(int style) {
        return isPrimary(style) ? sPrimaryBackground : sSecondaryBackground;
    }

    private static NinePatchDrawable pressedBackground(int style) {
        return isPrimary(style) ? sPrimaryPressedBackground : sSecondaryPressedBackground;
    }

    /** A text button of the style at (x, y). */
    public static ClickableButton getButton(Context context, String text, int style, int x, int y,
            ClickableButtonListener listener) {
        init(context);
        return new ClickableButton(context, text, textPaint(style), background(style),
                pressedBackground(style), listener, x, y);
    }

    /**
     * An icon button of the style at (x, y); without a background it shows the icon alone.
     */
    public static ClickableButton getButton(Context context, Bitmap icon, int x, int y, int style,
            ClickableButtonListener listener, String contentDescription, boolean withBackground) {
        init(context);
        return new ClickableButton(context, icon,
                withBackground ? background(style) : null,
                withBackground ? pressedBackground(style) : null, listener, x, y,
                contentDescription);
    }

    /**
     * A button with an optional icon before its text. The icon is kept apart from the text by
     * the button's own padding; a button without an icon pads its text by the spacing.
     */
    public static ClickableButton getButton(Context context, Bitmap icon, String text, int x,
            int y, int style, ClickableButtonListener listener, String contentDescription,
            int iconTextSpacing) {
        init(context);
        if (icon == null) {
            return new ClickableButton(context, text, textPaint(style), background(style),
                    pressedBackground(style), listener, x, y, iconTextSpacing, iconTextSpacing);
        }
        return new ClickableButton(context, icon, text, textPaint(style), background(style),
                pressedBackground(style), listener, x, y, contentDescription);
    }

    /**
     * A button with an icon before its text, no wider than the width: the text is shortened
     * to fit, and null is given where not even the icon fits.
     */
    public static ClickableButton getButton$530a988a(Context context, Bitmap icon, String text,
            int width, int x, int y, int style, ClickableButtonListener listener,
            int iconTextSpacing) {
        ClickableButton button = getButton(context, icon, text, x, y, style, listener, text,
                iconTextSpacing);
        int overflow = button.getRect().width() - width;
        if (overflow <= 0) {
            return button;
        }
        TextPaint paint = textPaint(style);
        int textWidth = TextPaintUtils.measureText(paint, text) - overflow;
        CharSequence shortened = textWidth > 0
                ? TextUtils.ellipsize(text, paint, textWidth, TextUtils.TruncateAt.END) : "";
        if (shortened.length() == 0) {
            return icon != null && icon.getWidth() <= width
                    ? getButton(context, icon, x, y, style, listener, text, true) : null;
        }
        return getButton(context, icon, shortened.toString(), x, y, style, listener, text,
                iconTextSpacing);
    }
}
