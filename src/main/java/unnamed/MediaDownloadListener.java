/*
 * Turns download callbacks into one ResultFuture. A ready resource completes it as a File,
 * cancellation cancels it without interrupting, and an error code fails it with
 * MediaDownloadException; the start callback is ignored.
 */
package unnamed;

import java.io.File;

public final class MediaDownloadListener implements ResourceCallback, ErrorCallback {
    public final ResultFuture future = ResultFuture.create();

    @Override
    public final void onResourceReady(Object result) {
        this.future.set((File) result);
    }

    @Override
    public final void onCancelled() {
        this.future.cancel(false);
    }

    @Override
    public final void onError(ErrorCodes errorCode) {
        this.future.setException(new MediaDownloadException("Media Download Failed with error code: ".concat(String.valueOf(String.valueOf(errorCode)))));
    }

    @Override
    public final void onStarted() {
    }
}
