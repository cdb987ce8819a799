/*
 * Supplies the CaptureConfig from the injected optional provider when one is present. Otherwise it
 * uses the shared timerConfig default, which is built with enablement off. A null result throws
 * NullPointerException.
 */
package unnamed;

public final class CaptureConfigFactory implements Factory2 {
  private final Provider2 provider;

  @Override
  public final CaptureConfig get() {
    CaptureConfig instance = (CaptureConfig)
      ((Provider2) ((OptionalProvider) provider).getOptional().or(ComponentProvider2.timerConfig)).get();
    if (instance == null) {
      throw new NullPointerException();
    }
    return instance;
  }

  public CaptureConfigFactory(Provider2 provider) {
    this.provider = provider;
  }
}
