package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * What the calling app gives a share: its package, its deep link (the id, and the metadata of
 * the deep link's preview: "title", "description", "thumbnailUrl", "url") and the share's extras.
 */
public final class ShareboxData {
    public String callingPackage;
    public String deepLinkId;
    public Bundle deepLinkMetadata;
    public Bundle metadata;

    public static ShareboxData fromIntent(Activity activity, Intent intent) {
        ShareboxData data = new ShareboxData();
        data.callingPackage = intent.hasExtra("calling_package") ? intent.getStringExtra("calling_package")
                : activity.getCallingPackage();
        data.deepLinkId = intent.getStringExtra("com.google.android.apps.plus.CONTENT_DEEP_LINK_ID");
        data.deepLinkMetadata = intent.getBundleExtra("com.google.android.apps.plus.CONTENT_DEEP_LINK_METADATA");
        data.metadata = intent.getExtras();
        return data;
    }
}
