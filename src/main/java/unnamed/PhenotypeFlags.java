package unnamed;

/**
 * The served flags, read like the app's other settings (FlagUtils): the system property named
 * namespace.name.
 */
public final class PhenotypeFlags {
  private static final PhenotypeFlags INSTANCE = new PhenotypeFlags();

  private PhenotypeFlags() {}

  public static PhenotypeFlags getInstance() {
    return INSTANCE;
  }

  /** The flag's value, or null when it is unset. */
  public String get(String name, String namespace) {
    return System.getProperty(namespace + "." + name);
  }
}
