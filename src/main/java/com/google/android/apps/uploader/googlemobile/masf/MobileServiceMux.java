package com.google.android.apps.uploader.googlemobile.masf;

import com.google.android.apps.uploader.googlemobile.masf.protocol.Request;
import com.google.android.apps.uploader.googlemobile.masf.protocol.Response;
import com.google.android.apps.uploader.googlemobile.masf.services.resume.ResumableHttpRequest;
import com.google.android.apps.uploader.googlemobile.masf.services.resume.ResumableRequest;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import unnamed.ClientFactory;

/**
 * Sends the app's service requests through the mobile service proxy. Each request is an HTTP
 * request to the proxy's path that names the service's URL and method and the client (app, package,
 * platform, distribution channel) in headers. The proxy is reached at the scheme, host and port of
 * the setting {@link ClientFactory#getBaseUrl}, never at the host that the code names.
 *
 * <p>A resumable request first asks the server, with {@code Content-Range: bytes *}/total, how much
 * of the body it holds; then it sends the body from there, a window of chunks per HTTP request
 * with {@code Content-Range: bytes first-last/total}. The server answers 308 with
 * {@code Range: bytes=0-last} (none: nothing held) while it wants more, and its final answer once
 * it has the whole body. Requests run on the calling thread.
 */
public class MobileServiceMux {
  static final int CHUNK_SIZE = 64 * 1024;
  private static final int SC_RESUME_INCOMPLETE = 308;

  private static MobileServiceMux singleton;

  private final String proxyUrl;
  private final String applicationName;
  private final String packageName;
  private final String platformId;
  private final String distributionChannel;

  private MobileServiceMux(String proxyUrl, String applicationName, String packageName,
      String platformId, String distributionChannel) {
    this.proxyUrl = proxyUrl;
    this.applicationName = applicationName;
    this.packageName = packageName;
    this.platformId = platformId;
    this.distributionChannel = distributionChannel;
  }

  public static synchronized void initialize(String proxyUrl, String applicationName,
      String packageName, String platformId, String distributionChannel) {
    singleton = new MobileServiceMux(proxyUrl, applicationName, packageName, platformId,
        distributionChannel);
  }

  public static synchronized MobileServiceMux getSingleton() {
    return singleton;
  }

  public static synchronized void deInitialize() {
    singleton = null;
  }

  /** Sends the request in one piece and tells its listener the outcome. */
  public void submitRequest(Request request) {
    Response response = null;
    Exception failure = null;
    try {
      HttpURLConnection connection = open(request, null, null);
      long length = request.getContentLength();
      connection.setFixedLengthStreamingMode(length);
      InputStream content = request.openContent();
      try {
        OutputStream out = connection.getOutputStream();
        byte[] buffer = new byte[CHUNK_SIZE];
        for (long left = length; left > 0; ) {
          int count = readFully(content, buffer, 0, (int) Math.min(buffer.length, left));
          out.write(buffer, 0, count);
          left -= count;
        }
        out.close();
      } finally {
        content.close();
      }
      response = readResponse(connection);
    } catch (IOException e) {
      failure = e;
    } finally {
      request.dispose();
    }
    Request.Listener listener = request.getListener();
    if (listener != null) {
      if (failure != null) {
        listener.requestFailed(request, failure);
      } else {
        listener.requestCompleted(request, response);
      }
    }
  }

  /** Uploads the request's body from where the server stands and tells its listener the outcome. */
  public void submitResumableRequest(ResumableHttpRequest request) {
    Response response = null;
    Exception failure = null;
    try {
      response = upload(request);
    } catch (IOException e) {
      failure = e;
    } finally {
      request.getHttpRequest().dispose();
    }
    ResumableRequest.Listener listener = request.getListener();
    if (listener != null) {
      if (failure != null) {
        listener.requestFailed(request, failure);
      } else if (response == null) {
        listener.requestCancelled(request);
      } else {
        listener.requestCompleted(request, response);
      }
    }
  }

  public void cancelResumableRequest(ResumableHttpRequest request) {
    request.cancel();
  }

