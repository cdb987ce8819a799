package unnamed;

/** The names of the content headers that the app reads from a response. */
public final class ContentHeaders {
    /** The media type of the content. */
    public static final HeaderKey MIME_TYPE = HeaderKey.create("content-type", Headers.DEFAULT);

    private ContentHeaders() {
    }
}
