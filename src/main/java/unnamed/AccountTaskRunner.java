package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs the account tasks of the app (loading, logging in and out, matching accounts) on one
 * executor. The account store comes from accountsSupplier; the five set suppliers give what takes
 * part in them: configSupplier the helpers that prepare a login, idSupplier and storeSupplier the
 * interceptors run as a login completes, syncSupplier the syncers run as an account logs out and
 * authSupplier the helpers that clear an account's data. While enabled is set, removals run on
 * the executor and are dispatched to listeners afterwards.
 */
public final class AccountTaskRunner {
    public final Provider2 accountsSupplier;
    public final ListeningExecutor executor;
    public final Provider2 configSupplier;
    public final Provider2 idSupplier;
    public final Provider2 storeSupplier;
    public final Provider2 syncSupplier;
    public final Provider2 authSupplier;
    public final AtomicBoolean enabled = new AtomicBoolean();

    public AccountTaskRunner(Provider2 accountsSupplier, ListeningExecutor executor, Provider2 configSupplier,
            Provider2 idSupplier, Provider2 storeSupplier, Provider2 syncSupplier, Provider2 authSupplier) {
        this.accountsSupplier = accountsSupplier;
        this.executor = executor;
        this.configSupplier = configSupplier;
        this.idSupplier = idSupplier;
        this.storeSupplier = storeSupplier;
        this.syncSupplier = syncSupplier;
        this.authSupplier = authSupplier;
    }

    /** Reads the stored account on the executor; the future gives its AccountEvent. */
    public final ResultFuture loadAccount(ProfileData profile) {
        return executor.submit(TraceWrappers.wrapCallable(new AccountTaskCallable(this, profile, 4)));
    }

    /** The account with its id and what is stored of it. */
    public static AccountEvent buildAccountSpec(int accountId, AccountDataReader record) {
        return AccountEvent.create(ProfileData.of(accountId), buildAccountProto(record));
    }

    /**
     * What is stored of an account, read back as the account update (AccountTaskCallable, kind 6)
     * writes it: a managed account's effective_gaia_id is its gaiaId and its gaia_id its
     * accountGaiaId.
     */
    public static AccountSpec buildAccountProto(AccountDataReader record) {
        MessageBuilder builder = AccountSpec.DEFAULT_INSTANCE.newBuilder();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        AccountSpec spec = (AccountSpec) builder.instance;
        String accountName = record.getString2("account_name");
        if (accountName != null) {
            spec.flags |= 16;
            spec.accountName = accountName;
        }
        String displayName = record.getString2("display_name");
        if (displayName != null) {
            spec.flags |= 2;
            spec.displayName = displayName;
        }
        boolean managed = record.getBooleanOrDefault("is_managed_account", false);
        spec.flags |= 4;
        spec.managed = managed;
        String gaiaId = record.getString2(managed ? "effective_gaia_id" : "gaia_id");
        if (gaiaId != null) {
            spec.flags |= 1;
            spec.gaiaId = gaiaId;
        }
        if (managed) {
            String accountGaiaId = record.getString2("gaia_id");
            if (accountGaiaId != null) {
                spec.flags |= 8;
                spec.accountGaiaId = accountGaiaId;
            }
        }
        String photoUrl = record.getString2("profile_photo_url");
        if (photoUrl != null) {
            spec.flags |= 32;
            spec.photoUrl = photoUrl;
        }
        return (AccountSpec) builder.build();
    }

    /**
     * Hands the account to each interceptor; the combiner goes on once all their futures are
     * done. An interceptor that throws counts as a failed future.
     */
    public static FutureCombiner runInterceptors(AccountEvent event, Set interceptors) {
        List futures = new ArrayList(interceptors.size());
        for (Object interceptor : interceptors) {
            try {
                futures.add(((AccountInterceptor) interceptor).intercept(event));
            } catch (Exception e) {
                futures.add(FutureUtils2.immediateFailedFuture(e));
            }
        }
        return FutureUtils2.whenAllSucceed(futures);
    }
}
