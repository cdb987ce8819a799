package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The content of a stream card: it inflates the card layout once, and its peer keeps the layout's
 * primary and secondary containers for binding.
 */
public final class CardContentView extends FrameLayout {
    private final CardViewHolder peer;

    public CardContentView(Context context) {
        super(context);
        peer = new CardViewHolder(this);
    }

    public CardViewHolder getPeer() {
        return peer;
    }
}
