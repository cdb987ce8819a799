package unnamed;

/**
 * The binding of the absent optional (a binding that may be bound and that nothing binds here): an
 * instance binding, since its readers take its instance.
 */
public final class AbsentProvider {
  public static final FragmentProvider INSTANCE = FragmentProvider.of(Optional2.absent());

  private AbsentProvider() {}
}
