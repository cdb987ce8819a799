/*
 * Launches a share intent built by IntentFactoryProvider for the account value from
 * AccountStateSource.getCount, looking both up from the stored context on each call.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class ShareLauncher implements StringTripleCallback {
    private final Context context;

    public ShareLauncher(Context context2) {
        this.context = context2;
    }

    @Override // unnamed.StringTripleCallback
    public final void launchShare(final String url, final String title, final String description) {
        IntentFactoryProvider intentFactoryProvider = ComponentRegistry.get(this.context, IntentFactoryProvider.class);
        Context context2 = this.context;
        // The factory takes the title before the url, the reverse of launchShare's own parameter
        // order.
        Intent createShareIntent = intentFactoryProvider.createShareIntent(context2, ComponentRegistry.get(context2, AccountStateSource.class).getCount(), title, url, description);
        this.context.startActivity(createShareIntent);
    }
}
