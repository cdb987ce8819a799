/*
 * Settings fragment that reads the account id from the host activity's intent when attached. It
 * then builds one category holding a single preference that opens TimingBreakdownActivity with
 * that id. The category sheet is also handed to the ActionPresenter.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.android.libraries.social.timingbreakdown.ui.TimingBreakdownActivity;

public final class TimingBreakdownFragment2 extends BaseFragment implements MenuHost {

  private final ActionPresenter actionPresenter = new ActionPresenter(this, lifecycle);
  private int accountId;
  private PreferenceBuilder sheetBuilder;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Falls back to -1 when the intent has no account_id, and that value is passed on unchanged.
    this.accountId = activity.getIntent().getIntExtra("account_id", -1);
  }

  /**
   * Depends on onAttach having run first, because accountId is copied into the launched intent.
   */
  @Override
  public final void loadPreferences() {
    this.sheetBuilder = new PreferenceBuilder(this.context);
    Intent intent = new Intent(this.context, TimingBreakdownActivity.class);
    intent.putExtra("account_id", this.accountId);
    ActionSheet sheet = this.sheetBuilder.newCategory(getText(2132019431));
    this.actionPresenter.setSheet(sheet);
    IntentPreference preference = this.sheetBuilder.newIntentPreference(getText(2132019443), getText(2132019442), intent);
    // The fixed key lets this preference be found apart from others on the sheet.
    preference.setKey("debug.plus.timing_breakdown");
    sheet.addPreference(preference);
  }
}
