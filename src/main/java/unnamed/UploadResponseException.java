/*
 * Holds either a plain message, or a cause under a fixed message about failing to parse an upload
 * response.
 */
package unnamed;

public final class UploadResponseException extends MediaException {
    public UploadResponseException(String message) {
        super(message);
    }

    public UploadResponseException(Throwable cause) {
        super("Unable to parse UploadMediaResponse", cause);
    }
}
