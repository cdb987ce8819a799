package unnamed;

import android.net.Uri;

/**
 * Told when the keyboard commits an image into a text input with mentions.
 */
public interface MentionCallback {
    void onImageCommitted(Uri uri, String mimeType, String description);
}
