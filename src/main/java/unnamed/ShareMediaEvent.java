package unnamed;

/**
 * Asks the reshare chooser to share the post's photo or video with another app; the size it
 * reports is the media's type (ReshareRequest.mediaType).
 */
public final class ShareMediaEvent extends SizeProvider {
  private final int mediaType;

  public ShareMediaEvent(int mediaType) {
    this.mediaType = mediaType;
  }

  @Override
  public int getSize() {
    return mediaType;
  }
}
