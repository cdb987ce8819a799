package unnamed;

public final class DefaultConfig {
  public static final CardFactory DEFAULT_CONFIG = new CardFactory(7);
}
