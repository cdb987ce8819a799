package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A card of the square and collexion grids. Its peer binds the card's content and tells how tall
 * the card is at a given width, which the grids use to fill a screen with cards.
 */
public final class CardView2 extends FrameLayout {
    private final CardBuilder peer;

    public CardView2(Context context) {
        this(context, null);
    }

    public CardView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.peer = new CardBuilder(this);
    }

    public CardBuilder getPeer() {
        return peer;
    }
}
