package unnamed;

/**
 * The pixel limits for pictures made on the device, as MediaHelper.computeThumbnailSizes works them
 * out from the screen and the resources: cover, full size and thumbnail, and the count range.
 */
public final class ThumbnailSizes {
  public int coverMaxPixels;
  public int maxPixels;
  public int thumbMaxPixels;
  public int minCount;
  public int maxCount;
}
