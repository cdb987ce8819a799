package unnamed;

/**
 * A fragment whose callbacks are traced; its children continue its trace from the node that it
 * gives.
 */
public interface Tracked {
  /** The trace node that this fragment's callbacks continue, or null while it has none. */
  TraceNode getTraceParent();

  /** Sets the node to continue; unless replace, a node that is set already stays. */
  void setTraceParent(TraceNode node, boolean replace);
}
