package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Sets the drawables beside a text view's text; an instance keeps the tint of one view's drawables
 * (TintedRadioButton), which the platform applies (android:drawableTint, drawableTintMode).
 */
public final class CompoundDrawableHelper {
    /** The drawables' tint attributes: android:drawableTint, then android:drawableTintMode. */
    private static final int[] TINT_ATTRS = {android.R.attr.drawableTint, android.R.attr.drawableTintMode};

    private final TextView view;
    private ColorStateList tintList;
    private PorterDuff.Mode tintMode;

    private CompoundDrawableHelper() {
        this.view = null;
    }

    public CompoundDrawableHelper(TextView view) {
        this.view = view;
    }

    /** The drawables at the start, top, end and bottom (0 for none), at their own sizes. */
    public static void setRelativeDrawables(TextView view, int start, int top, int end, int bottom) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
    }

    /** Reads the drawables' tint from the view's attributes and style. */
    public void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        StyledAttributes a = StyledAttributes.forAttributesWithDefaults(view.getContext(), attrs, TINT_ATTRS, defStyleAttr, 0);
        try {
            if (a.hasAttribute(0)) {
                tintList = a.getColorStateList2(0);
            }
            if (a.hasAttribute(1)) {
                tintMode = Utils.parseTintMode(a.getIntValue(1, -1), null);
            }
        } finally {
            a.recycleAttributes();
        }
    }

    public void setSupportCompoundDrawablesTintList(ColorStateList tint) {
        tintList = tint;
    }

    public void setSupportCompoundDrawablesTintMode(PorterDuff.Mode mode) {
        tintMode = mode;
    }

    /** Gives the view's drawables the kept tint (none when none was given). */
    public void applyCompoundDrawablesTint() {
        if (tintList != null) {
            view.setCompoundDrawableTintList(tintList);
        }
        if (tintMode != null) {
            view.setCompoundDrawableTintMode(tintMode);
        }
    }
}
