package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The account's card data service: the people service, loaders, controllers and render service.
 */
public class CardDataService {
  /** What it was made from, in the order its factory hands them. */
  public final List dependencies;

  public CardDataService(Object... dependencies) {
    this.dependencies = Arrays.asList(dependencies);
  }
}
