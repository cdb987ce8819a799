package unnamed;

/** Keeps the entity card inside a CardItemView; reset makes the frame plain again before a bind. */
public final class CardItemPeer {
    public final CardItemView view;
    /** The entity card that the binders fill. */
    public final CardView2 card;

    public CardItemPeer(CardItemView view) {
        this.view = view;
        card = new CardView2(view.getContext());
        view.addView(card);
    }

    /** No tap and no foreground left from the entity bound last. */
    public final void reset() {
        view.setOnClickListener(null);
        view.setClickable(false);
        view.setForeground(null);
    }
}
