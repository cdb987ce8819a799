/*
 * Holds one static SquaresProvider, built with 2, shared by all callers.
 */
package unnamed;

public final class SharedExecutors {
	public static final SquaresProvider defaultExecutor = new SquaresProvider(2);
}
