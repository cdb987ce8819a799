package unnamed;

import android.graphics.PorterDuff;

/** A compound button whose button drawable takes a tint mode (TintedRadioButton). */
public interface TintableButton {
    void setSupportButtonTintMode(PorterDuff.Mode tintMode);
}
