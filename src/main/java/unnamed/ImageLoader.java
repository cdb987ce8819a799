package unnamed;

/** A part that the component graph hands to the screens that need it. */
public interface ImageLoader {
  /** A source for the served image at url, as DrawableImageSourceFactory makes it. */
  default DrawableImageSource load(String url, ImageRequestBuilder request, ImageDefaults defaults) {
    return new DrawableImageSourceFactory().load(url, request, defaults);
  }
}
