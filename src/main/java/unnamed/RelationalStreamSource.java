/*
 * Stream provider that also exposes the future of its result.
 */
package unnamed;

public interface RelationalStreamSource extends StreamProvider {
    ListenableFuture getResultFuture();
}
