/*
 * Declares the checked exceptions an uploader can raise to tell failure kinds apart, such as local
 * I/O, authorization, quota, changed media and restart requests. Also declares a callback
 * interface that reports on an UploadTaskEntry.
 */
package com.google.android.picasasync;

/**
 * The uploader interface.
 */
public interface Uploader {
    public static class UploadException extends Exception {
        public UploadException(String message) {
            super(message);
        }

        public UploadException(Throwable e) {
            super(e);
        }

        public UploadException(String message, Throwable e) {
            super(message, e);
        }
    }

    public static class LocalIoException extends Exception {
        public LocalIoException(Throwable e) {
            super(e);
        }
    }

    public static class UnauthorizedException extends Exception {
        public UnauthorizedException(String message) {
            super(message);
        }
    }

    public static class PicasaQuotaException extends Exception {
        public PicasaQuotaException(String message) {
            super(message);
        }
    }

    public static class MediaFileChangedException extends Exception {
        public MediaFileChangedException(String message) {
            super(message);
        }
    }

    public static class RestartException extends Exception {
        public RestartException(String message) {
            super(message);
        }
    }

    /**
     * Receives the entry being uploaded, both when its source file changes and as upload progress
     * advances.
     */
    public static interface UploadProgressListener {
        public void onFileChanged(UploadTaskEntry entry);

        public void onProgress(UploadTaskEntry entry);
    }
}
