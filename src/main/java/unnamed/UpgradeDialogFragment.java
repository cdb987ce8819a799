/*
 * Shows an upgrade prompt whose arguments carry a "forced_update_dialog" flag, and that flag
 * selects which StreamIds values it reports. While the dialog is resumed it sets the shared
 * UpdateFlags.active, clearing it on pause or dismiss. Button clicks dispatch an ActionSpec with
 * the account handle through DefaultsApplier, and getResult supplies the result registered for
 * DialogResultListener.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;

public final class UpgradeDialogFragment extends AlertDialogBaseFragment implements DialogResultListener {
  public UpgradeDialogFragment() {
    new DialogResultBinding(lifecycle, null);
  }

  public static UpgradeDialogFragment newInstance(String title, CharSequence message, String positive, String negative, boolean forced) {
    UpgradeDialogFragment dialog = new UpgradeDialogFragment();

    dialog.setup(title, message, positive, negative, 0, 0);

    // Reuses any arguments that setup may have stored, so the flag is added beside them rather
    // than replacing them.
    Bundle args = dialog.getArguments();

    if (args == null) {
      args = new Bundle();
    }

    args.putBoolean("forced_update_dialog", forced);

    dialog.setArguments(args);

    return dialog;
  }

  private final void reportResult(IconType result) {
    AccountHandle handle = accountHandle;
    SharingOptions builder = new SharingOptions();

    builder.setAction(new ActionSpec(result));
    builder.setAccount(accountHandle);

    DefaultsApplier.dispatchProfileAction(handle, 4, builder);
  }

  @Override
  public final ActionSpec getResult() {
    IconType result;

    // A forced dialog gives STREAM_OPEN, and any other gives STREAM_END.
    if (getArguments().getBoolean("forced_update_dialog")) {
      result = StreamIds.STREAM_OPEN;
    } else {
      result = StreamIds.STREAM_END;
    }

    return new ActionSpec(result);
  }

  @Override
  public final void onPause() {
    super.onPause();
    UpdateFlags.active = false;
  }

  @Override
  public final void onResume() {
    super.onResume();
    UpdateFlags.active = true;
  }

  @Override
  protected final void onAttachComponents(Bundle state) {
    super.onAttachComponents(state);
    registry.register(DialogResultListener.class, this);
  }

  @Override
  public final void onClick(DialogInterface dialog, int id) {
    super.onClick(dialog, id);

    // -1 is DialogInterface.BUTTON_POSITIVE, which reports STREAM_DATA when forced and
    // STREAM_RESET otherwise; every other button reports STREAM_PRIORITY.
    if (id == -1) {
      IconType result;
      if (getArguments().getBoolean("forced_update_dialog")) {
        result = StreamIds.STREAM_DATA;
      } else {
        result = StreamIds.STREAM_RESET;
      }

      reportResult(result);
    } else {
      reportResult(StreamIds.STREAM_PRIORITY);
    }
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    UpdateFlags.active = false;
  }
}
