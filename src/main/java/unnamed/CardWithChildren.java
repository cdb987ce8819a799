package unnamed;

/** A stored card with the cards below it. */
public final class CardWithChildren implements CardResponse {
  public final PageRequest card;
  public final CardsResult children;

  public CardWithChildren(PageRequest card, CardsResult children) {
    this.card = card;
    this.children = children;
  }

  @Override
  public PageRequest getCard() {
    return card;
  }
}
