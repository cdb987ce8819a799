package unnamed;

/**
 * An image that a preprocessor has resized: its bytes (or, once written to a file, that file's
 * uri), the compression state to record for the upload, and its new size.
 */
public final class ResizedImage {
  public final Object data;
  public final int compressionState;
  public final int width;
  public final int height;

  public ResizedImage(Object data, int compressionState, int width, int height) {
    this.data = data;
    this.compressionState = compressionState;
    this.width = width;
    this.height = height;
  }
}
