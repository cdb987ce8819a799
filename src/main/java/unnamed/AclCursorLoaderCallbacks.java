/*
 * Receives the ACL-type query results for AclTypeListFragment and copies the relevant entries into
 * that fragment's public fields. onCreateLoader builds the query from the owner's context and
 * account. onLoadFinished scans the returned cursor and then tells the owner's listener so the
 * list redraws. onLoaderReset does nothing, so the last values stay in place.
 */
package unnamed;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.content.Loader;

import java.util.List;

final class AclCursorLoaderCallbacks implements LoaderCallbacks {
    final AclTypeListFragment owner;

    @Override
    public final Loader onCreateLoader(int id, final Bundle args) {
        return new CircleListLoader(owner.context, owner.account.getCount(), 5);
    }

    @Override
    public final void onLoadFinished(final Loader loader, final Object data) {
        Cursor cursor = (Cursor)data;
        // A null cursor changes nothing and sends no notification.
        if ((cursor != null)) {
            AclTypeCursor result = (AclTypeCursor) cursor;
            // Later matches overwrite earlier ones: with two visible type-8 items, otherAclType
            // ends up as the second. A visible type-9 item is kept only in alternate mode;
            // otherwise it clears aclType.
            for (MediaItem2 mediaItem2 : result.items) {
                if (owner.visibility.test(mediaItem2)) {
                    if (mediaItem2.getType() == 9) {
                        owner.aclType = (owner.useAltSelection ? mediaItem2 : null);
                    } else  if ((mediaItem2.getType() == 8)) {
                        owner.otherAclType = mediaItem2;
                    }
                }
            }
            if (owner.listener != null) {
                owner.listener.notifyAdapterChanged();
            }
        }
    }

    @Override
    public final void onLoaderReset(final Loader loader) {}

    public AclCursorLoaderCallbacks(
            final AclTypeListFragment aclTypeListFragment) {
        this.owner = aclTypeListFragment;
    }
}
