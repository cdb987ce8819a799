/*
 * Result type that is also a CancellableTask and exposes its data through a RecordBuffer.
 */
package unnamed;

public interface PanoramaResultWithData extends Result, CancellableTask {

  public abstract RecordBuffer getDataBuffer();
}
