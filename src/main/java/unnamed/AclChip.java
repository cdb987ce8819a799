package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/** One chip of an audience: a person or an audience type, as the audience picker shows it. */
public interface AclChip {
    int getTextStyle();

    void setEnabled(boolean enabled);

    boolean isRemovable();

    boolean isEnabled();

    Drawable getBackground();

    View getIconView();

    String getContentDescription();

    String getLabel();
}
