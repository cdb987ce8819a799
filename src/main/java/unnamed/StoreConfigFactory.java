package unnamed;

/**
 * Resolves an account's config: the first of its sources that holds one, else the defaults; the
 * overrides source is laid over either by the configs made from it.
 */
public final class StoreConfigFactory implements Factory2 {
  private final ConfigSourceSet sources;
  private final Provider2 defaults;
  private final Provider2 overrides;

  private StoreConfigFactory(ConfigSourceSet sources, Provider2 defaults, Provider2 overrides) {
    this.sources = sources;
    this.defaults = defaults;
    this.overrides = overrides;
  }

  public static StoreConfigFactory create(ConfigSourceSet sources, Provider2 defaults, Provider2 overrides) {
    return new StoreConfigFactory(sources, defaults, overrides);
  }

  @Override
  public Object get() {
    for (Object source : sources.get()) {
      if (source instanceof Config) {
        return source;
      }
    }
    return defaults == null ? Config.DEFAULT_INSTANCE : defaults.get();
  }
}
