package unnamed;

import java.util.Map;

/** Handler that collects and transforms cards of a card type. */
public abstract class CardHandler {

  /** Collects cards from the card request provided into the given {@link CardCollector}. */
  public abstract void collect(PageRequest requestSpec, CardCollector cardCollector);

  /** Transforms the card request; returns it unchanged by default. */
  public PageRequest transform(
      PageRequest requestSpec, Map<String, String> globalArgs, Map<String, String> logArgs) {
    return requestSpec;
  }
}
