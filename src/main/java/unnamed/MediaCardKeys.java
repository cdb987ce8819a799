package unnamed;

public final class MediaCardKeys {

  /** A Media card key. */
  public static final ValueFactory key = new ValueFactory(14);
}
