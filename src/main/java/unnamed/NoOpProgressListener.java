/*
 * A progress listener whose onProgress ignores its arguments and only reads
 * ImageResourceConsumer.DEFAULT_FLAG.
 */
package unnamed;

public final class NoOpProgressListener implements ProgressListener {
    @Override
    public final void onProgress(long completedUnit, long totalUnits) {
        int i = ImageResourceConsumer.DEFAULT_FLAG;
    }
}
