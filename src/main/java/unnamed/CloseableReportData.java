package unnamed;

import android.graphics.Bitmap;

/**
 * The data that a crash or feedback report carries along (its screenshot); closing it lets the
 * screenshot go.
 */
public final class CloseableReportData implements java.io.Closeable {
    public Bitmap screenshot;

    public CloseableReportData(Bitmap screenshot) {
        this.screenshot = screenshot;
    }

    @Override
    public void close() {
        screenshot = null;
    }
}
