package unnamed;

/** A link was entered in the link dialog; its handler adds url to the comment being written. */
public final class LinkAddedEvent implements Event {
  public final String url;

  public LinkAddedEvent(String url) {
    this.url = url;
  }
}
