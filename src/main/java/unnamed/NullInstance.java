package unnamed;

/**
 * The binding of a value that is not there: gives null.
 */
public final class NullInstance {
  public static final Provider2 INSTANCE = FragmentProvider.ofNullable(null);

  private NullInstance() {}
}
