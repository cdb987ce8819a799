package unnamed;

/**
 * The records that a panorama result carries with it (PanoramaResultWithData.getDataBuffer); the
 * result's owner releases them with the result.
 */
public interface RecordBuffer {
}
