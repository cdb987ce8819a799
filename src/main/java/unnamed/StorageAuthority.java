package unnamed;

/**
 * Names the content provider authority that the app's data is stored under.
 */
public interface StorageAuthority {
    String getAuthority();
}
