package unnamed;

import android.net.Uri;

/** A change of the account's audience data; its uri is notified (AclChangeNotifier) so loaders reload. */
public enum AclEvent {
    RECENT_ACL_LISTS("recent_acl_lists");

    public final Uri uri;

    AclEvent(String path) {
        this.uri = Uri.parse("content://com.google.android.apps.plus.acl/" + path);
    }
}
