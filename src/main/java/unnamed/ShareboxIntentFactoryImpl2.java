/*
 * AccountIntentFactory that gets its intents from the ShareboxIntentFactory in the context's
 * ComponentRegistry. It tracks an opened state in the boolean extra extra_media_picker_opened:
 * createOpenedIntent is createIntent with that extra set to true, and isOpened reads it back.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class ShareboxIntentFactoryImpl2 implements AccountIntentFactory {
    private static final Intent resolveIntent(Context context, int i) {
        return ComponentRegistry.get(context, ShareboxIntentFactory.class).createIntent(context, i);
    }

    @Override // unnamed.AccountIntentFactory
    public final Intent createIntent(Context context, int i) {
        return resolveIntent(context, i);
    }

    @Override // unnamed.AccountIntentFactory
    public final Intent createOpenedIntent(Context context, int i) {
        return withOpenedState(resolveIntent(context, i), true);
    }

    @Override // unnamed.AccountIntentFactory
    public final Intent withOpenedState(Intent intent, boolean z) {
        return intent.putExtra("extra_media_picker_opened", z);
    }

    @Override // unnamed.AccountIntentFactory
    public final String getTitle(Context context) {
        return context.getString(2132017550, context.getString(2132017374));
    }

    @Override // unnamed.AccountIntentFactory
    public final boolean isOpened(Intent intent) {
        // getExtras() returns null for an intent with no extras, so the intent passed in must
        // carry at least one extra; a missing key reads as false.
        return intent.getExtras().getBoolean("extra_media_picker_opened");
    }

    @Override // unnamed.AccountIntentFactory
    public final RecommendedStreamFragmentPeer createPeer(Context context, int i) {
        return new RecommendedStreamFragmentPeer(context, i);
    }
}
