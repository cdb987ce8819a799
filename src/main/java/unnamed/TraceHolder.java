package unnamed;

import java.util.Set;

/**
 * Exposes a tracing context and a set of tags.
 */
interface TraceHolder {
  TracingContext getTracingContext();

  Set getScopedSet();
}
