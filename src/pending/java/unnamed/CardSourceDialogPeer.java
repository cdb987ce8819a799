package unnamed;

/**
 * A dialog peer over a card source (moved from AlertDialogPeer's CardSource constructor, which
 * nothing calls; no method of AlertDialogPeer reads its payload as a CardSource).
 */
public final class CardSourceDialogPeer {
    public final Object payload;

    public CardSourceDialogPeer(CardSource payload) {
        this.payload = payload;
    }
}
