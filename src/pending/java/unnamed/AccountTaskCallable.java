package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * One Callable for many tasks, chosen by kind. Each case casts first and second to its own types,
 * so a constructor paired with the wrong kind fails with ClassCastException inside call().
 */
public final class AccountTaskCallable implements Callable {

    // Selects which task call() performs on the two stored arguments.
    private final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final Object call() throws ExecutionException, TaskException, StorageException, AuthException, ServiceException {
        switch (this.kind) {
            case 0: {
                AccountStorage accountStorage = (AccountStorage) first;
                CacheKey cacheKey = (CacheKey) second;
                // The directory is the store directory for the key plus "accounts/<id>", e.g.
                // "accounts/7".
                File directory = new File(accountStorage.store.getDirectory(cacheKey), AccountStorage.getAccountDirectory(accountStorage.account));
                // The mkdirs result is not checked; the File is returned even if the directory
                // already existed.
                directory.mkdirs();
                return directory;
            }
            case 1: {
                CacheExpiryMessage cacheKeyHasher = (CacheExpiryMessage) FutureUtils2.getDone((Future) first);
                List list = (List) FutureUtils2.getDone((Future) second);
                // Bit 1 of bitField decides the result: when set, the list is limited by
                // startMillis, otherwise the shared EMPTY list is returned.
                return (cacheKeyHasher.bitField & 1) != 0 ? ListUtils.limitList(list, cacheKeyHasher.startMillis) : ListUtils.EMPTY;
            }
            case 2:
                FutureUtils2.getDone((Future) first);
                FutureUtils2.getDone((Future) second);
                return null;
            case 3: {
                Object storage = ((SquaresDatabaseHelper) first).extra;
                CacheSpec cacheSpec = (CacheSpec) second;
                String fileName = String.valueOf(cacheSpec.name);
                // The file name is the spec name plus ".pb", e.g. "feed" becomes "feed.pb".
                return ((AccountStorage) storage).openFile(cacheSpec.key, fileName.concat(".pb")).getCacheFile();
            }
            case 4: {
                AccountStore accountStore = (AccountStore) ((Provider2) ((AccountTaskRunner) second).accountsSupplier).get();
                ProfileData profileData = (ProfileData) first;
                AccountRecord record = accountStore.getAccount(profileData.accountId);
                return AccountTaskRunner.buildAccountSpec(profileData.accountId, record);
            }
            // Finds the first account whose stored id equals second. second must not be null, but
            // a missing stored id just fails to match.
            case 5: {
                AccountTaskRunner accountTaskRunner = (AccountTaskRunner) first;
                for (Integer id : (List<Integer>) ((AccountStore) ((Provider2) accountTaskRunner.accountsSupplier).get()).getAllAccounts()) {
                    int accountId = id;
                    try {
                        AccountRecord record = ((AccountStore) ((Provider2) accountTaskRunner.accountsSupplier).get()).getAccount(accountId);
                        // Managed accounts are matched on effective_gaia_id and all others on
                        // gaia_id, mirroring what case 6 writes.
                        if (record.getBoolean("is_managed_account")) {
                            String s = record.getString("effective_gaia_id");
                            if (!((String) second).equals(s)) {
                                continue;
                            }
                        } else {
                            String s = record.getString("gaia_id");
                            if (!((String) second).equals(s)) {
                                continue;
                            }
                        }
                    } catch (InvalidAccountException e) {
                        continue;
                    }
                    return ProfileData.of(accountId);
                }
                // Reached when no account matches, including when there are no accounts.
                throw new AccountNotFoundException("Account not found.");
            }
            case 6: {
                AccountTaskRunner accountTaskRunner = (AccountTaskRunner) first;
                Collection<AccountSpec> collection = (Collection<AccountSpec>) second;
                ImmutableMapBuilder builder = ImmutableMap.builder();
                for (AccountSpec accountSpec : collection) {
                    // Every spec must have flag 16 set, or the whole batch fails at this entry.
                    Checks.checkArgument((accountSpec.flags & 16) != 0);
                    String gaiaId = null;
                    // Only managed accounts are looked up and added with a gaia id; the others use
                    // null.
                    if (accountSpec.managed) {
                        gaiaId = accountSpec.gaiaId;
                    }
                    String accountName = accountSpec.accountName;
                    int accountId = ((AccountStore) ((Provider2) accountTaskRunner.accountsSupplier).get()).lookupAccountId(accountName, gaiaId);
                    PreferencesEditor editor;
                    // -1 means no stored account matches, so a new one is added; otherwise the
                    // existing record is updated in place.
                    if (accountId == -1) {
                        editor = ((AccountStore) ((Provider2) accountTaskRunner.accountsSupplier).get()).addAccount(accountName, gaiaId);
                    } else {
                        editor = ((AccountStore) ((Provider2) accountTaskRunner.accountsSupplier).get()).getAccountInfo(accountId);
                    }
                    editor.putString("account_name", accountName);
                    editor.putString("display_name", accountSpec.displayName);
                    editor.putBoolean("is_managed_account", accountSpec.managed);
                    if (accountSpec.managed) {
                        editor.putString("effective_gaia_id", accountSpec.gaiaId);
                        editor.putString("gaia_id", accountSpec.accountGaiaId);
                    } else if ((accountSpec.flags & 1) != 0) {
                        editor.putString("gaia_id", accountSpec.gaiaId);
                    }
                    if ((accountSpec.flags & 32) != 0) {
                        editor.putString("profile_photo_url", accountSpec.photoUrl);
                    }
                    // Keyed by the id that commit returns, so newly added accounts appear under
                    // their new id.
                    builder.put(ProfileData.of(editor.commit()), accountSpec);
                }
                return builder.build();
            }
            case 7: {
                AccountTaskRunner accountTaskRunner2 = (AccountTaskRunner) second;
                AccountStore accountStore = (AccountStore) ((Provider2) accountTaskRunner2.accountsSupplier).get();
                ProfileData profileData = (ProfileData) first;
                // Absent accounts throw instead of reporting false, so false always means present
                // but not logged in.
                if (!accountStore.isAccountPresent(profileData.accountId)) {
                    throw new AccountNotFoundException("Account Not Found: ".concat(first.toString()));
                }
                return ((AccountStore) ((Provider2) accountTaskRunner2.accountsSupplier).get()).isAccountLoggedIn(profileData.accountId);
            }
            // Runs the side effect first, then hands back the fixed value in first.
            case 8:
                ((Runnable) second).run();
                return first;
            case 9:
                return ((StorageFunction) first).apply((SquaresDatabaseHelper) ((SquaresDatabaseHelper) second).extra);
            case 10:
                return ((AsyncSubmitter) first).submit((FutureSource) second);
            case 11: {
                Object scheduler = ((ObjectPair) second).second;
                CacheSpec cacheSpec = (CacheSpec) first;
                String fileName = String.valueOf(cacheSpec.name);
                return ((AccountFileStore) scheduler).getFile(cacheSpec.key, fileName.concat(".pb"));
            }
            case 12: {
                SyncStore syncStore = (SyncStore) first;
                Map map = (Map) second;
                // The whole removal loop runs while holding the pending monitor. Only the map's
                // keys matter; its values are ignored.
                synchronized (syncStore.pending) {
                    for (SyncKey syncKey : (Set<SyncKey>) map.keySet()) {
                        nun syncTask = (nun) syncStore.pending.remove(syncKey);
                    }
                }
                return null;
            }
            case 13: {
                // Stays -1 when the service starts. It becomes 404 when no service matched, 401 on
                // SecurityException and 402 on IllegalStateException.
                int result = -1;
                ComponentName componentName = null;
                Context context = (Context) first;
                Intent intent = (Intent) second;
                nzt dispatcher = nzt.a();
                // The intent is queued before any start attempt, so it is already queued even when
                // starting fails.
                dispatcher.c.offer(intent);
                Intent intent2 = new Intent("com.google.firebase.MESSAGING_EVENT");
                // Limits resolution to this app's own package; a class name is set only when one
                // was resolved.
                intent2.setPackage(context.getPackageName());
                String serviceName = dispatcher.b(context, intent2);
                if (serviceName != null) {
                    intent2.setClassName(context.getPackageName(), serviceName);
                }
                try {
                    if (!dispatcher.c((Context) first)) {
                        componentName = ((Context) first).startService(intent2);
                    } else {
                        // Marking the intent and starting the service happen under the oac.b
                        // monitor.
                        synchronized (oac.b) {
                            oac.a((Context) first);
                            boolean wakeLockRequired = oac.d(intent2);
                            oac.c(intent2, true);
                            componentName = ((Context) first).startService(intent2);
                            if (componentName != null && !wakeLockRequired) {
                                oac.c.a(oac.a);
                            }
                        }
                    }
                    if (componentName == null) {
                        Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.");
                        result = 404;
                    }
                } catch (SecurityException e) {
                    Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", e);
                    result = 401;
                } catch (IllegalStateException e2) {
                    String valueOf2 = String.valueOf(e2);
                    StringBuilder sb2 = new StringBuilder(valueOf2.length() + 45);
                    sb2.append("Failed to start service while in background: ");
                    sb2.append(valueOf2);
                    Log.e("FirebaseMessaging", sb2.toString());
                    result = 402;
                }
                return result;
            }
            case 14: {
                OperationQueue operationQueue = (OperationQueue) second;
                // Creating, enqueuing and executing all happen under one lock, so threads sharing
                // that lock cannot interleave between enqueue and execute.
                synchronized (operationQueue.lock) {
                    Request request = (Request) first;
                    Operation createOperation = operationQueue.createOperation(request);
                    operationQueue.enqueue(createOperation);
                    return operationQueue.execute((Request) first);
                }
            }
            default: {
                CacheDirective defaultDirective = CacheDirective.DEFAULT_CACHE_OK_IF_VALID;
                CachePolicy cachePolicy = (CachePolicy) first;
                Optional2 result;
                // Branches on enum ordinals, so reordering the mode enum changes which branch
                // runs.
                switch (cachePolicy.mode.ordinal()) {
                    case 0:
                    case 4: {
                        // The tracker is verified before the resolver is used.
                        cachePolicy.tracker.verify();
                        ResultSource resultSource = cachePolicy.resolver;
                        GeneratedMessage message = (GeneratedMessage) ((AccountHelper) second).host;
                        result = resultSource.getFresh();
                        break;
                    }
                    case 1:
                    case 3: {
                        cachePolicy.tracker.verify();
                        ResultSource resultSource2 = cachePolicy.resolver;
                        GeneratedMessage message = (GeneratedMessage) ((AccountHelper) second).host;
                        result = resultSource2.getCached();
                        break;
                    }
                    case 2:
                        result = nbp.a;
                        break;
                    default:
                        throw new IllegalStateException("Unrecognized directive");
                }
                return result;
            }
        }
    }

