package unnamed;

/** A url that a card of the post showed, raised so the post screen can note it as seen. */
public final class UrlEvent implements Event {
    private final String url;

    public UrlEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
