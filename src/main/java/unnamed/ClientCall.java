package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;

/** One call of an RPC method on a {@link Channel}. */
public final class ClientCall {
  private final String url;
  private final MethodDescriptor method;
  /** Where the call runs, or null for the RPC threads of {@link ClientCalls}. */
  final Executor executor;
  /** The headers sent with the call, or null for none. */
  private final HeaderMap headers;

  ClientCall(String url, MethodDescriptor method, Executor executor, HeaderMap headers) {
    this.url = url;
    this.method = method;
    this.executor = executor;
    this.headers = headers;
  }

  /** Sends the request and returns the server's response; a status other than 200 fails. */
  public GeneratedMessage execute(GeneratedMessage request) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    try {
      connection.setRequestMethod("POST");
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", "application/x-protobuf");
      if (headers != null) {
        for (Object name : headers.keySet()) {
          for (Object value : headers.getValues((String) name)) {
            connection.addRequestProperty((String) name, String.valueOf(value));
          }
        }
      }
      try (OutputStream out = connection.getOutputStream()) {
        out.write(method.requestMarshaller.toBytes(request));
      }
      int status = connection.getResponseCode();
      if (status != HttpURLConnection.HTTP_OK) {
        throw new RpcStatusException(method.fullMethodName + ": HTTP " + status + " " + connection.getResponseMessage(), status);
      }
      ByteArrayOutputStream body = new ByteArrayOutputStream();
      try (InputStream in = connection.getInputStream()) {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
          body.write(buffer, 0, n);
        }
      }
      return method.responseMarshaller.parse(body.toByteArray());
    } finally {
      connection.disconnect();
    }
  }
}
