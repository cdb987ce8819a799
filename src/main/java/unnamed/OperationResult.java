package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * A batch of requests sent to the server in one HTTP POST to "batch" under the client's base URL.
 * Each request goes under its id: the body holds, for each one, the id, the length and the
 * message's bytes (as big-endian ints). The answer holds, for each request, the id, a status (0
 * when it worked, else the request's error code), the length and the response's bytes.
 */
public class OperationResult {
  private static final int HTTP_OK = 200;

  public final Context context;
  public final ClientFactory client;
  private final List<Integer> requestIds = new ArrayList<>();
  private final List<GeneratedMessage> requests = new ArrayList<>();
  private final List<Integer> responseIds = new ArrayList<>();
  private final List<Integer> responseStatuses = new ArrayList<>();
  private final List<byte[]> responses = new ArrayList<>();
  private int statusCode;
  private Exception exception;

  public OperationResult(Context context, ClientFactory client) {
    this.context = context;
    this.client = client;
  }

  /**
   * Adds a request under the id of the method that answers it, the id that reads its answer back.
   * The request's extension is not needed on the wire: the id names the method.
   */
  public final void addRequest(Descriptor extension, GeneratedMessage request, int id) {
    requestIds.add(id);
    requests.add(request);
  }

  /** Sends the requests and reads the answers; a failure is kept for {@link #getException}. */
  public final void execute() {
    responseIds.clear();
    responseStatuses.clear();
    responses.clear();
    exception = null;
    statusCode = 0;
    HttpURLConnection connection = null;
    try {
      connection = (HttpURLConnection) new URL(ClientFactory.getBaseUrl() + "batch").openConnection();
      connection.setRequestMethod("POST");
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", "application/octet-stream");
      // The batch is the account's: it carries the account's token for the RPCs' scope, as the
      // device gives it, and goes without one when the device has none.
      AccountStore accounts = ComponentRegistry.get(context, AccountStore.class);
      if (accounts.isAccountPresent(client.accountId)) {
        try {
          connection.setRequestProperty("Authorization", "Bearer " + new AuthTokenManager().forScope((String) new ModuleProvider2(14).get())
              .fetch(context, accounts.getAccount(client.accountId).getString("account_name")).token);
        } catch (GoogleAuthException | IOException e) {
          Log.w("OperationResult", "No token for the account: " + e.getMessage());
        }
      }
      try (OutputStream out = connection.getOutputStream()) {
        out.write(encodeRequests());
      }
      statusCode = connection.getResponseCode();
      if (statusCode != HTTP_OK) {
        exception = new IOException("HTTP " + statusCode + " " + connection.getResponseMessage());
        return;
      }
      try (InputStream in = connection.getInputStream()) {
        decodeResponses(in);
      }
    } catch (IOException e) {
      exception = e;
    } finally {
      if (connection != null) {
        connection.disconnect();
      }
    }
  }

  final byte[] encodeRequests() throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(bytes);
    for (int i = 0; i < requests.size(); i++) {
      byte[] message = requests.get(i).toByteArray();
      out.writeInt(requestIds.get(i));
      out.writeInt(message.length);
      out.write(message);
    }
    return bytes.toByteArray();
  }

  final void decodeResponses(InputStream stream) throws IOException {
    DataInputStream in = new DataInputStream(stream);
    while (true) {
      int id;
      try {
        id = in.readInt();
      } catch (java.io.EOFException end) {
        return;
      }
      int status = in.readInt();
      byte[] message = new byte[in.readInt()];
      in.readFully(message);
      responseIds.add(id);
      responseStatuses.add(status);
      responses.add(message);
    }
  }

  /** The position of the answer to the request of that id, or -1 when there is none. */
  public final int getResponseIndex(int id) {
    return responseIds.indexOf(id);
  }

  /** The answer at the index, read as the message of the given extension. */
  public final GeneratedMessage getResponse(int index, Descriptor extension) {
    return getResponse(index, extension.messageDefaultInstance);
  }

  /** The answer at the index, read as the type of the given default instance. */
  public final GeneratedMessage getResponse(int index, GeneratedMessage defaultInstance) {
    Preconditions.checkState(!hasError(index), "Response contains error.");
    return GeneratedMessage.parseFrom(defaultInstance, responses.get(index), ExtensionRegistry.getInstance());
  }

  /** The answer at the index, read by the parser of its type. */
  public final GeneratedMessage getResponse(int index, MessageParser parser) {
    Preconditions.checkState(!hasError(index), "Response contains error.");
    return parser.parseFrom(responses.get(index), ExtensionRegistry.getInstance());
  }

  public final boolean hasError() {
    if (exception != null || statusCode != HTTP_OK) {
      return true;
    }
    for (int status : responseStatuses) {
      if (status != 0) {
        return true;
      }
    }
    return responses.size() < requests.size();
  }

  /** Whether the answer at the index is missing or an error. */
  public final boolean hasError(int index) {
    return index < 0 || index >= responses.size() || responseStatuses.get(index) != 0;
  }

  /** The HTTP status, or the first request's error code when the batch came back but one failed. */
  public final int getErrorCode() {
    if (statusCode == HTTP_OK) {
      for (int status : responseStatuses) {
        if (status != 0) {
          return status;
        }
      }
    }
    return statusCode;
  }

  public final Exception getException() {
    if (exception == null && hasError()) {
      return new IOException("Operation failed with code " + getErrorCode());
    }
    return exception;
  }

  /** 0 before it is sent, 1 once the server answered, 2 when it failed without an answer. */
  public final int getStatus() {
    if (exception != null || (statusCode != 0 && statusCode != HTTP_OK)) {
      return 2;
    }
    return statusCode == HTTP_OK ? 1 : 0;
  }

  /**
   * The details of the first failed request: its answer read as the container of the given
   * extension, and that extension's value of the given type; null when no request failed or the
   * answer has no such extension.
   */
  public final GeneratedMessage getErrorDetails(GeneratedMessage type, Descriptor extension) {
    for (int i = 0; i < responses.size(); i++) {
      if (responseStatuses.get(i) != 0) {
        ExtensionRegistry registry = new ExtensionRegistry(ExtensionRegistry.getInstance());
        registry.add(extension);
        GeneratedMessage container = GeneratedMessage.parseFrom(extension.containingType, responses.get(i), registry);
        if (container instanceof AbstractProto && ((AbstractProto) container).hasExtension(extension)) {
          return (GeneratedMessage) ((AbstractProto) container).getExtensionValue(extension);
        }
        return null;
      }
    }
    return null;
  }

  /**
   * The details of the failed request at the index, read as getErrorDetails reads them; null when
   * that request did not fail or its answer has no such extension.
   */
  public final GeneratedMessage getErrorDetails(int index, GeneratedMessage type, Descriptor extension) {
    if (index < 0 || index >= responses.size() || responseStatuses.get(index) == 0) {
      return null;
    }
    ExtensionRegistry registry = new ExtensionRegistry(ExtensionRegistry.getInstance());
    registry.add(extension);
    GeneratedMessage container = GeneratedMessage.parseFrom(extension.containingType, responses.get(index), registry);
    if (container instanceof AbstractProto && ((AbstractProto) container).hasExtension(extension)) {
      return (GeneratedMessage) ((AbstractProto) container).getExtensionValue(extension);
    }
    return null;
  }

  /** Logs a failure under the operation's name; does nothing while there is none. */
  public final void logError(String name) {
    if (exception != null || (statusCode != 0 && hasError())) {
      Log.w(name, "Operation failed with code " + getErrorCode(), exception);
    }
  }
}
