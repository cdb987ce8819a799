package unnamed;

/** The options that the metric service runs with. */
public interface ExecutionOptions {
}
