package unnamed;

/**
 * Turns the address of a served image into a source that a media view loads at the size of the
 * request. An address without a scheme ("//host/path") is taken as https.
 */
public class DrawableImageSourceFactory implements ImageLoader {
  public DrawableImageSource load(String url, ImageRequestBuilder request, ImageDefaults defaults) {
    if (url != null && url.startsWith("//")) {
      url = "https:" + url;
    }
    return new DrawableImageSource(url, request);
  }
}
