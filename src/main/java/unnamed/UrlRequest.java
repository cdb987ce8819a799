/*
 * A call to start queues connect on the network executor; connect opens the connection, sends any
 * body, records the status and headers in info, then hands the callback either a redirect, kept in
 * pendingRedirect, or a response start with responseBody ready. The callback answers with
 * followRedirect, which connects again, or with read, repeated until the body ends in onSucceeded.
 * The done flag, read and set only under this object's lock, decides the outcome: whichever of end
 * of body, cancel or failure sets it first posts the one final callback, and queued steps that run
 * later are dropped.
 */
package unnamed;

import android.net.TrafficStats;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

/**
 * One HTTP request of a Transport, over HttpURLConnection. The network work runs on the transport's
 * threads; every callback runs on the request's executor, one at a time, and the request waits for
 * the callback's next call (read, followRedirect, cancel) between steps.
 */
public final class UrlRequest {
    private final Transport transport;
    private final List<Map.Entry<String, String>> headers;
    private final UploadDataProvider body;
    private final Executor bodyExecutor;
    private final boolean disableCache;
    private final int trafficStatsTag;
    private final ResponseHandler callback;
    private final Executor executor;
    /**
     * followRedirect replaces this with the redirect's target, so later connects and error
     * messages use the newest address.
     */
    private String url;
    private String method;
    private HttpURLConnection connection;
    /**
     * Set only by connect before onResponseStarted; a read called earlier finds it null, and the
     * NullPointerException is caught and fails the request.
     */
    private ReadableByteChannel responseBody;
    /**
     * Replaced on each connect, so after a redirect it holds the last hop's status; it is still
     * null in a cancel or failure that comes before the first response.
     */
    private UrlResponseInfo info;
    /**
     * followRedirect takes and clears it, so a second followRedirect for the same redirect throws.
     */
    private String pendingRedirect;
    private boolean started;
    /** Whether the provider has given bytes already, so that a resend must rewind it first. */
    private boolean bodyRead;
    private boolean done;

    UrlRequest(Transport transport, String url, String method, List<Map.Entry<String, String>> headers,
            UploadDataProvider body, Executor bodyExecutor, boolean disableCache, int trafficStatsTag,
            ResponseHandler callback, Executor executor) {
        this.transport = transport;
        this.url = url;
        this.method = method;
        this.headers = new ArrayList<>(headers);
        this.body = body;
        this.bodyExecutor = bodyExecutor;
        this.disableCache = disableCache;
        this.trafficStatsTag = trafficStatsTag;
        this.callback = callback;
        this.executor = executor;
    }

    public final synchronized void start() {
        if (started) {
            throw new IllegalStateException("Request is already started");
        }
        started = true;
        // start is synchronized, so of two racing calls only one gets past the flag and queues a
        // connect.
        transport.networkExecutor.execute(() -> connect(false));
    }

    /** Reads the next bytes of the body into buffer; onReadCompleted or onSucceeded follows. */
    public final void read(ByteBuffer buffer) {
        transport.networkExecutor.execute(() -> {
            try {
                int read = responseBody.read(buffer);
                if (read == -1) {
                    // Checking and setting done under the lock means a cancel racing with the end
                    // of the body produces only one final callback.
                    synchronized (this) {
                        if (done) {
                            return;
                        }
                        done = true;
                    }
                    closeConnection();
                    // Posted directly rather than through deliver, which would drop it now that
                    // done is set; cancel and fail post theirs the same way.
                    executor.execute(() -> callback.onSucceeded(this, info));
                } else {
                    // Counts every chunk, for example three full reads of 8192 bytes bring it to
                    // 24576.
                    info.receivedByteCount += read;
                    deliver(() -> callback.onReadCompleted(this, info, buffer));
                }
            } catch (IOException | RuntimeException e) {
                fail("Failed to read the response", e);
            }
        });
    }

