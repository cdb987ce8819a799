package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.google.wireless.tacotruck.proto.Data;

/**
 * The post that a sharebox builds: a reshare's activity id, the link it previews
 * ("com.google.android.apps.plus.CONTENT_URL" at first), its location, an embed with the
 * handler that takes it, and where the post comes from.
 */
public final class PostData {
    /** The share mode of a reshare of an existing activity. */
    public static final int MODE_RESHARE = 8;

    public String activityId;
    public EmbedInfo embedInfo;
    public Message embed;
    public EmbedHandler embedHandler;
    public Message embedMessage;
    public Data.Location location;
    public PostInfo postInfo = new PostInfo();
    public String sourceInfo;
    private SharedLinkPreview linkPreview;

    public static PostData fromIntent(Intent intent) {
        PostData data = new PostData();
        data.activityId = intent.getStringExtra("activity_id");
        data.sourceInfo = intent.getStringExtra("source_info");
        String url = intent.getStringExtra("com.google.android.apps.plus.CONTENT_URL");
        if (url != null) {
            data.linkPreview = new SharedLinkPreview(url, null);
        }
        return data;
    }

    /** 8 for a reshare of activityId, else 0. */
    public int getShareMode() {
        return TextUtils.isEmpty(activityId) ? 0 : MODE_RESHARE;
    }

    public SharedLinkPreview getLinkPreview() {
        return linkPreview;
    }

    public void setLinkPreview(SharedLinkPreview linkPreview) {
        this.linkPreview = linkPreview;
    }
}
