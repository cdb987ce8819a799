/*
 * Adapts one HTTP upload to the RequestTask interface, built from a URL, method, headers,
 * transport, executor, response callback and body provider. execute builds a request through the
 * transport's builder, with the caller's headers followed by fixed form-encoding and length
 * headers. It stores the built request in request, posts a start action to the executor and
 * returns the callback's deliverer as the future. notifyProgress and cancel also post their work
 * to that executor, so the wiring, start and cancel steps run in the order they were submitted if
 * the executor runs tasks in order.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.ExecutorService;

public final class RequestCall implements RequestTask {
    public final UploadBodyProvider bodyProducer;
    public final ResponseCallback callback;
    private final Transport transport;
    private final String url;
    private final ExecutorService executor;
    private final String httpMethod;
    private final HeaderMap headers;
    /**
     * Null until execute builds it; the posted RequestActions run after it is assigned.
     */
    public UrlRequest request;

    public RequestCall(String url, String httpMethod, HeaderMap headers, Transport transport, ExecutorService executorService, ResponseCallback responseCallback, UploadBodyProvider uploadBodyProvider) {
        this.url = url;
        this.httpMethod = httpMethod;
        this.headers = headers;
        this.transport = transport;
        this.executor = executorService;
        this.callback = responseCallback;
        this.bodyProducer = uploadBodyProvider;
    }

    @Override
    public final BodySource getBody() {
        return this.bodyProducer.source;
    }

    @Override
    public final ListenableFuture execute() {
        // The builder must be a RequestBuilderImpl, or the cast below throws ClassCastException.
        RequestBuilder3 newRequestBuilder = this.transport.newRequestBuilder(this.url, this.callback, this.executor);
        String str = this.httpMethod;
        RequestBuilderImpl requestBuilderImpl = (RequestBuilderImpl) newRequestBuilder;
        requestBuilderImpl.method = str;
        // Multi-valued headers are added once per value, in the order getValues returns them.
        Iterator it = this.headers.keySet().iterator();
        while (it.hasNext()) {
            String str2 = (String) it.next();
            Iterator it2 = this.headers.getValues(str2).iterator();
            while (it2.hasNext()) {
                requestBuilderImpl.addHeader(str2, (String) it2.next());
            }
        }
        // These headers are added after the caller's, so a caller-supplied Content-Type ends up
        // sent twice.
        requestBuilderImpl.addHeader("Content-Type", "application/x-www-form-urlencoded");
        // contentLength is 0 when the body source reports length -1, so such uploads send
        // Content-Length 0.
        requestBuilderImpl.addHeader("Content-Length", String.valueOf(this.bodyProducer.contentLength));
        UploadBodyProvider uploadBodyProvider = this.bodyProducer;
        ExecutorService executorService = this.executor;
        requestBuilderImpl.setBody(uploadBodyProvider, executorService);
        // Caching and connection migration are turned off, and priority and traffic stats tag are
        // both set to -1.
        requestBuilderImpl.disableCache = true;
        requestBuilderImpl.priority = -1;
        requestBuilderImpl.disableConnectionMigration = true;
        requestBuilderImpl.trafficStatsTag = -1;
        this.request = requestBuilderImpl.build();
        // RequestAction kind 8 is the step posted after the request is stored.
        this.executor.execute(new RequestAction(this, 8));
        // The returned future is completed when ResponseCallback posts resultDeliverer after a
        // terminal callback.
        return this.callback.resultDeliverer;
    }

    @Override
    public final void notifyProgress(CircleServiceDescriptors circleServiceDescriptors, int i, int i2) {
        // Kind 0 makes the ForegroundTask wire this call's callback and body provider instead of
        // starting a service.
        this.executor.execute(new ForegroundTask(this, circleServiceDescriptors, i, i2, 0));
    }

    @Override
    public final void cancel() {
        // Cancellation is queued on the executor as RequestAction kind 9 rather than run on the
        // calling thread.
        this.executor.execute(new RequestAction(this, 9));
    }
}
