package unnamed;

/**
 * Opens files by URI through the services API (FileUriOpenTask): apiHolder holds its API client,
 * a stand-in that connects to nothing, so each call fails as not connected.
 */
public final class FileAccessClient {
    public final LazyHolder apiHolder = new LazyHolder(new ApiClient());
}
