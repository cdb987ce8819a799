package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;

/**
 * Asks whether the picked audience type replaces what is chosen already (an audience type goes
 * alone): kind 3 while browsing, kind 4 while searching. A confirmation goes to the target fragment
 * (an AclTypeWarningListener) with the picked item.
 */
public final class AclTypeWarningDialog extends EditPhotoDialog {
  private static final String ITEM = "acl_type_item";
  private static final String KIND = "acl_type_warning_kind";

  public static AclTypeWarningDialog newInstance(Parcelable item, int kind) {
    AclTypeWarningDialog dialog = new AclTypeWarningDialog();
    Bundle args = new Bundle();
    args.putParcelable(ITEM, item);
    args.putInt(KIND, kind);
    dialog.setArguments(args);
    return dialog;
  }

  @Override
  public android.app.Dialog a(Bundle savedInstanceState) {
    Context context = getActivity();
    Bundle args = getArguments();
    args.putString("message", context.getString(args.getInt(KIND) == 4
        ? R.string.acl_picker_replace_search_selection_warning
        : R.string.acl_picker_replace_selection_warning));
    args.putString("positive", context.getString(android.R.string.ok));
    args.putString("negative", context.getString(android.R.string.cancel));
    return super.a(savedInstanceState);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    if (which == DialogInterface.BUTTON_POSITIVE
        && getTargetFragment() instanceof AclTypeWarningListener) {
      ((AclTypeWarningListener) getTargetFragment())
          .onWarningConfirmed(getArguments().getParcelable(ITEM));
    }
  }
}
