package unnamed;

/**
 * The performance monitor (Primes) as PrimesExecutorsFactory makes it: its shutdown state and the
 * providers of its executors, clock, context, transmitter, metrics, thread factory and recorder,
 * which stay unresolved until a metric first needs them.
 */
public final class PrimesImpl {
  public final ShutdownState shutdownState;
  public final Provider2 primaryExecutor;
  public final Provider2 secondaryExecutor;
  public final Provider2 clock;
  public final Provider2 context;
  public final Provider2 transmitter;
  public final Provider2 metrics;
  public final Provider2 threadFactory;
  public final Optional2 nativeModule;
  public final ClickHandlerFactory recorderFactory;

  public PrimesImpl(ShutdownState shutdownState, Provider2 primaryExecutor, Provider2 secondaryExecutor,
      Provider2 clock, Provider2 context, Provider2 transmitter, Provider2 metrics, Provider2 threadFactory,
      Optional2 nativeModule, ClickHandlerFactory recorderFactory) {
    this.shutdownState = shutdownState;
    this.primaryExecutor = primaryExecutor;
    this.secondaryExecutor = secondaryExecutor;
    this.clock = clock;
    this.context = context;
    this.transmitter = transmitter;
    this.metrics = metrics;
    this.threadFactory = threadFactory;
    this.nativeModule = nativeModule;
    this.recorderFactory = recorderFactory;
  }
}
