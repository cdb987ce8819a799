package unnamed;

import android.support.v4.app.FragmentActivity;

/**
 * The components above a fragment's, its activity's and its account's, as the fragment sees them:
 * its activity, the account that it was made for, and the objects that its screen and account
 * share, found in the fragment's registry and those above it.
 */
public final class ParentComponent {
  private final FragmentComponent component;
  public final Provider2 tracingContextProvider;
  public final Provider2 accountStoreProvider;
  public final Provider2 streamDataManagerProvider;
  public final Provider2 inviteResultProvider;

  public ParentComponent(FragmentComponent component) {
    this.component = component;
    this.tracingContextProvider = () -> component.appComponent.tracingContextProvider.get();
    this.accountStoreProvider = lookup(AccountStore.class);
    this.streamDataManagerProvider = lookup(StreamDataManager.class);
    this.inviteResultProvider = lookup(InviteResult.class);
  }

  public FragmentActivity activity() {
    return component.fragment.getActivity();
  }

  public ProfileData profileData() {
    return component.getProfileData();
  }

  public MenuNavigator menuNavigator() {
    return component.registry.get(MenuNavigator.class);
  }

  private Provider2 lookup(Class type) {
    return () -> component.registry.get(type);
  }
}
