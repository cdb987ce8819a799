package unnamed;

import android.content.Context;

import androidx.cardview.widget.CardView;

/**
 * The card of an entity (a square, a collexion, a person) in a stream or embedded in a post: a
 * card frame around the entity card, which its peer keeps for binding.
 */
public final class CardItemView extends CardView implements PeerAware {
    private CardItemPeer peer;

    public CardItemView(Context context) {
        super(context);
    }

    @Override
    public final CardItemPeer getPeer() {
        if (peer == null) {
            peer = new CardItemPeer(this);
        }
        return peer;
    }

    @Override
    public final Class getPeerClass() {
        return CardItemPeer.class;
    }
}
