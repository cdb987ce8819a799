package unnamed;

/** Builds a UrlRequest; Transport.newRequestBuilder gives one. */
public abstract class RequestBuilder3 {
    public abstract UrlRequest build();
}
