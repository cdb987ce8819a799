package unnamed;

/**
 * Makes the visual element that a server's element message names, for views to be tagged and
 * their taps logged with: its type is the message's element number.
 */
public final class ImageRequestFactory {
  /** Whether anything in the app logs the elements. */
  public final boolean enabled;

  public ImageRequestFactory(boolean enabled) {
    this.enabled = enabled;
  }

  public ActionSpec create(ReportMessage2 element) {
    return new ActionSpec(new IconType(element.height));
  }
}
