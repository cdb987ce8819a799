package unnamed;

/**
 * Providers of a present optional: the binding that may be bound is bound.
 */
public final class PresentProviders {
  private PresentProviders() {}

  /** Provides an optional that holds what provider gives, asked anew each time. */
  public static Provider2 of(Provider2 provider) {
    return () -> Optional2.of(provider.get());
  }
}
