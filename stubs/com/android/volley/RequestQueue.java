// Stand-in for Volley's com.android.volley.RequestQueue (outside code): dispatcher threads take
// requests by priority, run them on the network, parse the replies and hand the results to the
// delivery. Nothing is cached.
package com.android.volley;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestQueue {
    private final Network network;
    private final ResponseDelivery delivery;
    private final Thread[] dispatchers;
    private final PriorityBlockingQueue<Request<?>> queue = new PriorityBlockingQueue<>();
    private final Set<Request<?>> current = new HashSet<>();
    private final AtomicInteger sequence = new AtomicInteger();

    /**
     * The cache argument is ignored in this stub, so shouldCache has no effect and every request
     * goes to the network, whereas Volley's RequestQueue first looks up in its cache each request
     * that should be cached.
     */
    public RequestQueue(Cache cache, Network network, int threadPoolSize, ResponseDelivery delivery) {
        this.network = network;
        this.delivery = delivery;
        this.dispatchers = new Thread[threadPoolSize];
    }

    public void start() {
        for (int i = 0; i < dispatchers.length; i++) {
            if (dispatchers[i] != null) dispatchers[i].interrupt();
            dispatchers[i] = new Thread(this::dispatch, "Volley-Dispatcher-" + i);
            dispatchers[i].setDaemon(true);
            dispatchers[i].start();
        }
    }

    public <T> Request<T> add(Request<T> request) {
        synchronized (current) {
            current.add(request);
        }
        request.sequence = sequence.incrementAndGet();
        request.addMarker("add-to-queue");
        queue.add(request);
        return request;
    }

    public void cancelAll(RequestFilter filter) {
        synchronized (current) {
            for (Request<?> request : current) {
                if (filter.apply(request)) request.cancel();
            }
        }
    }

    private void dispatch() {
        while (true) {
            Request<?> request;
            try {
                request = queue.take();
            } catch (InterruptedException e) {
                return;
            }
            try {
                request.addMarker("network-queue-take");
                if (request.isCanceled()) continue;
                NetworkResponse networkResponse = network.performRequest(request);
                request.addMarker("network-http-complete");
                Response<?> response = request.parseNetworkResponse(networkResponse);
                request.addMarker("network-parse-complete");
                delivery.postResponse(request, response);
            } catch (VolleyError error) {
                delivery.postError(request, request.parseNetworkError(error));
            } catch (RuntimeException e) {
                delivery.postError(request, new VolleyError(e));
            } finally {
                synchronized (current) {
                    current.remove(request);
                }
            }
        }
    }

    /** Picks the requests that cancelAll cancels. */
    public interface RequestFilter {
        boolean apply(Request<?> request);
    }
}
