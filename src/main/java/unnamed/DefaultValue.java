package unnamed;

/**
 * Stands for a value that is taken from its defaults.
 */
public final class DefaultValue {
  public static final DefaultValue INSTANCE = new DefaultValue();

  private DefaultValue() {}
}
