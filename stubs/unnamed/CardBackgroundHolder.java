// Stand-in for the background holder of androidx.cardview's CardView (AndroidX, not fetched): the
// drawable that the card shows behind its content.
package unnamed;

import android.graphics.drawable.Drawable;

public final class CardBackgroundHolder {
    public Drawable background;
}
