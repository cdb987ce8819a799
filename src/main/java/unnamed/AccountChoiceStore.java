package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;

/**
 * The store of AccountController's account data: one proto store, the file and message that its
 * options name (a file name without a scheme lies in the app's files directory), read through an
 * account entry that dispatch hands to a job. A read without a choice is logged.
 */
public final class AccountChoiceStore {
    public final AccountEntries accounts;
    public final AccountsRepository repository;
    private final AccountEntry entry;

    public AccountChoiceStore(Context context, AccountEntries accounts, AccountsRepository repository, CacheSpec options) {
        this.accounts = accounts;
        this.repository = repository;
        Uri uri = options.uri.getScheme() != null ? options.uri
                : Uri.fromFile(new File(context.getFilesDir(), options.uri.getPath()));
        ProtoSerializer serializer = options.serializer.isPresent() ? (ProtoSerializer) options.serializer.get()
                : ProtoSerializer.of(options.schema, ExtensionRegistry.EMPTY_REGISTRY);
        DataStoreSpec source = new DataStoreSpec(uri.toString(), FutureUtils2.immediateFuture(null), serializer,
                AsyncTask.THREAD_POOL_EXECUTOR, new FileStorage(), options.handler, CallContext.current());
        ManagedDataStore store = new ManagedDataStore(source, Sentinel.INSTANCE, FutureUtils2.immediateFuture(uri), false);
        this.entry = new AccountEntry(store::get, () -> Log.w("AccountChoiceStore", "No account choice in " + uri));
    }

    /** Runs the job on the store's entry; the job gives a future. */
    public final ChainedFuture dispatch(Function2 job) {
        return ChainedFuture.from((ListenableFuture) job.apply(entry));
    }
}
