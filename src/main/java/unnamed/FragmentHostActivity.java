package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.TaskStackBuilder;
import android.view.MenuItem;

import com.google.android.apps.plus.R;

/**
 * A screen that hosts one fragment, made by {@link #createFragment} on a fresh start and shown
 * in the layout's fragment_container. Its presenters and controllers are bound in its registry
 * ({@link #getRegistry}) in {@link #onCreatePresenters}, once the fragment is made. It configures
 * the action bar through {@link #configureToolbar} (Up unless the screen is top-level), and Up
 * opens the back stack that {@link #onCreateNavigateUpTaskStack} builds, else goes back. The
 * account comes with the intent ("account_id").
 */
public abstract class FragmentHostActivity extends BaseActivity3 {

  /** The hosted fragment; made before the presenters are, found again after a restart. */
  protected Fragment fragment;

  protected abstract Fragment createFragment();

  /** The layout; it holds the fragment_container. */
  protected int getLayoutId() {
    return R.layout.fragment_host_activity;
  }

  /** Binds the screen's presenters in its registry; fragment is set unless restarting. */
  protected void onCreatePresenters(Bundle savedInstanceState) {
  }

  @Override
  protected void onAttachBinder(Bundle savedInstanceState) {
    super.onAttachBinder(savedInstanceState);
    if (savedInstanceState == null) {
      fragment = createFragment();
    }
    onCreatePresenters(savedInstanceState);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(getLayoutId());
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .add(R.id.fragment_container, fragment).commit();
    } else {
      fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
    ToolbarConfig toolbarConfig = new ToolbarConfig(this);
    configureToolbar(toolbarConfig);
    toolbarConfig.apply();
  }

  /** The registry of the screen's parts. */
  public final ComponentRegistry getRegistry() {
    return binder;
  }

  /** The same registry, under the name that other screens use. */
  public final ComponentRegistry getBinder() {
    return binder;
  }

  /** The account that the screen works for, or null when the intent names none that is stored. */
  public AccountStatus getAccount() {
    return AccountStore.getAccount(this, getIntent().getIntExtra("account_id", -1));
  }

  /** The navigation section that the screen belongs to; none by default. */
  public NavigationSection getNavigationSection() {
    return null;
  }

  /** A top-level screen is reached from the navigation, with no Up. */
  public boolean isTopLevel() {
    return false;
  }

  protected boolean showsNavigationDrawer() {
    return true;
  }

  /** Lets the screen set up its action bar; by default Up shows unless it is top-level. */
  public void configureToolbar(ToolbarConfig toolbarConfig) {
    toolbarConfig.setUpEnabled(!isTopLevel());
  }

  /** Adds the screens that Up returns through, in order; none by default. */
  protected void onCreateNavigateUpTaskStack(TaskStackBuilder taskStackBuilder) {
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      TaskStackBuilder upStack = TaskStackBuilder.create(this);
      onCreateNavigateUpTaskStack(upStack);
      if (upStack.getIntentCount() > 0) {
        upStack.startActivities();
        finish();
      } else {
        onBackPressed();
      }
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
