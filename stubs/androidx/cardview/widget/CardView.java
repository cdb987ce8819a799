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

    /** The card's rounded background, once e() has set it up. */
    public final unnamed.CardBackgroundHolder mCardViewDelegate =
            new unnamed.CardBackgroundHolder();

    private boolean useCompatPadding;

    /** Gives the card its rounded background (clear until a colour is set on it). */
    public void e() {
        if (mCardViewDelegate.background == null) {
            mCardViewDelegate.background = new unnamed.RoundedBackgroundDrawable(
                    2 * getResources().getDisplayMetrics().density);
            setBackground(mCardViewDelegate.background);
        }
    }

    /** Whether the card keeps room for its shadow around its content (see eY). */
    public void eX(boolean useCompatPadding) {
        this.useCompatPadding = useCompatPadding;
    }

    /** Applies the padding that eX asks for: room for the shadow, or none. */
    public void eY() {
        int inset = useCompatPadding ? Math.round(getElevation()) : 0;
        setPadding(inset, inset, inset, inset);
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
