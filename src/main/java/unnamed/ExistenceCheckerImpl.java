/*
 * Runs each existence check through an ExistenceCheckClient, logs a MiscEvent with the account
 * name, fingerprint count and outcome, then returns the client's results or fails. start and stop
 * do nothing. Any throwable, checked or not, leaves checkExistence unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;

final class ExistenceCheckerImpl implements ExistenceChecker {
    private final Context context;

    public ExistenceCheckerImpl(Context context) {
        this.context = context;
    }

    @Override
    public final void start() {}

    @Override
    public final void stop() {}

    @Override
    public final ExistenceCheckResponse checkExistence(ExistenceCheckRequest request) {
        try {
            ExistenceCheckClient client = new ExistenceCheckClient(
                    this.context,
                    request.accountId,
                    request.fingerprints.asList());
            client.execute();

            // Logging happens before the failure check, so failed calls are logged too, with
            // success false.
            boolean success = !client.isFailed();
            try {
                AccountStore store = ComponentRegistry.get(this.context, AccountStore.class);
                int accountId = request.accountId;
                String accountName = store.getAccount(accountId).getString2("account_name");
                int size = request.fingerprints.size();
                MiscEvent event = new MiscEvent(accountName, 2, size, success, 0);
                EventLogger logger = ComponentRegistry.get(this.context, EventLogger.class);
                logger.log(this.context, event);
            } catch (InvalidAccountException ignored) {
            }

            // A failed client becomes an IOException carrying its error message, which the outer
            // catch rethrows as is.
            if (client.isFailed()) {
                String msg = client.errorMessage;
                throw new IOException(msg);
            }

            return new ExistenceCheckResponse(client.results);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
