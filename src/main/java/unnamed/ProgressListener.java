package unnamed;

/**
 * Receives transferred and total byte counts as progress advances.
 */
public interface ProgressListener {
    /**
     * Called with the current progress.
     */
    void onProgress(long transferredBytes, long totalBytes);
}
