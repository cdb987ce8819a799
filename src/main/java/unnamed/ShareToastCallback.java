/*
 * Shows a short toast on the circle stream fragment's context when a stream update or refresh
 * succeeds, with a different message for each. A null or unsuccessful result shows nothing, and
 * the superclass is built with two nulls.
 */
package unnamed;

import android.widget.Toast;

final class ShareToastCallback extends SocialIntentHelper {
    final CircleStreamFragment fragment;

    @Override
    public final void onDataUpdated(StreamUpdate result) {
        if (result != null && result.isSuccessful()) {
            Toast.makeText(fragment.context, 2132019338, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onDataRefreshed(StreamUpdate result) {
        if (result != null && result.isSuccessful()) {
            Toast.makeText(fragment.context, 2132018009, Toast.LENGTH_SHORT).show();
        }
    }

    public ShareToastCallback(CircleStreamFragment fragment) {
        super(null, null);
        this.fragment = fragment;
    }
}
