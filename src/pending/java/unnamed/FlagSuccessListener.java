package unnamed;

import java.util.concurrent.Executor;

/**
 * After a success, asks the client to commit the flags for the name and attaches a failure handler
 * to the result.
 */
public final class FlagSuccessListener implements SuccessCallback {

    public FlagSuccessListener(PhenotypeApiClient client, String flagName, Executor executor) {
        this.client = client;
        this.flagName = flagName;
        this.executor = executor;
    }

    /**
     * Commits the flags for {@code flagName}; a failed commit goes to a {@link FailureHandler}.
     */
    @Override
    public final void onSuccess(Object input) {
        PhenotypeApiClient client = this.client;
        String flagName = this.flagName;
        Executor executor = this.executor;
        Void unused = (Void) input;
        PendingResult result;
        // Below the required API level the commit call is skipped, and the unavailable result
        // still gets the failure callback.
        if (!client.isApiAvailable(12451000)) {
            result = PhenotypeApiClient.unavailableResult();
        } else {
            ApiCallBuilder builder = ApiCall.builder();
            builder.operation = new PhenotypeCall(flagName, 4);
            result = client.execute(builder.build());
        }
        // Mode 1 of the handler formats the commit-failed message.
        result.addFailureCallback(executor, new FailureHandler(flagName, 1));
    }

    public final PhenotypeApiClient client;
    public final String flagName;
    public final Executor executor;

}
