package com.google.android.apps.plus.views;

import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * A simple StaticLayout wrapper with a position.
 */
public class PositionedStaticLayout extends StaticLayout {
    protected Rect mContentArea = new Rect();

    /**
     * Constructor
     * @param source The text to be laid out, optionally with spans
     * @param paint The base paint used for layout
     * @param width The width in pixels
     * @param align The alignment of the text
     * @param spacingmult The amount to multiply the leading by
     * @param spacingadd The extra amount to add to the leading
     * @param includepad Set to true to include space in the ascent and descent for accents or
     *               emoji
     *
     * @see StaticLayout#StaticLayout(CharSequence, int, int, TextPaint, int, Alignment, float,
     * float, boolean)
     */
    public PositionedStaticLayout(CharSequence source, TextPaint paint, int width,
            Layout.Alignment align, float spacingmult, float spacingadd,
            boolean includepad) {
        // Width cannot be less than 0.
        super(source, paint, Math.max(0, width), align, spacingmult, spacingadd,
                includepad);
    }

    /**
     * The rect's size comes from the layout, so any later position change must go through this
     * method.
     */
    public final void setPosition(int left, int top) {
        mContentArea.set(left, top, left + getWidth(), top + getHeight());
    }

    public final int getLeft() {
        return mContentArea.left;
    }

    public final int getTop() {
        return mContentArea.top;
    }

    public final int getRight() {
        return mContentArea.right;
    }

    public final int getBottom() {
        return mContentArea.bottom;
    }
}
