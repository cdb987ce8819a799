/*
 * Returns one of three objects, chosen by caseIndex: a DelegatingProvider around a wrapped
 * providerA, the transport from providerB with each registration in a set added to it, or a
 * ScopedInstance. Nothing is cached, so each get reads the providers again.
 */
package unnamed;

import java.util.Set;

/**
 * The kinds of ModuleProvider3 that nothing builds (1, 4 and the default; moved out, see
 * README, "Left out").
 */
public final class UnbuiltModuleProvider implements Factory2 {
  private final int caseIndex;
  private final Provider2 providerA;
  private final Provider2 providerB;

  public UnbuiltModuleProvider(Provider2 provider, Provider2 provider2, int caseIndex) {
    this.caseIndex = caseIndex;
    this.providerA = provider;
    this.providerB = provider2;
  }

  @Override
  public final Object get() {
    // Any caseIndex other than 1 or 4, including 0, falls to the default branch rather than
    // failing.
    switch (this.caseIndex) {
        case 1:
      Provider2 providerA = this.providerA;
      Delegate delegate = ((ProviderHolder) this.providerB).get();
      // getClass throws NullPointerException when providerA is null, so that case fails before the
      // wrapper is built.
      providerA.getClass();
      return new DelegatingProvider(new ProviderWrapper(providerA, 2), delegate);
        case 4:
      Transport transportBuilder = (TransportBuilder) this.providerB.get();
      // Registration follows the set's iteration order; with an empty set the transport is
      // returned with nothing added.
      for (TransportRegistration transport : (Set<TransportRegistration>) ((SetProvider) this.providerA).get()) {
        transportBuilder.register(transport);
      }
      transportBuilder.getClass();
      return transportBuilder;
        default:
      ScopeMap scopeMap = ((ScopeProvider) this.providerB).get();
      Optional2 optional = (Optional2) ((FragmentProvider) this.providerA).instance;
      return new ScopedInstance(scopeMap, optional);
    }
  }
}
