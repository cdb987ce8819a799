/*
 * Loads two cursors for the profile editor's flairs after first running GetFlairItemsTask for the
 * account, and owns their lifetime: a replaced, cancelled or post-reset result has its cursors
 * closed. It watches the flairs preference URI through the observer registerObserver() attaches.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

import com.google.android.libraries.social.profile.viewer.flair.GetFlairItemsTask;

public final class ProfileEditorFlairsLoader extends AbstractObserverLoader {
    private static final Logger2 logger = Logger2.forName("com/google/android/apps/plus/profile/impl/ProfileEditorFlairsLoader");
    private final int accountId;
    private ResultPair cachedResult;
    private final ChangeObserver contentObserver = new ChangeObserver(this);
    private final String gaiaId;

    /**
     * Closes each non-null cursor that is still open and nulls that slot; a slot holding an
     * already-closed cursor is left as is, and a null pair is ignored.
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

    @Override
    public final void cancelDelivery(Object obj) {
        closeCursors((ResultPair) obj);
    }

    @Override
    public final void deliverResult(Object obj) {
        ResultPair result = (ResultPair) obj;
        // After reset nothing will consume the result, so its cursors are closed here and it is
        // not cached.
        if (isReset()) {
            closeCursors(result);
            return;
        }
        ResultPair oldResult = cachedResult;
        cachedResult = result;
        if (isStarted()) {
            super.deliverResult(result);
        }
        // The old pair is closed only after the new one is cached and handed on, and never when
        // the same pair is delivered again.
        if (oldResult != null && oldResult != result) {
            closeCursors(oldResult);
        }
    }

    @Override
    public final Object loadInBackground() {
        ResultPair result = new ResultPair();
        try {
            FlairsCursorProvider flairsCursorProvider = ComponentRegistry.get(context, FlairsCursorProvider.class);
            // The task is started before either query; a RuntimeException from it or from the
            // queries lands in the catch below.
            TaskManager.runTask(context, new GetFlairItemsTask(accountId, gaiaId));
            result.first = flairsCursorProvider.queryFlairs(accountId);
            FlairsSettingsSource settingsSource = ComponentRegistry.get(context, FlairsSettingsSource.class);
            result.second = settingsSource.querySettings(accountId);
        } catch (RuntimeException e) {
            Utils.logWithCause(logger.atSevere(), "Error occurred when loading profile editor flairs.", "com/google/android/apps/plus/profile/impl/ProfileEditorFlairsLoader", "loadInBackground", 'E', "ProfileEditorFlairsLoader.java", e);
            closeCursors(result);
        }
        return result;
    }

    public ProfileEditorFlairsLoader(Context context, int accountId) {
        super(context);
        this.accountId = accountId;
        // The gaia id comes from the current account data at construction, not from accountId, and
        // stays fixed for the loader's life.
        this.gaiaId = ComponentRegistry.get(context, AccountStateSource.class).getAccountData().getString2("gaia_id");
    }

    @Override
    protected final void onReset() {
        super.onReset();
        cancelLoad();
        closeCursors(cachedResult);
        cachedResult = null;
    }

    @Override
    protected final boolean registerObserver() {
        context.getContentResolver().registerContentObserver(ComponentRegistry.get(context, FlairsUriSource.class).getFlairsPreferenceUri(), false, contentObserver);
        return true;
    }

    @Override
    protected final void unregisterObserver() {
        context.getContentResolver().unregisterContentObserver(contentObserver);
    }
}
