/*
 * Contract for building account-scoped intents, setting and reading an opened flag on them, and
 * supplying a title and a stream fragment peer.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public interface AccountIntentFactory {
    Intent createIntent(Context context, int i);

    Intent createOpenedIntent(Context context, int i);

    RecommendedStreamFragmentPeer createPeer(Context context, int i);

    String getTitle(Context context);

    boolean isOpened(Intent intent);

    Intent withOpenedState(Intent intent, boolean z);
}
