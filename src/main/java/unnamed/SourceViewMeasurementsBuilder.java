/*
 * Collects the three SourceViewMeasurements values. Each setter stores its value and ORs a bit
 * into setFlags: 1 for availableWidth, 2 for measuredWidth, 4 for measuredHeight. build succeeds
 * only when all three bits are set (7). A setter may be called again, and the last value wins.
 */
package unnamed;

public final class SourceViewMeasurementsBuilder
{
  private int availableWidth;
  private int measuredWidth;
  private int measuredHeight;
  private byte setFlags;

  public final SourceViewMeasurements build()
  {
    // Example: setting only availableWidth gives flags 1 and the message "Missing required
    // properties: measuredWidth measuredHeight".
    if (this.setFlags != 7)
    {
      StringBuilder builder = new StringBuilder();
      if ((0x1 & this.setFlags) == 0) {
        builder.append(" availableWidth");
      }
      if ((0x2 & this.setFlags) == 0) {
        builder.append(" measuredWidth");
      }
      if ((0x4 & this.setFlags) == 0) {
        builder.append(" measuredHeight");
      }
      String missing = String.valueOf(builder);
      throw new IllegalStateException(missing.length() != 0 ? "Missing required properties:".concat(missing) : new String("Missing required properties:"));
    }
    return new SourceViewMeasurements(this.availableWidth, this.measuredWidth, this.measuredHeight);
  }

  public final void setAvailableWidth(int availableWidth)
  {
    this.availableWidth = availableWidth;
    int i = this.setFlags;
    this.setFlags = ((byte)(0x1 | i));
  }

  public final void setMeasuredHeight(int measuredHeight)
  {
    this.measuredHeight = measuredHeight;
    int i = this.setFlags;
    this.setFlags = ((byte)(i | 0x4));
  }

  public final void setMeasuredWidth(int measuredWidth)
  {
    this.measuredWidth = measuredWidth;
    int i = this.setFlags;
    this.setFlags = ((byte)(i | 0x2));
  }
}
