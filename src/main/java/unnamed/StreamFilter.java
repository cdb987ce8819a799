package unnamed;

/** The key under which the modules add their filters of the stream to the component registry. */
public interface StreamFilter {
}
