/*
 * Provides the login URL data source under the key web_login_url. fetch runs a ReportTask on the
 * executor and maps its result with TransformFunction on the completing thread. createSource hands
 * out pendingUrl at most once, stamped with the clock's wall time. The account name is looked up
 * once, in the constructor.
 */
package unnamed;

import android.content.Context;

public final class LoginUrlFetcher implements DataSource {
    public final Context context;
    public String pendingUrl = null;
    public final String accountName;
    private final ListeningExecutor executor;
    private final Clock tokenProvider;
    public String cachedUrl;

    public LoginUrlFetcher(Context context, ListeningExecutor executor, ProfileData profileData, AccountStore accountStore, Clock tokenProvider) {
        this.context = context;
        this.executor = executor;
        this.accountName = accountStore.getAccount(profileData.accountId).getString2("account_name");
        this.tokenProvider = tokenProvider;
    }

    @Override
    public final ChainedFuture fetch() {
        return Futures2.transform(executor.submit(TraceWrappers.wrapCallable(new ReportTask(this, 2))), TraceWrappers.wrapFunction(new TransformFunction(this, 8)), DirectExecutor.INSTANCE);
    }

    @Override
    public final ValueSet createSource() {
        CachedValue result;
        // With nothing pending the result is CachedValue.EMPTY, not null.
        if (pendingUrl == null) {
            result = CachedValue.EMPTY;
        } else {
            result = CachedValue.of(pendingUrl, tokenProvider.wallTimeMillis());
            // Clearing makes the value one-shot: with a pending URL, the first call yields it with
            // the current time and the next call yields EMPTY.
            pendingUrl = null;
        }
        return ValueSet.of(ChainedFuture.from(FutureUtils2.immediateFuture(result)));
    }

    @Override
    public final Object getKey() {
        return "web_login_url";
    }
}
