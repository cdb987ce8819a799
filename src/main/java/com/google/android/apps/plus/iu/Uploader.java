/*
 * Declares what an uploader shares with its callers: a listener for progress and file-change
 * callbacks, and checked exceptions whose type tells the caller how an upload failed. Only nested
 * types appear here. They are implicitly public and static, so each exception can be thrown and
 * caught without an Uploader instance.
 */
package com.google.android.apps.plus.iu;

import com.google.android.picasasync.UploadTaskEntry;

public interface Uploader {
    /**
     * Both callbacks pass the task entry itself, so a listener reads the current state from that
     * entry.
     */
    public interface UploadProgressListener {
        /**
         * A callback for publishing upload progress.
         *
         * @param progress The task whose upload progressed.
         */
        public void onProgress(UploadTaskEntry progress);

        /**
         * A callback for when the file being uploaded has changed.
         *
         * @param task The task whose file has changed.
         */
        public void onFileChanged(UploadTaskEntry task);
    }

    public final class RestartException extends Exception {
        private static final long serialVersionUID = -2575549139581664777L;

        public RestartException(String detailMessage) {
            super(detailMessage);
        }
    }

    /**
     * The second constructor keeps the underlying cause along with the message.
     */
    public final class UploadException extends Exception {
        private static final long serialVersionUID = 4567932751848488557L;

        public UploadException(String detailMessage) {
            super(detailMessage);
        }

        public UploadException(String detailMessage, Throwable throwable) {
            super(detailMessage, throwable);
        }
    }

    public final class PicasaQuotaException extends Exception {
        private static final long serialVersionUID = -22525693778211948L;

        public PicasaQuotaException(String detailMessage) {
            super(detailMessage);
        }
    }

    /**
     * Built either from a message or by wrapping a cause.
     */
    public final class UnauthorizedException extends Exception {
        private static final long serialVersionUID = 7476449921115679307L;

        public UnauthorizedException(String detailMessage) {
            super(detailMessage);
        }

        public UnauthorizedException(Throwable throwable) {
            super(throwable);
        }
    }

    /**
     * This exception and MediaFileUnavailableException can only wrap a cause, with no message of
     * their own.
     */
    public final class LocalIoException extends Exception {
        private static final long serialVersionUID = -1384577611439153329L;

        public LocalIoException(Throwable throwable) {
            super(throwable);
        }
    }

    public final class MediaFileUnavailableException extends Exception {
        private static final long serialVersionUID = 6439686480505899471L;

        public MediaFileUnavailableException(Throwable throwable) {
            super(throwable);
        }
    }

    public final class MediaFileChangedException extends Exception {
        private static final long serialVersionUID = -8858438283331535589L;

        public MediaFileChangedException(String detailMessage) {
            super(detailMessage);
        }
    }

}
