/*
 * Watches a content URI for an AvatarRowPresenter and, on any change, posts a runnable holding the
 * presenter's observer to the main thread.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;

/**
 * Observer that listens for account changes
 */
public final class AccountChangeObserver extends ContentObserver {
    public final AvatarRowPresenter owner;

    public AccountChangeObserver(AvatarRowPresenter owner) {
        // With no Handler, onChange arrives on whatever thread delivers it, which is why the work
        // is posted to the main thread below.
        super(null);
        this.owner = owner;
    }

    @Override
    public final void onChange(boolean selfChange) {
        onChange(selfChange, null);
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        ActivityUtil.postMain(new IndexedRunnable(this, 16));
    }
}
