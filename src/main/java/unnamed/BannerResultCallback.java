/*
 * Reacts to the result of an asynchronous task started from the collexion editor, with the kind
 * given at construction choosing the reaction. Kind 0 passes the banner photo media key from the
 * result extras to the fragment's save step. Any other kind refetches the collexion and its
 * autofollow state and then closes the editor's activity. A failed result shows a long toast in
 * both paths.
 */
package unnamed;

import android.widget.Toast;

import com.google.android.libraries.social.collexions.impl.async.GetAutofollowStateTask;
import com.google.android.libraries.social.collexions.impl.async.GetCollexionTask;

final class BannerResultCallback implements ResultCallback2 {
    final EditCollexionFragment owner;
    /**
     * 0 selects the banner path; every other value takes the default branch.
     */
    private final int resultKind;

    @Override
    public final void onResult(TaskResult asyncResult) {
        switch (resultKind) {
            case 0:
                if (asyncResult == null || TaskResult.isFailure(asyncResult)) {
                    Toast.makeText(owner.context, R.string.creating_collexion_error, Toast.LENGTH_LONG).show();
                    return;
                } else {
                    owner.saveCollexion(asyncResult.getExtras().getString("extra_banner_photo_media_key"));
                    return;
                }
            default:
                if (TaskResult.isFailure(asyncResult)) {
                    Toast.makeText(owner.context, R.string.update_hidden_collexion_error, Toast.LENGTH_LONG).show();
                    return;
                }
                int accountId = owner.accountProvider.getCount();

                GetCollexionTask task = CollexionUtils.createGetCollexionTask(accountId, owner.collexionId, true,
                    // The stream cache is updated too where the app binds its updater.
                    ComponentRegistry.getOptional(owner.context, StreamCacheUpdater.class) != null);
                // Both refetches are started before the activity finishes, and neither is awaited.
                TaskManager.runTask(owner.context, task);
                GetAutofollowStateTask.fetch(owner.context, owner.taskRunner, accountId, owner.collexionId);
                owner.requireActivity().finish();
        }
    }

    public BannerResultCallback(EditCollexionFragment editCollexionFragment, int i) {
        resultKind = i;
        owner = editCollexionFragment;
    }
}
