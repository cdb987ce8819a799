/*
 * Stores an account with a display name and gaia id in AccountStoreImpl and builds an
 * AccountTaskRunner over that store with a thread pool executor. It then loads the account by id
 * and checks that the resulting AccountEvent carries that id, the stored fields and a managed flag
 * of false.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An account task reads a stored account back as the account's spec (AccountTaskCallable kind 4). */
@RunWith(RobolectricTestRunner.class)
public class AccountTaskRunnerTest {
  @Test
  public void loadsTheStoredAccountAsItsSpec() throws Exception {
    AccountStoreImpl store = new AccountStoreImpl(RuntimeEnvironment.getApplication());
    // commit returns the new account's id, which is then used to look it up.
    int accountId = store.addAccount("me@example.com", null)
        .putString("display_name", "Me")
        .putString("gaia_id", "1234")
        .commit();
    // Only the store and the executor are supplied; the load still completes with the remaining
    // arguments null.
    AccountTaskRunner runner = new AccountTaskRunner(FragmentProvider.of(store),
        ThreadPoolListeningExecutor.create("accounts"), null, null, null, null, null);

    // The load runs on the executor; get waits up to 5 seconds and throws TimeoutException if it
    // has not finished.
    AccountEvent event = (AccountEvent) runner.loadAccount(ProfileData.of(accountId)).get(5, TimeUnit.SECONDS);

    assertEquals(accountId, event.profile.accountId);
    assertEquals("Me", event.account.displayName);
    assertEquals("1234", event.account.gaiaId);
    // No managed value was stored, and the loaded account reads as not managed.
    assertTrue(!event.account.managed);
  }
}
