package unnamed;

/**
 * A local image (a content, file or resource uri) with its load options, such as the dimensions
 * that it is decoded at.
 */
public final class ImageOptionsSource implements ImageSource2 {
  /** The dimensions that resource images are loaded at. */
  public static final ImageDimensions DEFAULT_DIMENSIONS;

  static {
    MessageBuilder builder = ImageDimensions.DEFAULT_INSTANCE.newBuilder();
    builder.copyOnWrite();
    ((ImageDimensions) builder.instance).width = 96;
    ((ImageDimensions) builder.instance).height = 96;
    DEFAULT_DIMENSIONS = (ImageDimensions) builder.build();
  }

  public final String url;
  public final ImageOptions imageOptions;

  public ImageOptionsSource(String url, ImageOptions imageOptions) {
    this.url = url;
    this.imageOptions = imageOptions;
  }

  @Override
  public String getUrl() {
    return url;
  }
}
