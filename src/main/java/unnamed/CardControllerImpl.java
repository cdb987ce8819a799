package unnamed;

/**
 * The account's card controller: made fresh on each call, sharing the card loader cache.
 */
public class CardControllerImpl implements CardController {
  public final java.util.List dependencies;

  public CardControllerImpl(Object... dependencies) {
    this.dependencies = java.util.Arrays.asList(dependencies);
  }
}
