package unnamed;

/**
 * Result that also exposes a data buffer and can be cancelled.
 */
public interface PanoramaResultWithData extends fom, CancellableTask {

  public abstract RecordBuffer getDataBuffer();
}
