package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The app's HTTP engine: makes UrlRequests, which do their network work on the engine's own threads
 * and call back on the executor that each request names.
 */
public class Transport {
    final ExecutorService networkExecutor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "Transport network");
        thread.setDaemon(true);
        return thread;
    });

    public Transport() {
    }

    /** The engine's histograms since last asked; this engine records none, so it has none to give. */
    public final byte[] getBytes() {
        return new byte[0];
    }

    /** A builder for a request to url whose callbacks run on executor. */
    public final RequestBuilder3 newRequestBuilder(String url, ResponseHandler callback, Executor executor) {
        return new RequestBuilderImpl(this, url, callback, executor);
    }
}
