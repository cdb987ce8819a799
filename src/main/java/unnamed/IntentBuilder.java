package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Builds the intent that opens a screen for an account with one photo: the crop request of a
 * banner photo (IntentFactory.createTileCropRequest). The photo goes in the "photo_ref" extra.
 */
public final class IntentBuilder {
    private final Context context;
    private final Class<?> activityClass;
    private final int accountId;
    /** The photo that the screen opens with, or null. */
    public BannerPhoto photo;

    public IntentBuilder(Context context, Class<?> activityClass, int accountId) {
        this.context = context;
        this.activityClass = activityClass;
        this.accountId = accountId;
    }

    /** Drops what an earlier request set, so that nothing carries over into the next one. */
    public final void clear() {
        this.photo = null;
    }

    public final Intent build() {
        Intent intent = new Intent(this.context, this.activityClass);
        intent.putExtra("account_id", this.accountId);
        if (this.photo != null) {
            intent.putExtra("photo_ref", this.photo);
        }
        return intent;
    }
}
