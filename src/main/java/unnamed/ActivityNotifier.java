/*
 * Routes a link-list payload to an optional ServiceHandler when it has both links and a url.
 * Otherwise it passes a fallback string, the key and the account count from AccountStateSource to
 * MediaHelper.openUrlWithHandler.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public final class ActivityNotifier implements StreamSubscriptions {
    protected final Context context;

    @Override
    public final void subscribe(String key, LinkListData activityLinks) {
        if (activityLinks != null) {
            // Without links or a url the handler is skipped and only a non-empty caption is
            // opened. On the full path a missing handler does nothing.
            if (activityLinks.links.isEmpty() || TextUtils.isEmpty(activityLinks.url)) {
                if (!TextUtils.isEmpty(activityLinks.caption)) {
                    MediaHelper.openUrlWithHandler(this.context, ComponentRegistry.get(this.context, AccountStateSource.class).getCount(), activityLinks.caption, key);
                }
                return;
            }
            ServiceHandler handler = ComponentRegistry.getOptional(this.context, ServiceHandler.class);
            if (handler != null) {
                handler.handle();
            }
        }
    }

    @Override
    public final void subscribeWithKey(String key, String removeKey, LinkListData activityLinks) {
        if (activityLinks != null && !activityLinks.links.isEmpty() && !TextUtils.isEmpty(activityLinks.url)) {
            ServiceHandler handler = ComponentRegistry.getOptional(this.context, ServiceHandler.class);
            if (handler != null) {
                handler.handle();
                return;
            }
        }
        // Reached when the payload lacks links or a url, and also when no ServiceHandler is
        // registered, so removeKey is the fallback in both cases.
        if (TextUtils.isEmpty(removeKey)) {
            return;
        }
        MediaHelper.openUrlWithHandler(this.context, ComponentRegistry.get(this.context, AccountStateSource.class).getCount(), removeKey, key);
    }

    public ActivityNotifier(Context context) {
        this.context = context;
    }
}