    /** Goes on to the location of the redirect that onRedirectReceived gave. */
    public final void followRedirect() {
        String location;
        // Taking and clearing the target under the lock lets only one caller follow a given
        // redirect.
        synchronized (this) {
            location = pendingRedirect;
            pendingRedirect = null;
        }
        if (location == null) {
            throw new IllegalStateException("No redirect to follow");
        }
        // The status must be read here, before the next connect replaces info.
        int status = info.httpStatusCode;
        closeConnection();
        url = location;
        // As browsers do, a 303, or a 301 or 302 after a POST, is followed with a GET and no body.
        boolean dropBody = status == 303 || (status == 301 || status == 302) && "POST".equals(method);
        if (dropBody) {
            method = "GET";
        }
        transport.networkExecutor.execute(() -> connect(dropBody));
    }

    /** Stops the request; onCanceled follows unless it has ended already. */
    public final void cancel() {
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
        }
        closeConnection();
        executor.execute(() -> callback.onCanceled(this, info));
    }

    public final synchronized boolean isDone() {
        return done;
    }

    private void connect(boolean withoutBody) {
        try {
            // A tag of -1 means none; the tag set on the network thread is cleared in finally so
            // it does not stay on that thread for later work.
            if (trafficStatsTag != -1) {
                TrafficStats.setThreadStatsTag(trafficStatsTag);
            }
            HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
            // A cancel that came while connect waited in the queue is seen here and the new
            // connection is dropped; storing connection under the lock lets a later cancel
            // disconnect it mid-request.
            synchronized (this) {
                if (done) {
                    http.disconnect();
                    return;
                }
                connection = http;
            }
            // Turned off so each 3xx reaches the callback as onRedirectReceived instead of being
            // followed inside HttpURLConnection.
            http.setInstanceFollowRedirects(false);
            http.setUseCaches(!disableCache);
            http.setRequestMethod(method);
            for (Map.Entry<String, String> header : headers) {
                http.addRequestProperty(header.getKey(), header.getValue());
            }
            if (body != null && !withoutBody) {
                sendBody(http);
            }
            int status = http.getResponseCode();
            List<Map.Entry<String, String>> entries = new ArrayList<>();
            for (Map.Entry<String, List<String>> field : http.getHeaderFields().entrySet()) {
                // HttpURLConnection lists the status line under a null key; it is skipped, leaving
                // only named headers.
                if (field.getKey() != null) {
                    for (String value : field.getValue()) {
                        entries.add(UrlResponseInfo.header(field.getKey(), value));
                    }
                }
            }
            UrlResponseInfo response = new UrlResponseInfo(url, status, entries);
            info = response;
            String location = http.getHeaderField("Location");
            // A 3xx without Location, such as a 304, is handled as an ordinary response with a
            // body.
            if (status >= 300 && status < 400 && location != null) {
                String target = new URL(new URL(url), location).toString();
                synchronized (this) {
                    pendingRedirect = target;
                }
                deliver(() -> callback.onRedirectReceived(this, response, target));
                return;
            }
            // getInputStream throws for an error status, so the error stream is used; when it is
            // null an empty stream stands in and the first read reports the end.
            InputStream stream = status >= 400 ? http.getErrorStream() : http.getInputStream();
            responseBody = Channels.newChannel(stream != null ? stream : new java.io.ByteArrayInputStream(new byte[0]));
            deliver(() -> callback.onResponseStarted(this, response));
        } catch (IOException | RuntimeException e) {
            fail("Failed to connect to " + url, e);
        } finally {
            if (trafficStatsTag != -1) {
                TrafficStats.clearThreadStatsTag();
            }
        }
    }

    /** Streams the provider's bytes into the connection, a buffer at a time. */
    private void sendBody(HttpURLConnection http) throws IOException {
        // On a resend after a redirect that keeps the body, the provider must rewind before giving
        // its bytes again.
        if (bodyRead) {
            awaitBody(null, true);
        }
        bodyRead = true;
        long length = body.getLength();
        http.setDoOutput(true);
        // A known length uses fixed-length streaming; a negative one uses chunked mode, where 0
        // asks for the default chunk size.
        if (length >= 0) {
            http.setFixedLengthStreamingMode(length);
        } else {
            http.setChunkedStreamingMode(0);
        }
        ByteBuffer buffer = ByteBuffer.allocate(8192);
        long sent = 0L;
        try (OutputStream out = http.getOutputStream()) {
            // With a known length the loop runs until that many bytes are sent; with none it runs
            // until the provider marks a final chunk.
            while (length < 0 || sent < length) {
                buffer.clear();
                boolean finalChunk = awaitBody(buffer, false);
                buffer.flip();
                int count = buffer.remaining();
                // Without this a provider that stops early would make the loop spin forever; for
                // example length 10000 and an empty fill after 8192 bytes fails with "8192 of
                // 10000".
                if (count == 0 && length >= 0) {
                    throw new IOException("The body ended after " + sent + " of " + length + " bytes");
                }
                out.write(buffer.array(), buffer.arrayOffset() + buffer.position(), count);
                sent += count;
                if (length < 0 && finalChunk) {
                    break;
                }
            }
        }
    }

    /** Asks the provider, on its executor, to fill buffer (or to rewind) and waits for its answer. */
    private boolean awaitBody(ByteBuffer buffer, boolean rewind) throws IOException {
        // The network thread blocks here until the provider calls finish or rewind on the sink, or
        // throws; the one-element arrays carry the answer out of the inner code, and the latch
        // makes their writes visible after await returns.
        CountDownLatch answered = new CountDownLatch(1);
        boolean[] finalChunk = new boolean[1];
        IOException[] error = new IOException[1];
        UploadSink sink = new UploadSink() {
            @Override
            public void finish(boolean last) {
                finalChunk[0] = last;
                answered.countDown();
            }

            @Override
            public void rewind() {
                answered.countDown();
            }
        };
        bodyExecutor.execute(() -> {
            try {
                if (rewind) {
                    body.rewind(sink);
                } else {
                    body.read(sink, buffer);
                }
            } catch (IOException | RuntimeException e) {
                // Runtime errors are wrapped as IOException so connect's handler turns them into a
                // failure.
                error[0] = e instanceof IOException ? (IOException) e : new IOException(e);
                answered.countDown();
            }
        });
        try {
            answered.await();
        } catch (InterruptedException e) {
            // The interrupt flag is restored before the IOException fails the request through
            // connect.
            Thread.currentThread().interrupt();
            throw new IOException("Interrupted while reading the body", e);
        }
        if (error[0] != null) {
            throw error[0];
        }
        return finalChunk[0];
    }

    /** Runs a callback on the executor; a callback that throws fails the request. */
    private void deliver(CallbackStep step) {
        executor.execute(() -> {
            // done is checked when the step runs, not when it is queued, so a step queued before a
            // cancel or failure never reaches the callback.
            synchronized (this) {
                if (done) {
                    return;
                }
            }
            try {
                step.run();
            } catch (Exception e) {
                fail("Exception in the request's callback", e);
            }
        });
    }

    private void fail(String message, Exception cause) {
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
        }
        closeConnection();
        // Only the top exception is checked, so a timeout thrown directly by the connection
        // becomes code 4, while one wrapped by awaitBody gives 0 and a plain RequestException.
        int networkError = networkErrorCode(cause);
        RequestException error = networkError != 0
            ? new HttpStatusException2(message, cause, networkError)
            : new RequestException(message, cause);
        executor.execute(() -> callback.onFailed(this, info, error));
    }

    /** The kind of network failure that cause is (HttpStatusException2's codes); 0 for others. */
    private static int networkErrorCode(Exception cause) {
        if (cause instanceof java.net.UnknownHostException) {
            return 1;
        } else if (cause instanceof java.net.SocketTimeoutException) {
            return 4;
        } else if (cause instanceof java.net.NoRouteToHostException) {
            return 9;
        } else if (cause instanceof java.net.ConnectException) {
            return 7;
        }
        return 0;
    }

    private void closeConnection() {
        HttpURLConnection http;
        // Swapping the field out under the lock means racing calls from cancel and fail disconnect
        // a connection once; the disconnect itself runs outside the lock.
        synchronized (this) {
            http = connection;
            connection = null;
        }
        if (http != null) {
            http.disconnect();
        }
    }

    /**
     * Lets callback steps throw checked exceptions, which Runnable cannot, so deliver can turn
     * them into failures.
     */
    private interface CallbackStep {
        void run() throws Exception;
    }
}
