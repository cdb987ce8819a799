package unnamed;

/**
 * An open section of a trace; closing it ends the section.
 */
public interface TraceScope extends AutoCloseable {
  @Override
  void close();
}
