/*
 * Loads a window of cards asynchronously by offset and size, and names itself by a source id.
 */
package unnamed;

public interface CardRangeSource {
    ListenableFuture loadRange(int offset, int size);

    String getSourceId();
}
