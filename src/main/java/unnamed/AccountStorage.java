/*
 * Ties a file store, one account and an executor together, and builds relative paths of the form
 * accounts/<accountId>. openFile appends a file name to that directory and pairs a TracingContext,
 * which holds the key, the store and the path, with the executor. The constructor checks the
 * account id against -1.
 */
package unnamed;

import java.io.File;

public final class AccountStorage {

    public static final CacheKey DEFAULT_TAG = CacheKey.of(1);
    public final AccountFileStore store;
    public final ProfileData account;
    public final ListeningExecutor options;

    static {
        CacheKey.of(2);
    }

    public AccountStorage(AccountFileStore requestScheduler, ProfileData profileData, ListeningExecutor listeningExecutor) {
        this.store = requestScheduler;
        this.account = profileData;
        this.options = listeningExecutor;
        // The id -1 fails this check, so no AccountStorage is built for it and no path of the form
        // accounts/-1 is produced.
        Checks.checkCondition(profileData.accountId != -1, "Account Id is invalid");
    }

    public static String getAccountDirectory(ProfileData profileData) {
        String valueOf = String.valueOf("accounts");
        String valueOf2 = String.valueOf(File.separator);
        int i = profileData.accountId;
        // The extra 11 characters fit the longest decimal int, -2147483648. Account 7 gives
        // accounts/7, joined with the platform separator.
        StringBuilder sb = new StringBuilder(valueOf.length() + 11 + valueOf2.length());
        sb.append(valueOf);
        sb.append(valueOf2);
        sb.append(i);
        return sb.toString();
    }

    public final ObjectPair openFile(CacheKey cacheKey, String str) {
        AccountFileStore requestScheduler = this.store;
        String accountDirectory = getAccountDirectory(this.account);
        String valueOf = String.valueOf(File.separator);
        // For account 7 and the name foo.pb, the path is accounts/7/foo.pb on a platform whose
        // separator is /.
        StringBuilder sb = new StringBuilder(accountDirectory.length() + 0 + valueOf.length() + str.length());
        sb.append(accountDirectory);
        sb.append(valueOf);
        sb.append(str);
        return new ObjectPair(new TracingContext(cacheKey, requestScheduler, sb.toString()), this.options);
    }
}
