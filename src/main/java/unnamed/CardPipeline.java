package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The account's card pipeline: the loader, storage, plugins and registry that cards pass through.
 */
public class CardPipeline {
  /** What it was made from, in the order its factory hands them. */
  public final List dependencies;

  public CardPipeline(Object... dependencies) {
    this.dependencies = Arrays.asList(dependencies);
  }
}
