/*
 * Hosts the profile stream inside ProfileActivity by reacting to account callbacks. The
 * constructor adds a menu resource and registers this object with eventRegistry. Each account
 * change reads ProfileOptions from the launching intent and replaces the activity content with one
 * of two fragments, while an account error finishes the activity and cleanUp asks the navigator
 * for an account again.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.google.android.apps.plus.profile.stream.ProfileActivity;

public final class ProfileStreamLauncher implements ResultListener2, ActivityCallbacks {
  private final ProfileActivity activity;
  private final ExtensionRegistry profileStore;
  private final ActivityController navigator;

  public ProfileStreamLauncher(
      ProfileActivity activity,
      EventRegistry eventRegistry,
      ExtensionRegistry profileStore,
      MenuNavigator menuNavigator,
      ActivityController navigator) {
    this.navigator = navigator;
    menuNavigator.addMenu(2131755009);
    this.activity = activity;
    this.profileStore = profileStore;
    eventRegistry.register(this);
  }

  @Override
  public final void cleanUp() {
    navigator.requestAccount();
  }

  @Override
  public final void onAccountLoading() {
    return;
  }

  @Override
  public final void onAccountError() {
    activity.finish();
  }

  @Override
  public final void onNoAccount() {
    ActivityUtil.runCleanup(this);
  }

  @Override
  public final void onAccountChanged(FragmentRequest fragmentRequest) {
    android.os.Bundle extras = activity.getIntent().getExtras();
    // Read from the "profile_stream_arguments" extra using profileStore, with
    // ProfileOptions.defaultInstance passed as the fallback.
    ProfileOptions args = (ProfileOptions) IntentUtils.getProto(
        extras, "profile_stream_arguments", ProfileOptions.defaultInstance, profileStore);
    Fragment fragment;
    // An empty label opens ProfileStreamFragment with only initialized arguments; otherwise
    // ProfileStreamFragment2 also receives the options, label included.
    if (args.label.isEmpty()) {
      fragment = new ProfileStreamFragment();
      ContextUnwrapper.initializeArguments(fragment);
    } else {
      ProfileStreamFragment2 streamFragment = new ProfileStreamFragment2();
      ContextUnwrapper.initializeArguments(streamFragment);
      ContextUnwrapper.putArgument(streamFragment, args);
      fragment = streamFragment;
    }
    FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
    // replace swaps out the fragment already in the content container, so repeated account changes
    // do not stack fragments.
    transaction.replace(android.R.id.content, fragment);
    transaction.commit();
  }
}
