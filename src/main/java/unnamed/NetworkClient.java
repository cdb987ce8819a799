package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Sends HTTP requests on its executor and answers with the response's status and headers; the
 * body is not read (the app asks it for a media file's type with a HEAD request).
 */
public final class NetworkClient {
    private final Executor executor;

    public NetworkClient(Executor executor) {
        this.executor = executor;
    }

    /** A future of the NetworkResponse, failed when the request could not be sent. */
    public ListenableFuture send(NetworkRequest request) {
        return FutureUtils2.submit(() -> execute(request), executor);
    }

    private static NetworkResponse execute(NetworkRequest request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            connection.setRequestMethod(request.method);
            int status = connection.getResponseCode();
            HeaderMap headers = new HeaderMap();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                // The status line comes under a null name.
                if (header.getKey() != null) {
                    headers.put(header.getKey().toLowerCase(Locale.ROOT), header.getValue());
                }
            }
            return new NetworkResponse(status, headers);
        } finally {
            connection.disconnect();
        }
    }
}
