package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * The base of the screens that make one part of a new post (such as its link) and hand it back to
 * the sharebox that opened them. It lays out nothing itself: each screen sets its own layout and
 * adds its fragments through {@link #fragmentManager}. The account comes with the intent
 * ("account_id"); the screen hears of each BaseFragment that attaches to it.
 */
public abstract class PostActivity extends BaseActivity3 {

  /** The screen's support fragment manager, set once the screen is created. */
  protected FragmentManager fragmentManager;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    fragmentManager = getSupportFragmentManager();
    super.onCreate(savedInstanceState);
  }

  /** The account that the screen works for, or null when the intent names none that is stored. */
  public AccountStatus getAccount() {
    return AccountStore.getAccount(this, getIntent().getIntExtra("account_id", -1));
  }

  /** The navigation section that the screen belongs to; none by default. */
  public NavigationSection getNavigationSection() {
    return null;
  }

  @Override
  public void onAttachFragment(Fragment fragment) {
    super.onAttachFragment(fragment);
    if (fragment instanceof BaseFragment) {
      onAttachFragment((BaseFragment) fragment);
    }
  }

  /** Called when one of the screen's BaseFragments attaches. */
  public void onAttachFragment(BaseFragment fragment) {
  }
}
