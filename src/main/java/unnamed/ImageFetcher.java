package unnamed;

/**
 * The image loader that a people list adapter is made with (AdapterFactory.create); the adapter
 * keeps it for its rows. No file calls a member of it.
 */
public interface ImageFetcher {
}
