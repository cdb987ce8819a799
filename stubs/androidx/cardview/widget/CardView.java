// Stand-in for androidx.cardview.widget.CardView (AndroidX, not fetched): the framework's
// android.widget.FrameLayout.
package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;

public class CardView extends android.widget.FrameLayout {
    public CardView(Context context) {
        super(context);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The card's fill colour (0 leaves it clear). */
    public void setCardBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    /** How far the card stands out above its parent (0 lies flat, without a shadow). */
    public void setCardElevation(float elevation) {
        setElevation(elevation);
    }
}
