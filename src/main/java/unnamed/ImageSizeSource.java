package unnamed;

/** An image source that says at what size its image is asked for. */
public interface ImageSizeSource {
  ImageRequestBuilder getRequestBuilder();
}
