/*
 * Receives request events from the engine and turns a SessionState's status into calls on the
 * caller's ResourceCallback and ErrorCallback. Status 1 delivers the payload after unwrapping or
 * decoding it to frames and checking it against the expected class. Status 2 reports a start, and
 * statuses 3 to 7 release the request and report an error code from the static table. It also
 * clears or replaces the request's progress listener as it goes.
 */
package unnamed;

import android.support.rastermill.FrameSequence;
import android.util.Log;
import android.util.SparseArray;

final class ImageResourceConsumer implements RequestListener {
    /**
     * Read by NoOpProgressListener; always 0.
     */
    public static final int DEFAULT_FLAG;
    /**
     * Maps failure statuses 3 to 6 to error codes; any status not in the table, such as 7, falls
     * back to TRANSIENT.
     */
    private static final SparseArray errorCodes;
    private final Class expectedType;
    private final ErrorCallback errorListener;
    private final ResourceCallback callback;
    private final ProgressListener noOpListener;


    @Override
    public final void onRequestEvent(Request request) {

        // Events from any request type other than SessionState are ignored.
        if (!(request instanceof SessionState)) {
            return;
        }

        SessionState requestJob = (SessionState) request;
        int finalStatus = requestJob.type;

        if (requestJob.type == 1) {

            Object realImage = request.payload;

            // DecodedImage payloads give their frames, and ImageData is decoded; for example, 100
            // bytes at offset 10 decode 90 bytes starting at index 10.
            if (realImage instanceof DecodedImage) {
                realImage = ((DecodedImage) realImage).frames;

            } else if (realImage instanceof ImageData) {
                ImageData imageData = (ImageData) realImage;
                // Decode the frames from the bytes that follow the offset.
                realImage = FrameSequence.decodeByteArray(imageData.bytes, imageData.offset, imageData.bytes.length - imageData.offset);
            }

            // A payload of the wrong class is logged and reported as a TRANSIENT error instead of
            // being handed to the callback.
            if (expectedType.isInstance(realImage)) {
                this.callback.onResourceReady(expectedType.cast(realImage));
            } else {
                Log.e("IRMResConsumer", "Payload type differs: Payload type: " + String.valueOf(realImage.getClass()) + "Expected type: " + expectedType.toString());
                if (this.errorListener != null) {
                    this.errorListener.onError(ErrorCodes.IMAGE_MANAGER_ERROR_CODE_TRANSIENT);
                }
            }
            // After delivery the progress listener is cleared, so later progress goes nowhere.
            requestJob.progressListener = null;
            return;
        } else if (finalStatus == 2) {
            // Without an error listener, status 2 does nothing and the progress listener is left
            // unchanged.
            if (this.errorListener != null) {
                this.errorListener.onStarted();
                requestJob.progressListener = this.noOpListener;
                return;
            }
        } else {
            switch (finalStatus) {
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    // The request is released before any error is reported, and status 7 reports
                    // the fallback TRANSIENT code followed by onCancelled.
                    requestJob.release();
                    if (this.errorListener != null) {
                        ErrorCallback errorCallback = this.errorListener;
                        ErrorCodes put = (ErrorCodes) errorCodes.get(finalStatus, ErrorCodes.IMAGE_MANAGER_ERROR_CODE_TRANSIENT);
                        errorCallback.onError(put);
                    }
                    if (finalStatus == 7) {
                        if (this.errorListener != null) {
                            this.errorListener.onCancelled();
                        }
                    }
                    requestJob.progressListener = null;
                    return;
                default:
                    return;
            }

        }
    }

    /**
     * Both load hooks are intentionally empty, since all work happens in onRequestEvent.
     */
    @Override
    public final void startLoad() {
    }

    @Override
    public final void stopLoad() {
    }

    static {
        DEFAULT_FLAG = 0;
        errorCodes = new SparseArray();
        errorCodes.put(3, ErrorCodes.IMAGE_MANAGER_ERROR_CODE_NOT_FOUND);
        errorCodes.put(6, ErrorCodes.IMAGE_MANAGER_ERROR_CODE_OOM);
        errorCodes.put(5, ErrorCodes.IMAGE_MANAGER_ERROR_CODE_PERMANENT);
        errorCodes.put(4, ErrorCodes.IMAGE_MANAGER_ERROR_CODE_TRANSIENT);
    }

    public ImageResourceConsumer(Class expectedType, ResourceCallback callback, ErrorCallback errorCallback) {
        this.expectedType = expectedType;
        this.callback = callback;
        this.errorListener = errorCallback;
        this.noOpListener = new NoOpProgressListener();
    }
}
