package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sign-in stand-in answers with the device's Google accounts, through the auth service binder. */
@RunWith(RobolectricTestRunner.class)
public class AccountsClientTest {
  @Test
  public void listsOnlyTheGoogleAccountsOfTheDevice() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    shadowOf(AccountManager.get(context)).addAccount(new Account("me@example.com", "com.google"));
    shadowOf(AccountManager.get(context)).addAccount(new Account("me@example.org", "com.example"));

    Account[] accounts = AccountsClient.getAccounts(context);

    assertEquals(1, accounts.length);
    assertEquals("me@example.com", accounts[0].name);
  }
}
