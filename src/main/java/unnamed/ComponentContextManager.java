package unnamed;

import android.content.ContextWrapper;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * Makes and keeps the component of one fragment, once the fragment is attached, and makes the
 * contexts through which the fragment's views reach it.
 */
public class ComponentContextManager implements ComponentHolder {
  /** The argument that holds the id of the account that a fragment is made for. */
  static final String ACCOUNT_ID_KEY = "fragment_account_id";

  protected final Fragment fragment;
  private volatile Object component;

  public ComponentContextManager(Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public Object generatedComponent() {
    if (component == null) {
      synchronized (this) {
        if (component == null) {
          checkFragment(fragment);
          component = createComponent(fragment);
        }
      }
    }
    return component;
  }

  /** Makes the component of fragment, once it can have one. */
  protected Object createComponent(Fragment fragment) {
    return new BaseFragmentComponent(fragment);
  }

  /** Fails unless fragment can have a component now. */
  protected void checkFragment(Fragment fragment) {
    if (fragment.getActivity() == null) {
      throw new IllegalStateException(
          "Fragment " + fragment.getClass().getSimpleName() + " must be attached before its component is made.");
    }
  }

  /** The context of fragment, around base. */
  public static ContextWrapper createContextWrapper(Context base, Fragment fragment) {
    return new WrappedContext(fragment, base);
  }

  /** The context of fragment, around that of base; its inflater is base in this context. */
  public static ContextWrapper createContextWrapper(LayoutInflater base, Fragment fragment) {
    return new WrappedContext(fragment, base);
  }

  /** Makes fragment for the account of profile; set it before the fragment is added. */
  public static void setProfileData(Fragment fragment, ProfileData profile) {
    Bundle arguments = fragment.getArguments();
    if (arguments == null) {
      arguments = new Bundle();
      fragment.setArguments(arguments);
    }
    arguments.putInt(ACCOUNT_ID_KEY, profile.accountId);
  }

  /**
   * The account that fragment was made for; where none was set, that of its activity (the account
   * that the activity's account controller keeps in its intent, "account_id"); else no account (-1).
   */
  public static ProfileData getProfileData(Fragment fragment) {
    Bundle arguments = fragment.getArguments();
    int accountId = arguments == null ? -1 : arguments.getInt(ACCOUNT_ID_KEY, -1);
    if (accountId == -1 && fragment.getActivity() != null && fragment.getActivity().getIntent() != null) {
      accountId = fragment.getActivity().getIntent().getIntExtra("account_id", -1);
    }
    return ProfileData.of(accountId);
  }
}
