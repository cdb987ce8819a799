/*
 * Builds a new Tracer on each get() around the recorder from the injected provider, which must be
 * a RecorderSupplier or the cast fails.
 */
package unnamed;

public final class RecorderFactory implements Factory2 {
  private final Provider2 recorderSupplier;

  @Override
  public final Tracer get() {
    return new Tracer(((RecorderSupplier) recorderSupplier).get());
  }

  public RecorderFactory(Provider2 recorderSupplier) {
    this.recorderSupplier = recorderSupplier;
  }
}
