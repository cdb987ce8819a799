/*
 * The contract for producing MediaDetails from a local media Uri and its MIME type.
 */
package unnamed;

import android.net.Uri;

public interface MediaDetailsExtractor {
	MediaDetails extractDetails(Uri localMediaUri, String mimeType);
}
