package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's link handlers (IntentFactory3; ServiceModules adds kinds 0 to 5, the squares module
 * kind 6 as HandlerFactory): each kind takes one sort of link to the app's pages and gives the
 * intent of its screen for the account, or null for a link that is not its sort. No file tells
 * which kind takes which sort; this build's own: 0 a profile (/ID, /+Name), 1 a collection
 * (/collection/ID), 2 a photo (/photos/.../PHOTO_ID), 3 a post (/OWNER/posts/ID), 4 the home
 * stream (/ or /stream), 5 a search or hashtag (/s/..., /explore/...). A leading /u/N/ (the
 * signed-in user's index) is left out before matching.
 */
public final class UriIntentResolver implements IntentFactory3 {
    private final Context context;
    private final int kind;

    public UriIntentResolver(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Intent createIntent(int accountId, Uri uri, Bundle extras) {
        if (uri == null) {
            return null;
        }
        List<String> path = new ArrayList<>(uri.getPathSegments());
        if (path.size() >= 2 && "u".equals(path.get(0))) {
            path = path.subList(2, path.size());
        }
        IntentFactoryProvider intents = ComponentRegistry.get(context, IntentFactoryProvider.class);
        int size = path.size();
        switch (kind) {
            case 0:
                if (size == 1 && isProfileId(path.get(0))) {
                    return intents.createProfileIntent(context, accountId, path.get(0));
                }
                return null;
            case 1:
                if (size == 2 && "collection".equals(path.get(0))) {
                    return intents.createIntent(context, accountId, path.get(1));
                }
                return null;
            case 2:
                if (size >= 2 && "photos".equals(path.get(0))) {
                    return intents.createPhotoViewIntent(context, accountId, path.get(size - 1));
                }
                return null;
            case 3:
                if (size == 3 && "posts".equals(path.get(1))) {
                    return intents.createViewIntent(context, accountId, uri.toString());
                }
                return null;
            case 4:
                if (size == 0 || (size == 1 && "stream".equals(path.get(0)))) {
                    return intents.createLauncherIntent(context, accountId);
                }
                return null;
            case 5:
                if (size >= 2 && ("s".equals(path.get(0)) || "explore".equals(path.get(0)))) {
                    return intents.createViewIntent(context, accountId, uri.toString());
                }
                return null;
            default:
                return null;
        }
    }

    /** A person's id in a link: digits, or a custom name with a leading +. */
    private static boolean isProfileId(String segment) {
        if (segment.startsWith("+") && segment.length() > 1) {
            return true;
        }
        if (segment.isEmpty()) {
            return false;
        }
        for (int i = 0; i < segment.length(); i++) {
            if (!Character.isDigit(segment.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
