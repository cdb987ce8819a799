package unnamed;

import android.content.Context;

import com.google.android.apps.plus.service.AndroidContactsSync;

/**
 * Whether the device can keep the account's contacts in the Android contacts (the contacts
 * settings show the sync option only then).
 */
public final class ContactsSyncSupport {
    private ContactsSyncSupport() {
    }

    public static boolean isAvailable(Context context) {
        return AndroidContactsSync.isAndroidSyncSupported();
    }
}
