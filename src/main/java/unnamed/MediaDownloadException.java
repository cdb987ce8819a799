/*
 * IOException carrying only a message; MediaDownloadListener fails its future with it.
 */
package unnamed;

import java.io.IOException;

final class MediaDownloadException extends IOException {
    public MediaDownloadException(String message) {
        super(message);
    }
}
