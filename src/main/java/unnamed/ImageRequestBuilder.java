package unnamed;

/**
 * The size and quality that a media view asks of an image server for one image: a width, a
 * height or one size for the longer side, each -1 while unset. {@link #toUrlOptions} writes them
 * as the options of a served image's address.
 */
public final class ImageRequestBuilder {
  private int width = -1;
  private int height = -1;
  private int size = -1;
  private int quality = -1;
  private int scaleOption = -1;
  private boolean exact;
  private boolean cacheable = true;
  /** The yes/no options that add request flags. */
  public final ImageRequestOptions options = new ImageRequestOptions();

  public ImageRequestBuilder setWidth(int width) {
    this.width = width;
    return this;
  }

  public ImageRequestBuilder setHeight(int height) {
    this.height = height;
    return this;
  }

  /** The size of the longer side; 0 asks for the image as it is stored. */
  public ImageRequestBuilder setSize(int size) {
    this.size = size;
    return this;
  }

  /** With true the image is cropped to the asked size rather than fitted inside it. */
  public ImageRequestBuilder setExact(boolean exact) {
    this.exact = exact;
    return this;
  }

  public ImageRequestBuilder setCacheable(boolean cacheable) {
    this.cacheable = cacheable;
    return this;
  }

  public int getWidth() {
    return width;
  }

  public boolean isWidthUnset() {
    return width < 0;
  }

  public int getHeight() {
    return height;
  }

  public boolean isHeightUnset() {
    return height < 0;
  }

  public int getSize() {
    return size;
  }

  public boolean isSizeUnset() {
    return size < 0;
  }

  public int getQuality() {
    return quality;
  }

  public boolean isQualityUnset() {
    return quality < 0;
  }

  /** How the image is scaled to the size, -1 for the server's choice. */
  public int getScaleOption() {
    return scaleOption;
  }

  public boolean isExact() {
    return exact;
  }

  public boolean isCacheable() {
    return cacheable;
  }

  /** The options as a served image's address takes them, such as "w200-h100-c"; "" for none. */
  public String toUrlOptions() {
    StringBuilder options = new StringBuilder();
    if (width > 0) {
      options.append("-w").append(width);
    }
    if (height > 0) {
      options.append("-h").append(height);
    }
    if (size >= 0 && width <= 0 && height <= 0) {
      options.append("-s").append(size);
    }
    if ((exact || Boolean.TRUE.equals(this.options.get(ImageOption.CENTER_CROP))) && options.length() > 0) {
      options.append("-c");
    }
    if (quality >= 0) {
      options.append("-l").append(quality);
    }
    return options.length() == 0 ? "" : options.substring(1);
  }
}
