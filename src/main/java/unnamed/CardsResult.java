package unnamed;

import java.util.List;

/** The child cards that a read found, in level order, with the cacheable data of the cards read. */
public final class CardsResult {
  public final List childCards;
  public final List cacheableData;

  public CardsResult(List childCards, List cacheableData) {
    this.childCards = childCards;
    this.cacheableData = cacheableData;
  }
}
