package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * A post waiting in the network queue: what is stored of it (data: its media and caption), the
 * create-post request sent once its media are uploaded, and the uploads of those media.
 */
public final class ScottyNetworkQueueCreatePostRequest {
    public static final Logger2 logger =
            Logger2.forName("com/google/android/libraries/social/sharekit/impl/ScottyNetworkQueueCreatePostRequest");

    public final Context context;
    public final int accountId;
    public final CreatePostData data;
    public CreatePostRequest request;
    public final ExecutorService executor;
    public final ScottyUploadClient uploadClient;

    public ScottyNetworkQueueCreatePostRequest(Context context, int accountId, CreatePostData data,
            CreatePostRequest request, ExecutorService executor, ScottyUploadClient uploadClient) {
        this.context = context;
        this.accountId = accountId;
        this.data = data;
        this.request = request;
        this.executor = executor;
        this.uploadClient = uploadClient;
    }

    /**
     * The post attachment of the upload at index, whose future has finished: the uploaded media's
     * id as its title.
     */
    public VersionedMessage buildAttachment(List uploads, int index) throws ExecutionException {
        UploadResult result = (UploadResult) FutureUtils2.getDone((Future) uploads.get(index));
        MessageBuilder builder = VersionedMessage.defaultInstance.createBuilder();
        if (!builder.instance.isMutable()) builder.copyOnWrite();
        ((VersionedMessage) builder.instance).title = result.mediaId;
        return (VersionedMessage) builder.build();
    }

    /** Deletes the app's cached copy of an attachment once the post no longer needs it. */
    public void cleanUpAttachment(String mediaUri) {
        AppUtils.deleteCachedFile(mediaUri, context);
    }

    /** Stops the uploads of this post that are still running. */
    public void cancel() {
        uploadClient.cancelAll();
    }
}
