package unnamed;

/** Completes a background worker's work when its future is done. */
public interface WorkCompleter {
}
