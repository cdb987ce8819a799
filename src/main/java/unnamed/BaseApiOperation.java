package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.Map;

/**
 * An HTTP call of an account to one URL: {@link #start} sends it on the calling thread (never the
 * main one) and hands the body to {@link #parseResponse}, which calls {@link #checkSuccess} to
 * refuse a failed response. A failure is kept in {@link #error}, and the call then counts as
 * canceled.
 */
public abstract class BaseApiOperation {
    private static final String TAG = "BaseApiOperation";

    protected final Context context;
    protected final ClientFactory account;
    private final String method;
    private final ApiRequest request;
    private final String url;
    private int responseCode;
    public Exception error;

    protected BaseApiOperation(Context context, ClientFactory account, String method, ApiRequest request, String url) {
        this.context = context;
        this.account = account;
        this.method = method;
        this.request = request;
        this.url = url;
    }

    /** Reads the response body; called for every response that came back. */
    public abstract void parseResponse(ByteBuffer byteBuffer, String contentType) throws IOException;

    public final void start() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if ("POST".equals(method)) {
                connection.setDoOutput(true);
                connection.getOutputStream().close();
            }
            responseCode = connection.getResponseCode();
            InputStream in = responseCode < 400 ? connection.getInputStream() : connection.getErrorStream();
            byte[] body = in == null ? new byte[0] : readAll(in);
            parseResponse(ByteBuffer.wrap(body), connection.getContentType());
        } catch (IOException | RuntimeException e) {
            error = e;
            Log.w(TAG, "Request failed: " + url, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** Throws when the response was not a success (a status other than 2xx). */
    protected final void checkSuccess() throws IOException {
        if (responseCode < 200 || responseCode >= 300) {
            throw new IOException("HTTP " + responseCode);
        }
    }

    /** Whether the call was abandoned: it failed before its response could be read. */
    public final boolean isCanceled() {
        return error != null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
