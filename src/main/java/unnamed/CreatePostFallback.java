package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Future;

/**
 * Turns a failure of a queued post into its state: an I/O failure is temporary (the post is
 * tried again, and the attempt counts), any other is permanent. The uploads that did finish are
 * counted into the stats as in the success path (videos, media type 2, as successCount, photos as
 * retryCount).
 */
public final class CreatePostFallback implements Function2 {
    private final ScottyNetworkQueueCreatePostRequest request;
    private final Deferred timer;
    private final int attachmentCount;
    private final List uploads;
    private final TransferStats stats;

    public CreatePostFallback(ScottyNetworkQueueCreatePostRequest request, Deferred timer,
            int attachmentCount, List uploads, TransferStats stats) {
        this.request = request;
        this.timer = timer;
        this.attachmentCount = attachmentCount;
        this.uploads = uploads;
        this.stats = stats;
    }

    @Override
    public final Object apply(Object input) {
        Throwable failure = (Throwable) input;
        ScottyNetworkQueueCreatePostRequest.logger.atWarning().withCause(failure)
                .log("Creating the post failed.");
        for (int i = 0; i < attachmentCount && i < uploads.size(); i++) {
            Future upload = (Future) uploads.get(i);
            if (!upload.isDone() || FutureUtils2.getResultOrNull(upload) == null) {
                continue;
            }
            Attachment attachment = (Attachment) request.data.attachments.get(i);
            if (ProtoHelpers.mediaTypeOf(attachment.type) == 2) {
                stats.successCount++;
            } else {
                stats.retryCount++;
            }
        }
        if (failure instanceof IOException || failure.getCause() instanceof IOException) {
            timer.resolved = true;
            return RequestState.FAILURE_TEMPORARY;
        }
        timer.resolved = false;
        return RequestState.FAILURE_PERMANENT;
    }
}
