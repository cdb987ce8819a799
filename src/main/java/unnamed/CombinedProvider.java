package unnamed;

/**
 * Makes the people-intelligence client's options from three providers: what its calls are made
 * from, the clock and the app's overrides (a provider of an Optional2). kind names the binding
 * (4, the client options); the int[] only tells this constructor apart.
 */
public final class CombinedProvider implements Factory2 {
  private final Provider2 sourceProvider;
  private final Provider2 clockProvider;
  private final Provider2 overridesProvider;

  public CombinedProvider(Provider2 sourceProvider, Provider2 clockProvider, Provider2 overridesProvider, int kind, int[] marker) {
    this.sourceProvider = sourceProvider;
    this.clockProvider = clockProvider;
    this.overridesProvider = overridesProvider;
  }

  @Override
  public final ClientOptions get() {
    return new IntelligenceClientOptions(sourceProvider.get(), (Clock) clockProvider.get(), (Optional2) overridesProvider.get());
  }
}
