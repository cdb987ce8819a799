package unnamed;

import android.content.Context;

/**
 * Removes an account's stale stored data to keep its database small (the app binds its purgers as
 * a set, ServiceModules); force purges even a small database.
 */
public interface DataPurger {
    void purgeStaleData(Context context, int accountId, boolean force);
}
