/*
 * Looks up bindings in ComponentRegistry for the test application. The AccountStore comes back as
 * the same instance on every lookup and keeps an account through add, find and remove, while
 * asking for a type that nothing binds makes get throw IllegalStateException.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComponentRegistryTest {

  @Test
  public void theManifestsAccountStoreModuleBindsOneStoreThatKeepsAccounts() {
    Application app = RuntimeEnvironment.getApplication();
    AccountStore store = ComponentRegistry.get(app, AccountStore.class);
    // A second lookup gives the same instance, so what is written through one reference is seen
    // through the other.
    assertSame(store, ComponentRegistry.get(app, AccountStore.class));
    // The account is stored on commit; findAccountId then looks it up by its name.
    store.addAccount("me@example.com", "g1").commit();
    int id = store.findAccountId("me@example.com");
    assertTrue(store.isAccountPresent(id));
    store.removeAccount(id);
    assertFalse(store.isAccountPresent(id));
  }

  @Test
  public void askingForWhatNoModuleBindsFails() {
    try {
      ComponentRegistry.get(RuntimeEnvironment.getApplication(), Runnable.class);
      // Reached only if get returns instead of throwing.
      fail();
    } catch (IllegalStateException expected) {
    }
  }
}
