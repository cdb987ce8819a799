/*
 * Success callback that holds a PhenotypeApiClient, a flag name and an executor. After the earlier
 * step succeeds, it submits a commit request for that flag name. It then attaches a FailureHandler
 * in mode 1 to the result, run on the given executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class FlagSuccessListener implements SuccessListener {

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
        AsyncResult result;
        // Below availability level 12451000, a failed result takes the place of the request, and
        // the same failure listener is attached to it.
        if (!client.isAvailable(12451000)) {
            result = PhenotypeApiClient.failedResult();
        } else {
            RequestBuilder builder = RequestBuilders.newBuilder();
            // The request is a PhenotypeOperation for flagName with operation code 4.
            builder.request = new PhenotypeOperation(flagName, 4);
            result = client.submit(builder.build());
        }
        result.addFailureListener(executor, new FailureHandler(flagName, 1));
    }

    public final PhenotypeApiClient client;
    public final String flagName;
    public final Executor executor;

}
