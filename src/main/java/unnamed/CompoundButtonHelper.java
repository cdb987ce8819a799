package unnamed;

import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * The tint of a compound button's button drawable (TintedRadioButton): read from
 * android:buttonTint and buttonTintMode, and given again to each new button drawable.
 */
public final class CompoundButtonHelper {
    /** android:buttonTint, then android:buttonTintMode. */
    private static final int[] TINT_ATTRS = {android.R.attr.buttonTint, android.R.attr.buttonTintMode};

    private final CompoundButton button;

    public CompoundButtonHelper(CompoundButton button) {
        this.button = button;
    }

    public void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        StyledAttributes a = StyledAttributes.forAttributesWithDefaults(button.getContext(), attrs, TINT_ATTRS, defStyleAttr, 0);
        try {
            if (a.hasAttribute(0)) {
                button.setButtonTintList(a.getColorStateList2(0));
            }
            if (a.hasAttribute(1)) {
                PorterDuff.Mode mode = Utils.parseTintMode(a.getIntValue(1, -1), null);
                if (mode != null) {
                    button.setButtonTintMode(mode);
                }
            }
        } finally {
            a.recycleAttributes();
        }
    }

    /** Gives the current button drawable the button's tint. */
    public void applySupportButtonTint() {
        if (button.getButtonTintList() != null) {
            button.setButtonTintList(button.getButtonTintList());
        }
    }
}
