package unnamed;

/**
 * Receives a selected link's url, text, int case and target, and returns a boolean.
 */
public interface LinkCallback {
    boolean onLinkSelected(String url, String text, int uriWrapperCase, String target);
}
