package com.google.android.apps.plus.iu;

import android.net.Uri;

/**
 * The addresses of the instant upload store: the upload requests ("uploads": account,
 * album_id, content_uri), the tracked camera media, the upload status and the upload settings
 * (auto_upload_enabled, sync_on_wifi_only, sync_on_roaming, sync_on_battery,
 * video_upload_wifi_only).
 */
public final class InstantUploadFacade {

    public static final String AUTHORITY = "com.google.android.apps.plus.iu.EsGoogleIuProvider";

    private static final Uri BASE_URI = Uri.parse("content://" + AUTHORITY);

    public static final Uri UPLOADS_URI = Uri.withAppendedPath(BASE_URI, "uploads");

    /** The same address as {@link #UPLOADS_URI}, under the name that the older callers use. */
    public static final Uri uploadsUri = UPLOADS_URI;

    public static final Uri MEDIA_URI = Uri.withAppendedPath(BASE_URI, "media");

    public static final Uri UPLOAD_STATUS_URI = Uri.withAppendedPath(BASE_URI, "upload_status");

    public static final Uri SETTINGS_URI = Uri.withAppendedPath(BASE_URI, "settings");

    private InstantUploadFacade() {
    }
}
