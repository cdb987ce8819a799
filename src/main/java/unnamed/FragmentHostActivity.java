package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.TaskStackBuilder;
import android.view.MenuItem;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.EsAnalytics;
import com.google.android.apps.plus.analytics.OzActions;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;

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
  protected Fragment hostedFragment;

  /** The lifecycle that the screen's presenters follow (the screen's own), as the screens name it. */
  protected final ComponentRegistrar3 fragment = lifecycle;

  /** The same lifecycle, under the other name that the screens give it. */
  protected final ComponentRegistrar3 resources = lifecycle;

  /** Keeps the action bar as configureToolbar sets it; its controller shows it again on update. */
  protected final FragmentHostDelegate hostDelegate = new FragmentHostDelegate(this);

  protected abstract Fragment createFragment();

  /** The layout; it holds the fragment_container. */
  protected int getLayoutId() {
    return R.layout.fragment_host_activity;
  }

  /** Binds the screen's presenters in its registry; hostedFragment is set unless restarting. */
  protected void onCreatePresenters(Bundle savedInstanceState) {
  }

  @Override
  protected void onAttachBinder(Bundle savedInstanceState) {
    super.onAttachBinder(savedInstanceState);
    if (savedInstanceState == null) {
      hostedFragment = createFragment();
    }
    onCreatePresenters(savedInstanceState);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(getLayoutId());
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .add(R.id.fragment_container, hostedFragment).commit();
    } else {
      hostedFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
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

  /** Handles an options item other than Up; returns whether it was the screen's. None by default. */
  public boolean handleOptionsItemSelected(MenuItem item) {
    return false;
  }

  /** Records the user's action on this screen for the screen's account. */
  protected void logAction(OzActions action) {
    AccountStatus account = getAccount();
    EsAccount esAccount = account == null ? null : EsAccountsData.getAccountByName(this, account.accountName);
    if (esAccount != null) {
      EsAnalytics.recordActionEvent(this, esAccount, action, null);
    }
  }

  /** Opens a screen of another app (a browser, the help); it leaves this task when the task is reset. */
  protected void launchIntent(Intent intent) {
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
    startActivity(intent);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() != android.R.id.home && handleOptionsItemSelected(item)) {
      return true;
    }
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
