/*
 * Adapts a cache-file upload to AsyncTransform: every upload argument is fixed at construction,
 * and fetch passes them to the factory's upload client.
 */
package unnamed;

import java.io.File;

public final class CacheFetcher implements AsyncTransform {
    public final ScottyNetworkQueueCreatePostRequest factory;
    public final String accountName;
    public final File cacheFile;
    public final String tag;
    public final int version;

    public CacheFetcher(ScottyNetworkQueueCreatePostRequest factory, String accountName, File cacheFile, String tag, int version) {
        this.factory = factory;
        this.accountName = accountName;
        this.cacheFile = cacheFile;
        this.tag = tag;
        this.version = version;
    }

    @Override
    public final ListenableFuture fetch(Object input) {
        // The upload client's own future is returned, so its completion and failure come directly
        // from the upload.
        return factory.uploadClient.upload(accountName, cacheFile, tag, version);
    }
}
