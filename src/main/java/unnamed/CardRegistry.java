package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The account's card registry: the card bindings and extensions by card type.
 */
public class CardRegistry {
  /** What it was made from, in the order its factory hands them. */
  public final List dependencies;

  public CardRegistry(Object... dependencies) {
    this.dependencies = Arrays.asList(dependencies);
  }
}
