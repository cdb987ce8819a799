/*
 * Computes a per-account cache budget when constructed. It refreshes the owner's cached
 * total-storage figure if stale, then sums the size column of media_cache across every account
 * database the owner lists. From that it derives a capped per-account limit and trims the current
 * account's cache. toString reports the account name, masked unless debug flags are on.
 */
package unnamed;

import android.content.Context;
import android.content.SyncResult;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.Iterator;

final class MediaCacheQuota{
    final MediaCache owner;
    final int accountId;
    final long totalStorage;
    final SyncResult syncResult;
    long usedBytes;
    long cacheLimit;
    int retryCount;

    long lastCheckTime;
    private String toString1() {
        String accountName = owner.accounts.getAccount(
                        owner.account.id).getString("account_name");
            boolean enabledDebugFlags = DebugFlags.enabled;
        if(accountName!=null){
            // The mask is cut to the name's length, so a 5-character name becomes five asterisks;
            // the name is shown in full only when DebugFlags.enabled is set.
            int length = Math.min(accountName.length(), 32);
            if (!DebugFlags.enabled) {

                accountName = "********************************".substring(0, length);
            }
        }
        return accountName;
    }

    public final long getTotalStorage(){
        return owner.totalStorage;
    }

    public MediaCacheQuota(MediaCache mediaCache, Context context, int accountId, SyncResult syncResult){
        this.owner = mediaCache;
        this.accountId = accountId;
        this.syncResult = syncResult;
        System.currentTimeMillis();
        // Refresh the cached total storage at most every 15 minutes
        if(System.currentTimeMillis() - owner.totalStorageCheckTime > 0xdbba0L){
            // Both the cached value and its timestamp live on the shared owner, so every quota
            // built within the window reuses one storage reading.
            owner.cachedTotalStorage = ComponentRegistry.get(mediaCache.context, DeviceStorage.class).getStorageInfo().getTotalSpace();
           owner.totalStorageCheckTime = System.currentTimeMillis();
        }
        totalStorage = owner.cachedTotalStorage;
           long usedTotal = 0L;
            Iterator iter = owner.getAccountIds().iterator();
            do
            {
                if (!iter.hasNext())
                    break;
                int cAccountId = ((Integer)iter.next()).intValue();
                SQLiteDatabase db = AccountDatabase.getInstance(context, cAccountId).getWritableDatabase();
                // Adds each account's media_cache.size, so usedBytes covers every listed account,
                // not only this one.
                usedTotal += DatabaseUtils.longForQuery(db, (new StringBuilder()).append("SELECT SUM(size) FROM ").append("media_cache").toString(), null);
           }
            while (true);
            usedBytes = usedTotal;
           int accountsCount = owner.getAccountIds().size();
           // The storage difference is split evenly across the listed accounts, and the result
           // never exceeds the constant cap.
           cacheLimit = Math.min(0x6400000L, (totalStorage - getTotalStorage()) / (long)accountsCount);
           SQLiteDatabase db = AccountDatabase.getInstance(context, accountId).getReadableDatabase();
           MediaCache.trimCache(db, 1);
           MediaCache.trimCache(db, 10);
    }

    @Override
    public final String toString(){
        return toString1();
    }
}
