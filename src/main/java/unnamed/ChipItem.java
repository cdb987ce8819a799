package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/** An interface representing a single chip. */
public interface ChipItem {

    /** Whether the chip may show a close icon. */
    boolean isRemovable();

    /** Whether the chip is selected. */
    boolean isSelected();

    /**
     * Changes the selected state of the item.
     * @param selected  the new selected state.
     */
    void setSelected(boolean selected);

    /** Return what is displayed in the text area of the chip. */
    String getText();

    /** Return the text description of the chip. */
    String getContentDescription();

    /**
     * Gets an icon that is displayed on the left side of the chip.
     */
    View getIconView();

    /**
     * Gets a {@link Drawable} that acts as the background of the chip.
     */
    Drawable getBackground();

    /**
     * Gets the style resource ID for the text appearance of the chip's label.
     */
    int getTextAppearance();
}
