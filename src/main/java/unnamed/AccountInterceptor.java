package unnamed;

/**
 * Work that runs for an account when the account runner logs it in or checks it; the runner goes
 * on once every interceptor's future has succeeded.
 */
public interface AccountInterceptor {
    ListenableFuture intercept(AccountEvent event);
}
