/*
 * Checks that the experiments browser shows one row per experiment as "flag = value", using the
 * value stored for the account when the server sent one and marking the default otherwise. Before
 * launch, the same account is seeded in three places: the platform account manager, the
 * EsAccountsData store with one server experiment, and the AccountStore record whose id goes into
 * the launch intent. Rows are read back through the list's adapter by the text helper.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.api.services.plusi.model.GetMobileExperimentsResponseExperiment;
import com.google.api.services.plusi.model.GetMobileExperimentsResponseExperimentValue;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AccountStore;
import unnamed.ComponentRegistry;

@RunWith(RobolectricTestRunner.class)
public class ExperimentsBrowserActivityTest {

  /** The browser lists the app's experiments, each with the value the server set for the account, else its default. */
  @Test
  public void listsEachExperimentWithTheAccountsValueOrItsDefault() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Registers the device account under the same name that the two app-side stores use below.
    shadowOf(AccountManager.get(app)).addAccount(new Account("me@example.com", "com.google"));
    // The gaia id "100" here matches the gaia_id written into AccountStore below, so both stores
    // describe one person.
    EsAccount esAccount = EsAccountsData.insertAccount(app, "100", "me@example.com", "Me", false);
    // Only the guns flag gets a server value, and the string "true" is what row 0 shows after " =
    // ".
    GetMobileExperimentsResponseExperiment guns = new GetMobileExperimentsResponseExperiment();
    guns.flagId = "debug.plus.enable_guns";
    guns.value = new GetMobileExperimentsResponseExperimentValue();
    guns.value.stringValue = "true";
    // Stores the single experiment for this account, so every other flag is left without a server
    // value.
    EsAccountsData.insertExperiments(app, esAccount, Collections.singletonList(guns));
    // commit returns the new record's id, which AccountStore.getAccount turns into the account
    // extra of the launch intent.
    int accountId = ComponentRegistry.get(app, AccountStore.class).addAccount("me@example.com", "me@example.com")
        .putString("gaia_id", "100").putBoolean("logged_in", true).commit();

    Intent intent = new Intent(app, ExperimentsBrowserActivity.class)
        .putExtra("account", AccountStore.getAccount(app, accountId));
    // setup() drives the activity from create through resume, so the list is filled before it is
    // read.
    ExperimentsBrowserActivity activity =
        Robolectric.buildActivity(ExperimentsBrowserActivity.class, intent).setup().get();
    ListView list = (ListView) activity.findViewById(0x7f0d024e);
    // Four rows although only one experiment was stored, so flags with no server value are listed
    // too.
    assertEquals(4, list.getAdapter().getCount());
    assertEquals("debug.plus.enable_guns = true", text(list, 0));
    // A flag with no stored value shows its default followed by " (default)", which is false here.
    assertEquals("debug.plus.enable_mobile_guns = false (default)", text(list, 1));
  }

  /**
   * Asks the adapter for a fresh row view, with no view to recycle, and reads its text; a row that
   * is not a TextView makes the cast throw ClassCastException.
   */
  private static String text(ListView list, int position) {
    return ((TextView) list.getAdapter().getView(position, null, list)).getText().toString();
  }
}
