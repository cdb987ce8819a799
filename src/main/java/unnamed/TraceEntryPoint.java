package unnamed;

/**
 * The application component's way to the tracing context, for code that runs before injection.
 */
public interface TraceEntryPoint {
  TracingContext getTraceFactory();
}
