package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The account's card render service: the pipeline, registry and plugins that render its cards.
 */
public class CardRenderService {
  /** What it was made from, in the order its factory hands them. */
  public final List dependencies;

  public CardRenderService(Object... dependencies) {
    this.dependencies = Arrays.asList(dependencies);
  }
}
