/*
 * Builds intents for square post actions, each from the stored context: a tile crop request, a
 * group intent, and two member intents through the bound MembersFragmentName.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.List;

public final class SquarePostIntentFactory implements FeedHandler {
    private final Context context;

    @Override
    public final Intent a(int i, BannerPhoto bannerPhoto) {
        IntentBuilder createTileCropRequest = IntentFactory.createTileCropRequest(this.context, i);
        // The builder is cleared first, so the returned intent carries the given photo on top of
        // an otherwise empty request.
        createTileCropRequest.clear();
        createTileCropRequest.photo = bannerPhoto;
        return createTileCropRequest.build();
    }

    @Override
    public final Intent b(int i, String str) {
        return IntentFactory.createGroupIntent(this.context, i, str);
    }

    @Override
    public final Intent c(int i, String str, String str2) {
        // c and d share one delegate call; each passes null for the argument the other supplies.
        return ComponentRegistry.get(this.context, MembersFragmentName.class).c(i, str, str2, null);
    }

    @Override
    public final Intent d(int i, String str, List list) {
        return ComponentRegistry.get(this.context, MembersFragmentName.class).c(i, str, null, list);
    }

    public SquarePostIntentFactory(Context context) {
        this.context = context;
    }
}
