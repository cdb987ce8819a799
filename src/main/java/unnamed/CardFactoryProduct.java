package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * A card factory's product: the resolvers and maps that its cards are bound with.
 */
public class CardFactoryProduct {
  /** What it was made from, in the order its factory hands them. */
  public final List dependencies;

  public CardFactoryProduct(Object... dependencies) {
    this.dependencies = Arrays.asList(dependencies);
  }
}
