/*
 * Signals a waiting thread once a list of entries needs no sync work. A null list, or a checksum
 * equal to the stored cache key, opens the condition variable at once. Otherwise a
 * ContactsSyncTask gets the list, the new checksum and the variable.
 */
package unnamed;

import android.content.Context;
import android.os.ConditionVariable;

import java.util.List;

public final class ContentSyncCheck {
    public final ConditionVariable done;
    public final long cacheKey;
    public final Context context;
    public final int accountId;

    public ContentSyncCheck(ConditionVariable conditionVariable, long cacheKey, Context context, int accountId) {
        done = conditionVariable;
        this.cacheKey = cacheKey;
        this.context = context;
        this.accountId = accountId;
    }

    public final void checkChanges(List list) {
        ConditionVariable open = done;
        long cacheKey = this.cacheKey;
        Context context = this.context;
        int accountId = this.accountId;
        Logger2 logger = PeopleData.LOG;
        if (list == null) {
            open.open();
            return;
        }
        int size = list.size();
        // The checksum starts at the list size, so two entries with key hashes 10 and 20 and start
        // times 100 and 200 give 2 + 110 + 220 = 332.
        long checksum = size;
        for (int i = 0; i < size; i++) {
            ItemEntry entry = (ItemEntry) list.get(i);
            checksum += entry.getKey().hashCode() + entry.getStartTime();
        }
        if (checksum == cacheKey) {
            open.open();
        } else {
            new ContactsSyncTask(context, accountId, checksum, open).execute(new List[]{list});
        }
    }
}
