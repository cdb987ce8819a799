/*
 * Value object for a row measurement: available width, measured width and measured height. equals
 * compares all three fields, and hashCode mixes them with the multiplier 1000003; the seed 0xf4243
 * is that same number. builder() returns a SourceViewMeasurementsBuilder that refuses to build
 * until each field is set.
 */
package unnamed;

public final class SourceViewMeasurements
{
  public int availableWidth;
  public int measuredWidth;
  public int measuredHeight;

  /**
   * Leaves all three fields at zero.
   */
  public SourceViewMeasurements()
  {
  }

  /**
   * The fields are public and mutable, so changing one after an instance is used as a hash key
   * changes its hashCode.
   */
  @Override
  public final boolean equals(Object other)
  {
    if (other == this)
      return true;
    if ((other instanceof SourceViewMeasurements)) {
      SourceViewMeasurements that = (SourceViewMeasurements)other;
      return (this.availableWidth == that.availableWidth) && (this.measuredWidth == that.measuredWidth) && (this.measuredHeight == that.measuredHeight);
    }
    return false;
  }

  @Override
  public final int hashCode()
  {
    return ((this.availableWidth ^ 0xf4243) * 1000003 ^ this.measuredWidth) * 1000003 ^ this.measuredHeight;
  }

  @Override
  public final String toString()
  {
    int available = this.availableWidth;
    int width = this.measuredWidth; int height = this.measuredHeight; StringBuilder builder = new StringBuilder(83); builder.append("SourceViewMeasurements{availableWidth="); builder.append(available); builder.append(", measuredWidth="); builder.append(width); builder.append(", measuredHeight="); builder.append(height); builder.append("}"); return builder.toString();
  }

  public SourceViewMeasurements(int availableWidth, int measuredWidth, int measuredHeight)
  {
    this.availableWidth = availableWidth;
    this.measuredWidth = measuredWidth;
    this.measuredHeight = measuredHeight;
  }

  public static SourceViewMeasurementsBuilder builder()
  {
    return new SourceViewMeasurementsBuilder();
  }
}
