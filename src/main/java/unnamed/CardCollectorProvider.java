package unnamed;

/** Provider class to create instance of {@link CardCollector}. */
public final class CardCollectorProvider implements Factory2 {
  private final Provider factory;

  @Override
  public final CardCollector get() {
    return ((CardCollectorFactory) factory).get();
  }

  public CardCollectorProvider(Provider factory) {
    this.factory = factory;
  }
}
