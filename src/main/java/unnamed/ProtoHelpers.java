package unnamed;

/** Codes of the enum numbers that the media picker's protos carry. */
public final class ProtoHelpers {
  private ProtoHelpers() {
  }

  /**
   * The code of a {@link MediaPickerMediaType} number (0 all content, 1 photos only, 2 videos only):
   * the number plus one, or 0 for a number the enum does not know.
   */
  public static int mediaTypeOf(int number) {
    return number >= 0 && number <= 2 ? number + 1 : 0;
  }
}
