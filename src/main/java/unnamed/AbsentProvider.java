package unnamed;

/**
 * Provides the absent optional: a binding that may be bound and that nothing binds here.
 */
public final class AbsentProvider implements Factory2 {
  /** The binding of the absent optional, as an instance binding (readers take its instance). */
  public static final FragmentProvider INSTANCE = FragmentProvider.of(Optional2.absent());

  private AbsentProvider() {}

  @Override
  public Optional2 get() {
    return Optional2.absent();
  }
}
