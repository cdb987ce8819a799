/*
 * Starts DasherDisabledActivity for the account id in its arguments, and listens for the result,
 * the first time it is created. onAttach gives accountHandle the attaching context and its
 * registry. onAttachBinder registers dismissListener under a request code and fetches the view
 * model through that handle. onCreate launches the activity with the same request code, so it
 * relies on onAttachBinder having already set snackbar.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.plus.profile.dasherdisabled.DasherDisabledActivity;

public final class DasherDisabledBridgeFragment extends BaseFragment {
  public DasherDisabledViewModel viewModel;
  private FragmentViewBinder snackbar;
  /** The fragment's context, whose registry sits under the activity's. */
  public final AccountHandle accountHandle = new AccountHandle();
  private final ActivityResultListener dismissListener = new DasherDisabledRefreshListener(this);
  
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Only the first attach binds the handle; later attaches keep the original base context and
    // registry.
    if (accountHandle.getBaseContext() == null) {
      accountHandle.attachBaseContext(context);
      accountHandle.attach(ComponentRegistry.getRegistry(context));
    }
  }

  @Override
  protected final void onAttachBinder(final Bundle icicle) {
    super.onAttachBinder(icicle);
    FragmentViewBinder snackbar = new FragmentViewBinder(lifecycle);
    snackbar.register(2131428998, dismissListener);
    this.snackbar = snackbar;
    viewModel = ComponentRegistry.get(accountHandle, DasherDisabledViewModel.class);
  }
  
  @Override
  public final void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Skipped on restore, so a recreated fragment does not launch the activity again.
    if (savedInstanceState == null) {
      int accountId = getArguments().getInt("account_id");
      final AccountHandle accountHandle = this.accountHandle;
      Intent intentToDasherDisabledActivity = new Intent(accountHandle, DasherDisabledActivity.class);
      SocialUtils.putAccountId(accountId, intentToDasherDisabledActivity);
      snackbar.startForResult(2131428998, intentToDasherDisabledActivity);
    }
  }
}
