package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.OzViews;
import com.google.android.apps.plus.views.ClientOobActionBar;

/**
 * A step of the account's out-of-box flow. Its account comes with the intent ("account_id");
 * continuing ({@link #onContinue}, the primary button of the step's bar) goes to the next step:
 * the screen that the intent carries ("intent"), if any, while this one reports RESULT_OK to the
 * step that opened it and closes. Back (the bar's secondary button, which the first page has not)
 * closes it unfinished (RESULT_CANCELED), which returns to the step before.
 */
public class BaseOobActivity extends BaseActivity3 {

  /** How the step is shown; set by the step before the base's onCreate runs. */
  public static final class PageConfig {
    /** The flow's first page: there is no step before it. */
    public boolean isFirstPage;
  }

  protected final PageConfig pageConfig = new PageConfig();

  /** The step's bar (oob_action_bar in its layout); null until the step's view is set. */
  public ClientOobActionBar actionBar;

  /**
   * Whether the step's content words its message for a user who removed what the step sets up
   * (the profile photo step's "trash" message); no step sets it in this build.
   */
  public boolean useAlternateMessage;

  /** The activity's fragment manager, from its creation on. */
  protected FragmentManager fragmentManager;

  /** A step's header, as the step shows it above its content. */
  public static final class Header {
    public final CharSequence title;

    public Header(CharSequence title) {
      this.title = title;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    fragmentManager = getSupportFragmentManager();
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void onAttachBinder(Bundle savedInstanceState) {
    super.onAttachBinder(savedInstanceState);
    onInitialize(savedInstanceState);
  }

  /** Binds what the step adds to the activity's registry, before its parts look them up. */
  protected void onInitialize(Bundle savedInstanceState) {
  }

  /** The step's header: its title is the step's own (the activity's label). */
  protected Header getHeader() {
    return new Header(getTitle());
  }

  /** The out-of-box flow's data that the step was opened with (its intent's extras; never null). */
  protected Bundle getOobData() {
    Bundle extras = getIntent().getExtras();
    return extras != null ? extras : new Bundle();
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    actionBar = (ClientOobActionBar) findViewById(R.id.oob_action_bar);
    if (actionBar != null) {
      actionBar.primaryButton.setOnClickListener(view -> onContinue());
      actionBar.secondaryButton.setOnClickListener(view -> onBackPressed());
      actionBar.secondaryButton.setVisibility(pageConfig.isFirstPage ? View.GONE : View.VISIBLE);
    }
  }

  /** The account that the flow sets up, or null when the intent names none that is stored. */
  protected AccountStatus getAccount() {
    return AccountStore.getAccount(this, getIntent().getIntExtra("account_id", -1));
  }

  /** The step as analytics name it; null where the step names none. */
  public OzViews getAnalyticsView() {
    return getPageType();
  }

  /** The step's page as analytics name it (getAnalyticsView's other name); null for none. */
  public OzViews getPageType() {
    return null;
  }

  /** The step's screen name for logging; null for none. */
  protected String getScreenName() {
    return null;
  }

  /** The user is done with this step. */
  public void onContinue() {
    goToNextStep();
  }

  /** Opens the screen that the intent carries for after this step, and closes this step. */
  protected void goToNextStep() {
    Intent next = getIntent().getParcelableExtra("intent");
    if (next != null) {
      startActivity(next);
    }
    setResult(RESULT_OK);
    finish();
  }

  @Override
  public void onBackPressed() {
    setResult(RESULT_CANCELED);
    super.onBackPressed();
  }
}