  /** Returns the final response, or null when the request was cancelled. */
  private Response upload(ResumableHttpRequest request) throws IOException {
    Request message = request.getHttpRequest();
    long total = message.getContentLength();
    long streamLength = message.getStreamLength();
    HttpURLConnection connection = open(message, request.getRequestId(), "bytes */" + total);
    connection.setFixedLengthStreamingMode(0);
    connection.getOutputStream().close();
    long offset = serverOffset(connection);
    if (offset < 0) {
      return readResponse(connection);
    }
    long startOffset = offset;
    long startTime = System.currentTimeMillis();
    byte[] window = new byte[CHUNK_SIZE * Math.max(1, request.getMaximumWindowSize())];
    // window[0, filled) holds the body's bytes from windowStart on, read but not yet acknowledged
    long windowStart = 0;
    int filled = 0;
    InputStream content = message.openContent();
    try {
      while (!request.isCancelled()) {
        if (offset >= total || offset < windowStart) {
          throw new IOException("Server offset " + offset + " is outside the data at hand");
        }
        if (offset > windowStart + filled) {
          skipFully(content, offset - windowStart - filled);
          filled = 0;
        } else {
          int kept = (int) (windowStart + filled - offset);
          System.arraycopy(window, filled - kept, window, 0, kept);
          filled = kept;
        }
        windowStart = offset;
        int length = (int) Math.min(window.length, total - offset);
        if (filled < length) {
          filled += readFully(content, window, filled, length - filled);
        }
        connection = open(message, request.getRequestId(),
            "bytes " + offset + "-" + (offset + length - 1) + "/" + total);
        connection.setFixedLengthStreamingMode(length);
        OutputStream out = connection.getOutputStream();
        out.write(window, 0, length);
        out.close();
        long next = serverOffset(connection);
        if (next < 0) {
          return readResponse(connection);
        }
        offset = next;
        ResumableRequest.Listener listener = request.getListener();
        if (listener != null && offset > startOffset) {
          long seconds = (total - offset) * (System.currentTimeMillis() - startTime)
              / (offset - startOffset) / 1000;
          // the part of the stream data that the server holds, in proportion to the whole body
          listener.requestProgress(request, streamLength > 0 ? offset * streamLength / total
              : offset, seconds);
        }
      }
      return null;
    } finally {
      content.close();
    }
  }

  private HttpURLConnection open(Request message, String requestId, String contentRange)
      throws IOException {
    URL base = new URL(ClientFactory.getBaseUrl());
    URL url = new URL(base.getProtocol(), base.getHost(), base.getPort(),
        new URL(proxyUrl).getFile());
    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
    connection.setRequestMethod(message.getMethod());
    connection.setDoOutput(true);
    for (Map.Entry<String, String> property : message.getConnectionProperties().entrySet()) {
      connection.setRequestProperty(property.getKey(), property.getValue());
    }
    connection.setRequestProperty("Content-Type", message.getContentType());
    connection.setRequestProperty("X-Masf-Url", message.getUrl());
    connection.setRequestProperty("X-Masf-Application", applicationName);
    connection.setRequestProperty("X-Masf-Package", packageName);
    connection.setRequestProperty("X-Masf-Platform", platformId);
    connection.setRequestProperty("X-Masf-Distribution", distributionChannel);
    if (requestId != null) {
      connection.setRequestProperty("X-Masf-Request-Id", requestId);
    }
    if (contentRange != null) {
      connection.setRequestProperty("Content-Range", contentRange);
    }
    return connection;
  }

  /** The count of body bytes that the server holds, or -1 when it gave its final answer. */
  private static long serverOffset(HttpURLConnection connection) throws IOException {
    if (connection.getResponseCode() != SC_RESUME_INCOMPLETE) {
      return -1;
    }
    String range = connection.getHeaderField("Range");
    readResponse(connection);
    if (range == null) {
      return 0;
    }
    try {
      return Long.parseLong(range.substring(range.lastIndexOf('-') + 1).trim()) + 1;
    } catch (NumberFormatException e) {
      throw new IOException("Malformed Range header: " + range);
    }
  }

  private static Response readResponse(HttpURLConnection connection) throws IOException {
    int statusCode = connection.getResponseCode();
    InputStream in = statusCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
    ByteArrayOutputStream body = new ByteArrayOutputStream();
    if (in != null) {
      byte[] buffer = new byte[8192];
      for (int count; (count = in.read(buffer)) != -1; ) {
        body.write(buffer, 0, count);
      }
      in.close();
    }
    connection.disconnect();
    return new Response(statusCode, body.toByteArray());
  }

  private static int readFully(InputStream in, byte[] buffer, int offset, int length)
      throws IOException {
    for (int done = 0; done < length; ) {
      int count = in.read(buffer, offset + done, length - done);
      if (count < 0) {
        throw new EOFException("Request data ended before its stated length");
      }
      done += count;
    }
    return length;
  }

  private static void skipFully(InputStream in, long count) throws IOException {
    byte[] buffer = new byte[8192];
    while (count > 0) {
      count -= readFully(in, buffer, 0, (int) Math.min(buffer.length, count));
    }
  }
}
