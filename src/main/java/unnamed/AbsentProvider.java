package unnamed;

/**
 * Provides the absent optional: a binding that may be bound and that nothing binds here.
 */
public final class AbsentProvider implements Factory2 {
  public static final AbsentProvider INSTANCE = new AbsentProvider();

  private AbsentProvider() {}

  @Override
  public Optional2 get() {
    return Optional2.absent();
  }
}
