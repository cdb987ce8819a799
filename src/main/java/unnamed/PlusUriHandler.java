package unnamed;

/**
 * A {@link UriHandler} for Google Plus content URIs.
 */
public interface PlusUriHandler extends UriHandler {
}
