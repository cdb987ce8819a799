/*
 * Mutable holder for compressed image bytes and their size; limit is always UploadStatus.UNKNOWN.
 */
package unnamed;

public final class ProcessedImage {

    public final int limit;

    public int width;

    public int height;

    public byte[] data;

    public ProcessedImage() {
        this.limit = UploadStatus.UNKNOWN;
    }
}
