/*
 * Opens a content URI through the API client held by a FileAccessClient and returns the descriptor
 * of the FileDescriptorResult that the request yields. Only taskKind 1 is handled; any other kind
 * makes call throw IllegalArgumentException.
 */
package unnamed;

import android.net.Uri;
import java.util.concurrent.Callable;

/**
 * Kind 1 of ContactLookupTask, split off: opens a file URI through the API client and returns its
 * file descriptor.
 */
public final class FileUriOpenTask implements Callable {
    private final int taskKind;
    public final Object argument;
    public final Object owner;
    public final int step;

    public FileUriOpenTask(FileAccessClient fileAccessClient, Uri uri, int mode, int taskKind) {
        this.taskKind = taskKind;
        this.argument = fileAccessClient;
        this.owner = uri;
        this.step = mode;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.taskKind) {
            case 1: {
                FileAccessClient fileAccessClient = (FileAccessClient) this.argument;
                ApiClient apiClient = (ApiClient) fileAccessClient.apiHolder.value;
                // The mode goes into the request itself and also decides, below, which features
                // the request demands.
                FileUriRequest fileUriRequest = new FileUriRequest((Uri) this.owner, this.step);
                RequestBuilder requestBuilder = RequestBuilders.newBuilder();
                requestBuilder.request = new RemoteCallDispatcher(fileUriRequest, 6);
                // URI access is demanded only for mode 1; for any other mode the features stay
                // null.
                requestBuilder.features = this.step == 1 ? new ApiFeature[]{ApiFeatures.URI_ACCESS} : null;
                requestBuilder.code = 7801;
                return ((FileDescriptorResult) ConsentHelpers.awaitTask(apiClient.execute(requestBuilder.build()))).descriptor;
            }
        }
        throw new IllegalArgumentException("No task of kind " + taskKind);
    }
}
