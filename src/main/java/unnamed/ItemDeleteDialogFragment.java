/*
 * Confirmation dialog for deleting an item: it reads the account and item ids from its arguments,
 * builds a two-button alert, and saves both ids with the instance state.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

public final class ItemDeleteDialogFragment extends BaseAndroidFragment {
  public int accountId;
  public long itemId;

  @Override
  public final Dialog onCreateDialog(Bundle bundle) {
    // Read from getArguments() rather than the saved bundle; a missing key yields 0.
    accountId = getArguments().getInt("account_id");
    itemId = getArguments().getLong("item_id");
    return new AlertDialog.Builder(getActivity())
        .setTitle(getActivity().getString(2132019047))
        .setPositiveButton(
            2132019049, new DialogClickListener(this, 8))
        .setNegativeButton(
            2132019048, DialogNoOps.CANCEL)
        .create();
  }

  @Override
  public final void onSaveInstanceState(Bundle bundle) {
    super.onSaveInstanceState(bundle);
    bundle.putInt("account_id", accountId);
    bundle.putLong("item_id", itemId);
  }
}
