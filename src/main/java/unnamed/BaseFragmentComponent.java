package unnamed;

import android.content.Context;

/**
 * The component of one fragment: the fragment itself, and the registry of the objects that its
 * part of the screen shares, under the registry of its parent fragment, else of its activity.
 */
public class BaseFragmentComponent {
  public final Fragment fragment;
  public final ComponentRegistry registry;

  public BaseFragmentComponent(Fragment fragment) {
    this.fragment = fragment;
    Fragment parent = fragment.parentFragment;
    Context host = parent != null && parent.getContext() != null ? parent.getContext() : fragment.getActivity();
    this.registry = AccountStateModule.install(ComponentRegistry.create(host, fragment), fragment.getActivity());
  }

  /** The account that the fragment was made for, as set with ComponentContextManager.setProfileData. */
  public ProfileData getProfileData() {
    return ComponentContextManager.getProfileData(fragment);
  }

  /** The arguments that the fragment was made with. */
  public android.os.Bundle getArguments() {
    return fragment.getArguments();
  }
}
