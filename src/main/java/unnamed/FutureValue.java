package unnamed;

/** A future value that a caller may replace with an override of its own. */
public interface FutureValue extends ListenableFuture {
}
