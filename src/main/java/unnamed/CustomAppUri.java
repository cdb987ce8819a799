package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.List;

/**
 * A link into the app (a plus.google.com url, or the intent's "customAppUri" extra), read into the
 * kind of screen that it names and the ids in its path. The kind numbers are the ones that the
 * gateway tests (IntentRouter passes 0 and 31 on; CallbackDispatcher case 5 opens the profile-like
 * kinds for a vanity name and resolves the list kinds only without a target id); which path gets
 * which number no file gives, so the table below is this class's own.
 */
public final class CustomAppUri {
    /** Not a link into the app. */
    public static final int TYPE_NONE = 0;
    /** The stream ("/" or "/stream"): the app opens it as it is. */
    public static final int TYPE_HOME = 31;
    /** A profile: "/{person id or +vanity name}", with "/posts" or "/about" after it or not. */
    public static final int TYPE_PROFILE = 3;
    /** A post of a profile: "/{person id or +vanity name}/posts/{activity id}". */
    public static final int TYPE_POST = 5;
    /** "/communities", or one community with its id after it. */
    public static final int TYPE_COMMUNITIES = 10;
    /** "/collections", or one collection with its id after it. */
    public static final int TYPE_COLLECTIONS = 24;
    /** "/notifications", or one notification with its id after it. */
    public static final int TYPE_NOTIFICATIONS = 38;

    public final Uri uri;
    public final int type;
    /** The person id or vanity name ("+name") of a profile or post link, else null. */
    public final String profileId;
    /** The post's activity id of a post link, else null. */
    public final String activityId;
    /** The community, collection or notification id of a list kind, else null. */
    public final String targetId;

    /** The context is the caller's; reading the link needs none. */
    public CustomAppUri(Uri uri, Context context) {
        this.uri = uri;
        int type = TYPE_NONE;
        String profileId = null;
        String activityId = null;
        String targetId = null;
        if (StatsProtoUtil.isGooglePlusUri(uri)) {
            List<String> segments = uri.getPathSegments();
            String first = segments.isEmpty() ? "" : segments.get(0);
            String second = segments.size() > 1 ? segments.get(1) : null;
            if (first.isEmpty() || (first.equals("stream") && segments.size() == 1)) {
                type = TYPE_HOME;
            } else if (first.equals("communities")) {
                type = TYPE_COMMUNITIES;
                targetId = second;
            } else if (first.equals("collections")) {
                type = TYPE_COLLECTIONS;
                targetId = second;
            } else if (first.equals("notifications")) {
                type = TYPE_NOTIFICATIONS;
                targetId = second;
            } else if ("posts".equals(second) && segments.size() > 2) {
                type = TYPE_POST;
                profileId = first;
                activityId = segments.get(2);
            } else if (second == null || second.equals("posts") || second.equals("about")) {
                type = TYPE_PROFILE;
                profileId = first;
            }
        }
        this.type = type;
        this.profileId = profileId;
        this.activityId = activityId;
        this.targetId = targetId;
    }

    /** True for a profile or post link that names the profile by its vanity name ("+name"). */
    public boolean isVanityUrl() {
        return profileId != null && profileId.length() > 1 && profileId.startsWith("+");
    }

    @Override
    public String toString() {
        return String.valueOf(uri);
    }
}
