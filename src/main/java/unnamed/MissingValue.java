package unnamed;

/**
 * Stands for a config value that no source holds.
 */
public final class MissingValue {
  public static final MissingValue INSTANCE = new MissingValue();

  private MissingValue() {}
}
