/*
 * Builds a view intent from the key-value store's URL, a "downgrade" path and the account's gtuid.
 * It starts that intent only when some activity can handle it, then finishes the controller's
 * activity. The removing flag is cleared in every case.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * ResultCallbackHandler's case 11 (moved out): the result of RemoveAccountTask.
 * After a removal the downgrade page of the account is opened and the activity finished.
 */
public final class RemoveAccountResultCallback implements ResultCallback2 {
    public final Object target;

    public RemoveAccountResultCallback(RemoveAccountController target) {
        this.target = target;
    }

    @Override
    public final void onResult(TaskResult result) {
        RemoveAccountController removeAccountController = (RemoveAccountController) this.target;
        // Only a result that arrives while the controller is removing acts; otherwise the flag is
        // just reset.
        if (removeAccountController.removing) {
            AccountGtuid accountStore = removeAccountController.accountStore;
            if (accountStore != null) {
                Context context = removeAccountController.context;
                Uri uri = Uri.parse(ComponentRegistry.get(context, KeyValueStore.class).getUrl()).buildUpon().appendPath("downgrade")
                        .appendQueryParameter("gtuid", (String) accountStore.value).build();
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // startActivity throws ActivityNotFoundException when no activity resolves the
                // intent, so the page is skipped then.
                if (!context.getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
                    context.startActivity(intent);
                }
            }
            removeAccountController.activity.finish();
        }
        // Cleared on every path, so a later result is ignored unless the flag is set again.
        removeAccountController.removing = false;
        return;
    }
}
