package unnamed;

import java.io.File;

/**
 * Bridges download callbacks to a settable future; each outcome completes it once.
 */
public final class MediaDownloadListener implements ResultCallback, ErrorCallback {
    public final SettableResult future = SettableResult.create();

    @Override
    public final void onSuccess(Object result) {
        this.future.set((File) result);
    }

    @Override
    public final void onCancel() {
        // Cancels without interrupting.
        this.future.cancel(false);
    }

    @Override
    public final void onFailure(ErrorCodes errorCode) {
        // The error code's string form is appended to the message.
        this.future.setException(new MediaDownloadException("Media Download Failed with error code: ".concat(String.valueOf(String.valueOf(errorCode)))));
    }

    @Override
    public final void onStart() {
    }
}
