package unnamed;

/**
 * What the app that hosts the uploader says about its uploads; optional, looked up in the
 * ComponentRegistry (uploads run with the defaults when nothing is bound).
 */
public interface LocalMediaConfig {
    StoragePolicy getStoragePolicy();

    boolean isOptedIn();

    /** Whether a refused upload's response body goes into the error's message. */
    boolean shouldLogResponse();

    /** Response bodies that mark a refusal that retrying cannot mend. */
    ImmutableList getIgnoredBodies();
}
