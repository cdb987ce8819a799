/*
 * Loads a pair of cursors for one account, the ColorStore query and the flairs settings, and
 * closes them when they are replaced, cancelled or delivered after reset; it watches the flairs
 * preference URI with its content observer.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

public final class ProfileFlairsLoader extends AbstractObserverLoader {
    private final int accountId;
    private ResultPair cachedResult;
    private final ChangeObserver contentObserver = new ChangeObserver(this);

    /**
     * Closes each slot's cursor only if it is non-null and open, nulling that slot; a null pair is
     * a no-op.
     */
    private static final void closeCursors(ResultPair result) {
        if (result != null) {
            if (result.first != null && !((Cursor) result.first).isClosed()) {
                ((Cursor) result.first).close();
                result.first = null;
            }
            if (result.second != null && !((Cursor) result.second).isClosed()) {
                ((Cursor) result.second).close();
                result.second = null;
            }
        }
    }

    public ProfileFlairsLoader(Context context, int accountId) {
        super(context);
        this.accountId = accountId;
    }

    @Override
    public final void cancelDelivery(Object obj) {
        closeCursors((ResultPair) obj);
    }

    @Override
    public final Object loadInBackground() {
        ResultPair result = new ResultPair();
        try {
            ColorStore colorStore = ComponentRegistry.get(context, ColorStore.class);
            result.first = colorStore.query(accountId);
            FlairsSettingsSource flairsSettingsSurce = ComponentRegistry.get(context, FlairsSettingsSource.class);
            result.second = flairsSettingsSurce.querySettings(accountId);
        } catch (RuntimeException e) {
            closeCursors(result);
        }
        return result;
    }

    @Override
    protected final void onReset() {
        super.onReset();
        // Stops any load still running before closing the cached cursors, then drops the
        // reference.
        cancelLoad();
        closeCursors(cachedResult);
        cachedResult = null;
    }

    @Override
    protected final boolean registerObserver() {
        FlairsUriSource fuSource = ComponentRegistry.get(context, FlairsUriSource.class);
        context.getContentResolver().registerContentObserver(fuSource.getFlairsPreferenceUri(), false, contentObserver);
        return true;
    }

    @Override
    protected final void unregisterObserver() {
        context.getContentResolver().unregisterContentObserver(contentObserver);
    }

    @Override
    public final void deliverResult(Object obj) {
        ResultPair result = (ResultPair) obj;
        // A result arriving after reset is closed at once and never cached.
        if (isReset()) {
            closeCursors(result);
            return;
        }
        ResultPair oldResult = cachedResult;
        cachedResult = result;
        if (isStarted()) {
            super.deliverResult(result);
        }
        // The identity check keeps a redelivered pair from being closed while it is the cached
        // one.
        if (oldResult != null && oldResult != result) {
            closeCursors(oldResult);
        }
    }
}
