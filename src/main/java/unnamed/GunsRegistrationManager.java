/*
 * Reads and writes a per-account integer status through an AccountStore, locking on the store for
 * each access. The value is stored one lower than the status it represents, so a write followed by
 * a read returns the same status. updateLoggedInRegistrations walks the accounts listed under
 * "logged_in" and moves any with status 6 to status 4. The status methods need `store` to be an
 * AccountStore, which the Context constructor looks up; the other constructors store other
 * objects.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class GunsRegistrationManager {
  public final Object store;

  // The stored value is the status minus one; accounts that are not present report 7.
  public final synchronized int getGunsRegistrationStatus(int accountId) {
    synchronized (store) {
      if (((AccountStore) store).isAccountPresent(accountId)) {
        // A missing key falls back to 6, which maps to status 7, the same result as an absent
        // account.
        switch (((AccountStore) store).getAccount(accountId)
            .getInt2("guns_registration_status", 6)) {
          case 0:
            return 1;
          case 1:
            return 2;
          case 2:
            return 3;
          case 3:
            return 4;
          case 4:
            return 5;
          case 5:
            return 6;
          case 6:
            return 7;
          // Stored values outside 0..6 give 0.
          default:
            return 0;
        }
      }
      else {
        return 7;
      }
    }
  }
  public final synchronized void setGunsRegistrationStatus(int accountId, int registrationStatus) {
    synchronized (store) {
      if (((AccountStore) store).isAccountPresent(accountId)) {
        PreferencesEditor editor = ((AccountStore) store).getAccountInfo(accountId);
        // Status 4 is stored as 3 and read back as 4; writes to an absent account are dropped.
        editor.putInt("guns_registration_status", registrationStatus - 1);
        editor.apply();
      }
    }
  }

  public final synchronized void updateLoggedInRegistrations(int previousId, int newId) {
    Iterable<Integer> iterable = (List<Integer>) ((AccountStore) store)
        .getAccountsByName("logged_in");
    for (Integer integer : iterable) {
      int accountId = integer.intValue();
      // Each id is read and written separately, so each call takes the store lock on its own;
      // status 6 is held as 5.
      if (getGunsRegistrationStatus(accountId) == 6) {
        setGunsRegistrationStatus(accountId, 4);
      }
    }
  }

  public GunsRegistrationManager() {
    store = Collections.synchronizedList(new ArrayList());
  }

  public GunsRegistrationManager(TimeFormatter listener) {
    store = listener;
  }

  public GunsRegistrationManager(Descriptor cacheStore) {
    store = cacheStore;
  }

  public GunsRegistrationManager(ResultFuture future) {
    // Requires a non-null future; requireNonNull throws NullPointerException on null.
    ActivityUtil.checkMainThread();
    store = Objects.requireNonNull(future);
  }

  public GunsRegistrationManager(Context context) {
    store = ComponentRegistry.get(context, AccountStore.class);
  }

  public final DataSource wrapCallback(DataSource callback) {
    // Passes this manager along with the callback to CallbackWrapper.
    return new CallbackWrapper(this, callback);
  }
}