    public AccountTaskCallable(Context context, Intent intent, int kind) {
        this.kind = kind;
        this.first = context;
        this.second = intent;
    }

    public AccountTaskCallable(AsyncSubmitter asyncSubmitter, FutureSource futureSource, int kind) {
        this.kind = kind;
        this.first = asyncSubmitter;
        this.second = futureSource;
    }

    /**
     * This constructor and several below store their first parameter in second; the cases rely on
     * that placement.
     */
    /** Kind 2: waits on both futures, done, and gives null. */
    public AccountTaskCallable(ListenableFuture first, ListenableFuture second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public AccountTaskCallable(Runnable runnable, Object object, int kind) {
        this.kind =kind;
        this.second = runnable;
        this.first = object;
    }

    public AccountTaskCallable(SquaresDatabaseHelper squaresDatabaseHelper, StorageFunction storageFunction, int kind) {
        this.kind = kind;
        this.second = squaresDatabaseHelper;
        this.first = storageFunction;
    }

    public AccountTaskCallable(SquaresDatabaseHelper squaresDatabaseHelper, CacheSpec cacheSpec, int kind) {
        this.kind = kind;
        this.first = squaresDatabaseHelper;
        this.second = cacheSpec;
    }

    public AccountTaskCallable(ObjectPair objectPair, CacheSpec cacheSpec, int kind) {
        this.kind = kind;
        this.second = objectPair;
        this.first = cacheSpec;
    }

    public AccountTaskCallable(AccountTaskRunner accountTaskRunner, String str, int kind) {
        this.kind = kind;
        this.first = accountTaskRunner;
        this.second = str;
    }

    public AccountTaskCallable(AccountTaskRunner accountTaskRunner, Collection collection, int kind) {
        this.kind = kind;
        this.first = accountTaskRunner;
        this.second = collection;
    }

    public AccountTaskCallable(AccountTaskRunner accountTaskRunner, ProfileData profileData, int kind) {
        this.kind = kind;
        this.second = accountTaskRunner;
        this.first = profileData;
    }

    public AccountTaskCallable(AccountStorage accountStorage, CacheKey cacheKey, int kind) {
        this.kind = kind;
        this.first = accountStorage;
        this.second = cacheKey;
    }

    public AccountTaskCallable(SyncStore syncStore, Map map, int kind) {
        this.kind = kind;
        this.first = syncStore;
        this.second = map;
    }

    public AccountTaskCallable(ListenableFuture listenableFuture, ListenableFuture listenableFuture2, int kind) {
        this.kind = kind;
        this.first = listenableFuture;
        this.second = listenableFuture2;
    }

    public AccountTaskCallable(OperationQueue operationQueue, Request request, int kind) {
        this.kind = kind;
        this.second = operationQueue;
        this.first = request;
    }

    public AccountTaskCallable(CachePolicy cachePolicy, AccountHelper accountHelper, int kind) {
        this.kind = kind;
        this.first = cachePolicy;
        this.second = accountHelper;
    }
}
