package unnamed;

/**
 * The flag service client that the app's flag code holds: it hands its calls to the Phenotype
 * API client and gives their tasks back as futures.
 */
public final class PhenotypeClient {
    public final PhenotypeApiClient client;

    public PhenotypeClient(PhenotypeApiClient client) {
        this.client = client;
    }

    /** The future of a service task: done with the task's result or failure. */
    public static ListenableFuture wrapTask(AsyncResult task) {
        return ConsentHelpers.wrapTask(task);
    }

    /** The flags that the service holds for the package and the user ("" for the device). */
    public final ResultFuture getConfigurationSnapshot(String packageName, String user) {
        ResultFuture result = ResultFuture.create();
        result.setFuture(wrapTask(this.client.getConfigurationSnapshot(packageName, user)));
        return result;
    }
}
