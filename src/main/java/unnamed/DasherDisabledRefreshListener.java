package unnamed;

import android.content.Intent;

/**
 * The Dasher bridge's snackbar action result (moved from ActivityResultHandler kind 1, whose
 * only builder was DasherDisabledBridgeFragment): whatever the result, the bridge's view model
 * reloads the account's status.
 */
public final class DasherDisabledRefreshListener implements ActivityResultListener {
    public final DasherDisabledBridgeFragment target;

    public DasherDisabledRefreshListener(DasherDisabledBridgeFragment dasherDisabledBridgeFragment) {
        this.target = dasherDisabledBridgeFragment;
    }

    @Override
    public final void onResult(int resultCode, Intent data) {
        this.target.viewModel.refresh();
    }
}
