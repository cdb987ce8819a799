package unnamed;

/** A link was shown or opened: its address. */
public interface UrlEvent extends Event {
    String getUrl();
}
