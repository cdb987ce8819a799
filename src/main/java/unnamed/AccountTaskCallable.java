/*
 * Packs one of several account and storage tasks into a Callable. The kind number selects the
 * branch in call(), and the two Object fields carry that branch's inputs, whose types differ by
 * kind. Each constructor decides which argument goes into first and which into second, and several
 * of them do not follow parameter order. A caller must therefore pair each kind with the
 * constructor whose layout its branch casts. Unlisted kinds throw IllegalStateException. Depending
 * on kind, results are a directory, a cache file, an account spec, a ProfileData, a map, a login
 * flag or null.
 */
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

public final class AccountTaskCallable implements Callable {

    // Selects which task call() performs on the two stored arguments.
    private final int kind;
    /**
     * The first input; its type depends on kind, for example an AccountStorage for kind 0 or a
     * CacheSpec for kind 11.
     */
    public final Object first;
    /**
     * The second input, for example the CacheKey for kind 0 or the Runnable for kind 8.
     */
    public final Object second;

    @Override
    public final Object call() throws ExecutionException, TaskException, StorageException, AuthException, ServiceException {
        switch (this.kind) {
            case 0: {
                AccountStorage accountStorage = (AccountStorage) first;
                CacheKey cacheKey = (CacheKey) second;
                // Resolves the store's directory for the key and appends accounts/<id>, so account
                // 7 gives <base>/accounts/7.
                File directory = new File(accountStorage.store.getDirectory(cacheKey), AccountStorage.getAccountDirectory(accountStorage.account));
                // Creates the directory and any missing parents before returning it.
                directory.mkdirs();
                return directory;
            }
            case 2:
                // Reads the two futures in order and returns null. In AccountWipeoutTask this runs
                // only after whenAllSucceed.
                FutureUtils2.getDone((Future) first);
                FutureUtils2.getDone((Future) second);
                return null;
            case 3: {
                // The helper's extra field is cast to AccountStorage, so a spec named foo resolves
                // to accounts/<id>/foo.pb under the spec's key.
                Object storage = ((SquaresDatabaseHelper) first).extra;
                CacheSpec cacheSpec = (CacheSpec) second;
                String fileName = String.valueOf(cacheSpec.name);
                return ((AccountStorage) storage).openFile(cacheSpec.key, fileName.concat(".pb")).getCacheFile();
            }
            case 4: {
                // Fetches the stored record for the account and passes the id and the record to
                // buildAccountSpec.
                AccountStore accountStore = (AccountStore) ((AccountTaskRunner) second).accountsSupplier.get();
                ProfileData profileData = (ProfileData) first;
                AccountDataReader record = accountStore.getAccount(profileData.accountId);
                return AccountTaskRunner.buildAccountSpec(profileData.accountId, record);
            }
            case 5: {
                AccountTaskRunner accountTaskRunner = (AccountTaskRunner) first;
                // Scans every stored account for one whose id matches the string in second.
                // Managed accounts are compared by effective_gaia_id, and all others by gaia_id.
                for (Integer id : (List<Integer>) ((AccountStore) accountTaskRunner.accountsSupplier.get()).getAllAccounts()) {
                    int accountId = id;
                    try {
                        AccountDataReader record = ((AccountStore) accountTaskRunner.accountsSupplier.get()).getAccount(accountId);
                        if (record.getBoolean2("is_managed_account")) {
                            String s = record.getString2("effective_gaia_id");
                            // Calling equals on the argument means a record that lacks the key
                            // fails the match instead of throwing.
                            if (!((String) second).equals(s)) {
                                continue;
                            }
                        } else {
                            String s = record.getString2("gaia_id");
                            if (!((String) second).equals(s)) {
                                continue;
                            }
                        }
                    } catch (InvalidAccountException e) {
                        continue;
                    }
                    // The first match in list order wins; if nothing matches, the loop ends and
                    // AccountNotFoundException is thrown.
                    return ProfileData.of(accountId);
                }
                throw new AccountNotFoundException("Account not found.");
            }
            case 6: {
                AccountTaskRunner accountTaskRunner = (AccountTaskRunner) first;
                Collection<AccountSpec> collection = (Collection<AccountSpec>) second;
                ImmutableMapBuilder builder = ImmutableMap.builder();
                // Writes each spec to the store. A lookup that returns -1 adds a new account, and
                // any other id updates the existing one. The committed id then maps to its spec in
                // the result.
                for (AccountSpec accountSpec : collection) {
                    // Every spec must have bit 16 set; flags 17 pass this check, while flags 1
                    // fail it.
                    Checks.checkArgument((accountSpec.flags & 16) != 0);
                    String gaiaId = null;
                    // Only managed specs look up and add accounts with their gaiaId; all others
                    // pass null.
                    if (accountSpec.managed) {
                        gaiaId = accountSpec.gaiaId;
                    }
                    String accountName = accountSpec.accountName;
                    int accountId = ((AccountStore) accountTaskRunner.accountsSupplier.get()).lookupAccountId(accountName, gaiaId);
                    PreferencesEditor editor;
                    if (accountId == -1) {
                        editor = ((AccountStore) accountTaskRunner.accountsSupplier.get()).addAccount(accountName, gaiaId);
                    } else {
                        editor = ((AccountStore) accountTaskRunner.accountsSupplier.get()).getAccountInfo(accountId);
                    }
                    editor.putString("account_name", accountName);
                    editor.putString("display_name", accountSpec.displayName);
                    editor.putBoolean("is_managed_account", accountSpec.managed);
                    // A managed spec stores gaiaId as effective_gaia_id and accountGaiaId as
                    // gaia_id. An unmanaged spec stores gaiaId as gaia_id only when bit 1 is set,
                    // and bit 32 adds the photo URL. For example, flags 49 on an unmanaged spec
                    // write gaia_id and profile_photo_url.
                    if (accountSpec.managed) {
                        editor.putString("effective_gaia_id", accountSpec.gaiaId);
                        editor.putString("gaia_id", accountSpec.accountGaiaId);
                    } else if ((accountSpec.flags & 1) != 0) {
                        editor.putString("gaia_id", accountSpec.gaiaId);
                    }
                    if ((accountSpec.flags & 32) != 0) {
                        editor.putString("profile_photo_url", accountSpec.photoUrl);
                    }
                    // The value that commit() returns becomes the account id of the map key.
                    builder.put(ProfileData.of(editor.commit()), accountSpec);
                }
                return builder.build();
            }
            case 7: {
                AccountTaskRunner accountTaskRunner2 = (AccountTaskRunner) second;
                AccountStore accountStore = (AccountStore) accountTaskRunner2.accountsSupplier.get();
                ProfileData profileData = (ProfileData) first;
                // A missing account raises AccountNotFoundException naming the ProfileData; a
                // present account reports whether it is logged in.
                if (!accountStore.isAccountPresent(profileData.accountId)) {
                    throw new AccountNotFoundException("Account Not Found: ".concat(first.toString()));
                }
                return ((AccountStore) accountTaskRunner2.accountsSupplier.get()).isAccountLoggedIn(profileData.accountId);
            }
            case 8:
                ((Runnable) second).run();
                return first;
            case 9:
                // Applies the function to the helper that sits in the given helper's extra field.
                return ((StorageFunction) first).apply((SquaresDatabaseHelper) ((SquaresDatabaseHelper) second).extra);
            case 11: {
                // The pair's second element is cast to the file store, and the spec name plus .pb,
                // for example foo.pb, is resolved under the spec's key.
                Object fileStore = ((ObjectPair) second).second;
                CacheSpec cacheSpec = (CacheSpec) first;
                String fileName = String.valueOf(cacheSpec.name);
                return ((AccountFileStore) fileStore).getFile(cacheSpec.key, fileName.concat(".pb"));
            }
            // Kinds 1, 10, 12, 13, 14 and the cache-policy read that was the default, which nothing
            // builds, were moved out (README, "Left out").
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }

    /**
     * Layout read by kind 8: the Runnable goes into second and the returned object into first.
     */
    public AccountTaskCallable(Runnable runnable, Object object, int kind) {
        this.kind =kind;
        this.second = runnable;
        this.first = object;
    }

    /**
     * Layout read by kind 9: the function goes into first and the helper into second, the reverse
     * of parameter order.
     */
    public AccountTaskCallable(SquaresDatabaseHelper squaresDatabaseHelper, StorageFunction storageFunction, int kind) {
        this.kind = kind;
        this.second = squaresDatabaseHelper;
        this.first = storageFunction;
    }

    /**
     * Layout read by kind 3: the helper goes into first and the spec into second.
     */
    public AccountTaskCallable(SquaresDatabaseHelper squaresDatabaseHelper, CacheSpec cacheSpec, int kind) {
        this.kind = kind;
        this.first = squaresDatabaseHelper;
        this.second = cacheSpec;
    }

    /**
     * Layout read by kind 11: the spec goes into first and the pair into second.
     */
    public AccountTaskCallable(ObjectPair objectPair, CacheSpec cacheSpec, int kind) {
        this.kind = kind;
        this.second = objectPair;
        this.first = cacheSpec;
    }

    /**
     * Layout read by kind 5: the runner goes into first and the gaia id string into second.
     */
    public AccountTaskCallable(AccountTaskRunner accountTaskRunner, String str, int kind) {
        this.kind = kind;
        this.first = accountTaskRunner;
        this.second = str;
    }

    /**
     * Layout read by kind 6: the runner goes into first and the collection of AccountSpec into
     * second.
     */
    public AccountTaskCallable(AccountTaskRunner accountTaskRunner, Collection collection, int kind) {
        this.kind = kind;
        this.first = accountTaskRunner;
        this.second = collection;
    }

    /**
     * Layout read by kinds 4 and 7: the profile goes into first and the runner into second.
     */
    public AccountTaskCallable(AccountTaskRunner accountTaskRunner, ProfileData profileData, int kind) {
        this.kind = kind;
        this.second = accountTaskRunner;
        this.first = profileData;
    }

    /**
     * Layout read by kind 0: the storage goes into first and the key into second.
     */
    public AccountTaskCallable(AccountStorage accountStorage, CacheKey cacheKey, int kind) {
        this.kind = kind;
        this.first = accountStorage;
        this.second = cacheKey;
    }

    /**
     * Layout read by kind 2: the two futures go into first and second.
     */
    public AccountTaskCallable(ListenableFuture listenableFuture, ListenableFuture listenableFuture2, int kind) {
        this.kind = kind;
        this.first = listenableFuture;
        this.second = listenableFuture2;
    }

}
