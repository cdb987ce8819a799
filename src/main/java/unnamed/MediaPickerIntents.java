package unnamed;

import android.content.Intent;

/** The extras of an intent that opens the media picker. */
public final class MediaPickerIntents {
    private MediaPickerIntents() {
    }

    public static void putAccountId(int accountId, Intent intent) {
        intent.putExtra("account_id", accountId);
    }

    /** Opens the picker to choose media (not to take a photo at once). */
    public static void putMediaPickerMode(Intent intent) {
        intent.putExtra("media_picker_mode", true);
    }

    /** Whether the chosen item is copied and handed back as a content URI of this app. */
    public static void putCopyContentUri(boolean copy, Intent intent) {
        intent.putExtra("copy_content_uri", copy);
    }
}
