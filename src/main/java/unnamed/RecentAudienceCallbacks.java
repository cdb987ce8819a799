package unnamed;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.google.android.libraries.social.acl2.ops.GetRecentAclListsTask;

/**
 * The last load of the sharebox's chain (loader 4, after its circles and sharing targets): the
 * account's recent audiences, kept on the sharebox (ComposeActions) for its audience choice.
 */
public final class RecentAudienceCallbacks implements LoaderCallbacks {
    private final ComposeActions actions;
    /** Whether this sharebox asked the server for the lists (once; the loader reloads when they are stored). */
    private boolean fetchStarted;

    public RecentAudienceCallbacks(ComposeActions actions) {
        this.actions = actions;
    }

    @Override
    public final Loader onCreateLoader(int id, Bundle args) {
        return new RecentAudienceLoader(actions.context, actions.accountId);
    }

    @Override
    public final void onLoadFinished(Loader loader, Object data) {
        Cursor cursor = (Cursor) data;
        // The sharebox asks the server for the lists once (GetRecentAclListsTask stores them, the
        // loader reloads, and a failure is logged by CallbackDispatcher case 15); meanwhile the
        // stored lists stand, and with no row yet the lists stay as they are.
        if (!fetchStarted && cursor != null
                && ComponentRegistry.get(actions.context, AccountStore.class).isAccountPresent(actions.accountId)) {
            fetchStarted = true;
            GetRecentAclListsTask task = new GetRecentAclListsTask(actions.context, actions.accountId);
            TaskManager tasks = ComponentRegistry.get(actions.activity, TaskManager.class);
            tasks.register(task.tag, new CallbackDispatcher(actions, 15));
            tasks.submit(task);
        }
        if (cursor == null || cursor.isClosed() || !cursor.moveToFirst()) {
            return;
        }
        actions.recentPublicAcls = AclPickerUtils.deserializeAclList(cursor.getBlob(0));
        actions.recentDomainRestrictedAcls = AclPickerUtils.deserializeAclList(cursor.getBlob(1));
        actions.recentNonPublicAcls = AclPickerUtils.deserializeAclList(cursor.getBlob(2));
        actions.recentNonPublicDomainRestrictedAcls = AclPickerUtils.deserializeAclList(cursor.getBlob(3));
    }

    @Override
    public final void onLoaderReset(Loader loader) {
    }
}
