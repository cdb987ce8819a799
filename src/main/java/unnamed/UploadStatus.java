/*
 * Int constants 1 to 4 for upload kinds. kindName turns a constant into its name, and allKinds
 * lists all four.
 */
package unnamed;

public final class UploadStatus {
  public static final int UNKNOWN = 1;
  public static final int ORIGINAL = 2;
  public static final int THUMBNAIL = 3;
  /** The bytes go up as they are; the task must not be down-sampled. */
  public static final int SKIP_COMPRESSION = 4;

  private static final int[] ALL_KINDS;

  public static String kindName(int kind) {
    switch (kind) {
      case UNKNOWN:
        return "UNKNOWN";
      case ORIGINAL:
        return "ORIGINAL";
      case THUMBNAIL:
        return "THUMBNAIL";
      case SKIP_COMPRESSION:
        return "SKIP_COMPRESSION";
      default:
        // Any other int, such as 0, yields the string "null" rather than a null reference.
        return "null";
    }
  }

  public static int[] allKinds() {
    // Returns a copy, so changes made by callers never reach ALL_KINDS.
    return ALL_KINDS.clone();
  }

  static {
    ALL_KINDS = new int[] {UNKNOWN, ORIGINAL, THUMBNAIL, SKIP_COMPRESSION};
  }
}
