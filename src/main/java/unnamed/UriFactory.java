package unnamed;

import android.content.Context;
import android.net.Uri;

import com.google.android.apps.plus.content.EsProvider;

/**
 * The addresses that the stream's card queries are told of changes by (ActivityStreamDao): a
 * stream by its key and an activity by its id, under the app's provider as its stream and activity
 * views are.
 */
public final class UriFactory {
    private UriFactory() {
    }

    public static Uri streamUri(Context context, String streamKey) {
        return Uri.parse(EsProvider.getBaseUri(context) + "stream/" + Uri.encode(streamKey));
    }

    public static Uri activityUri(Context context, String activityId) {
        return Uri.parse(EsProvider.getBaseUri(context) + "activity_view/activity/" + Uri.encode(activityId));
    }
}
