package unnamed;

import java.util.Set;

/**
 * The sources of an account's configs, in the order they are asked.
 */
public final class ConfigSourceSet implements Factory2 {
  private final Provider2 sources;

  private ConfigSourceSet(Provider2 sources) {
    this.sources = sources;
  }

  public static ConfigSourceSet create(Provider2 sources) {
    return new ConfigSourceSet(sources);
  }

  @Override
  public Set get() {
    return (Set) sources.get();
  }
}
