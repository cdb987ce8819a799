package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.plus.profile.dasherdisabled.DasherDisabledActivity;

public final class DasherDisabledBridgeFragment extends BaseFragment {
  public DasherDisabledViewModel viewModel;
  private ProfileSnackbar snackbar;
  /**
   * Action listener for the snackbar, created with the fragment so the same instance is reused
   * across binds.
   */
  private final ActivityResultListener dismissListener = new DasherDisabledRefreshListener(this);
  
  @Override
  protected final void onAttachBinder(final Bundle icicle) {
    super.onAttachBinder(icicle);
    ProfileSnackbar snackbar = new ProfileSnackbar(hostView);
    snackbar.setAction(2131428998, dismissListener);
    this.snackbar = snackbar;
    viewModel = (DasherDisabledViewModel) ComponentRegistry.get(accountHandle, DasherDisabledViewModel.class);
  }
  
  @Override
  public final void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Shown only on the first creation; after a restore the snackbar is not shown again.
    if (savedInstanceState == null) {
      // Defaults to 0 when the argument is absent.
      int accountId = getArguments().getInt("account_id");
      final AccountHandle accountHandle = this.accountHandle;
      Intent intentToDasherDisabledActivity = new Intent(accountHandle, DasherDisabledActivity.class);
      SocialUtils.putAccountId(accountId, intentToDasherDisabledActivity);
      snackbar.show(2131428998, intentToDasherDisabledActivity);
    }
  }
}
