package unnamed;

public final class BasicCardKeys {

  /** A Basic card key. */
  public static final ValueFactory key = new ValueFactory(13);
}
