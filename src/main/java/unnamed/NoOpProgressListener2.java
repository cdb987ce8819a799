/*
 * Progress listener that ignores every progress report.
 */
package unnamed;

final class NoOpProgressListener2 implements ProgressListener {
    @Override
    public final void onProgress(long bytesDownloaded, long bytesTotal) {
    }

    public NoOpProgressListener2() {
    }
}
