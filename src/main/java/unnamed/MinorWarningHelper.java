package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * The warning that an audience picker shows a child account before it shares with a wide audience
 * (showWarning): the answer goes to the fragment (a MessageCallbacks) as onMessageExtras, with the
 * picked item under "MinorWarningDialogExtra". Once a child account has confirmed it
 * (dismissWarning), the warning is not shown to that account again (hasAcknowledged).
 */
public final class MinorWarningHelper implements Attachable {
  private static final String TAG = "MinorWarningDialog";
  /** The account setting that records the confirmation. */
  private static final String ACKNOWLEDGED = "acl_minor_warning_acknowledged";

  private final Fragment fragment;
  private Context context;
  private ComponentRegistry registry;

  public MinorWarningHelper(Fragment fragment, ComponentRegistrar3 lifecycle) {
    this.fragment = fragment;
    lifecycle.register(this);
  }

  @Override
  public void initialize(Context context, ComponentRegistry registry, Bundle savedInstanceState) {
    this.context = context;
    this.registry = registry;
  }

  /** Whether the account has confirmed the warning before. */
  public static boolean hasAcknowledged(AccountStateSource account) {
    return account.getAccountData().getBooleanOrDefault(ACKNOWLEDGED, false);
  }

  /** Asks the user to confirm picking item, whose audience is named aclName. */
  public void showWarning(String aclName, Parcelable item) {
    Context context = fragment.getContext();
    EditPhotoDialog dialog = EditPhotoDialog.newInstance(aclName,
        context.getString(R.string.acl_picker_minor_warning), context.getString(android.R.string.ok),
        context.getString(android.R.string.cancel));
    dialog.getArguments().putParcelable("MinorWarningDialogExtra", item);
    dialog.setTargetFragment(fragment, 0);
    dialog.show(fragment.getFragmentManager(), TAG);
  }

  /** Closes the confirmed warning; the account is not warned again. */
  public void dismissWarning() {
    FragmentManager manager = fragment.getFragmentManager();
    Fragment shown = manager == null ? null : manager.findFragmentByTag(TAG);
    if (shown instanceof DialogFragment) {
      ((DialogFragment) shown).dismiss();
    }
    AccountStateSource account = registry == null ? null
        : registry.getOptional(AccountStateSource.class);
    if (account != null && context != null) {
      ComponentRegistry.get(context, AccountStore.class)
          .getAccountInfo(account.getCount()).putBoolean(ACKNOWLEDGED, true).commit();
    }
  }
}
