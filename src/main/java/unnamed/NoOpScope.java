package unnamed;

/**
 * The scope handed out while tracing is off: closing it does nothing.
 */
public final class NoOpScope implements TraceScope {
  public static final NoOpScope instance = new NoOpScope();

  private NoOpScope() {}

  @Override
  public void close() {}
}
