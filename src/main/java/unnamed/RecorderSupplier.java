/*
 * Returns the TraceRecorder from the injected provider on each call. That provider must be a
 * PrimesExecutorsFactory or the cast fails.
 */
package unnamed;

public final class RecorderSupplier implements Factory2 {
  private final Provider2 provider;

  @Override
  public final TraceRecorder get() {
    Provider2 ref = provider;
    int unused = Tracer.flags;
    return ((PrimesExecutorsFactory) ref).get();
  }

  public RecorderSupplier(Provider2 provider) {
    this.provider = provider;
  }
}
