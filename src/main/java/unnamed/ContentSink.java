/*
 * Contract for adding Uri-backed items, titling, and reporting ready, running or empty state.
 */
package unnamed;

import android.net.Uri;

public interface ContentSink {
    boolean addItem(String str, int i, Uri uri);

    boolean isEmpty2();

    boolean isReady();

    boolean isRunning();

    void setTitle(String str);
}
