/*
 * Supplies a single Uri through its only getter.
 */
package unnamed;

import android.net.Uri;

public interface UriSource {
    Uri getUri();
}
