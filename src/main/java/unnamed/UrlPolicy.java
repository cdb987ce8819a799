/*
 * Interface that matches URIs and gives the host and base URL for them.
 */
package unnamed;

import android.net.Uri;

public interface UrlPolicy {
    boolean matches(Uri virtualUri);

    String getHost();

    String getBaseUrl();
}
