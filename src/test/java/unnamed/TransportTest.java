/*
 * Sends a POST body through Transport to an HttpServer bound to 127.0.0.1. The server's /first
 * path answers 307 with a Location of /echo, and /echo sends the body back with status 201 and the
 * request method in a header. The upload provider and the response handler share the callbacks
 * executor. The provider's rewind lets the body be sent a second time after the redirect. The
 * handler follows the redirect, reads the answer in 1000-byte chunks, and counts down the latch on
 * success or failure.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Sends a body through the app's HTTP engine to a server on this machine that first redirects the
 * request (307, so the body must be sent again) and then echoes the body back.
 */
@RunWith(RobolectricTestRunner.class)
public class TransportTest {
  private HttpServer server;
  /**
   * One thread runs both the request callbacks and the upload reads, so they never run at the same
   * time.
   */
  private final ExecutorService callbacks = Executors.newSingleThreadExecutor();

  @Before
  public void startServer() throws Exception {
    // Port 0 lets the system pick a free port; the test reads it back from getAddress when it
    // builds the URL.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    // The body is read in full before the 307 is sent; -1 means the answer has no body.
    server.createContext("/first", exchange -> {
      exchange.getRequestBody().readAllBytes();
      exchange.getResponseHeaders().set("Location", "/echo");
      exchange.sendResponseHeaders(307, -1);
      exchange.close();
    });
    server.createContext("/echo", exchange -> {
      byte[] body = exchange.getRequestBody().readAllBytes();
      // The method is echoed back in a header, so the test can check that the redirect kept POST.
      exchange.getResponseHeaders().set("X-Method", exchange.getRequestMethod());
      exchange.sendResponseHeaders(201, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
  }

  @After
  public void stopServer() {
    // stop(0) closes the server at once, and shutdownNow stops the callback thread.
    server.stop(0);
    callbacks.shutdownNow();
  }

  @Test
  public void aRedirectedPostSendsItsBodyAgainAndReadsTheAnswer() throws Exception {
    // 29 bytes repeated 400 times gives 11,600 bytes, more than one 1000-byte read, so the echo is
    // read in several chunks.
    byte[] sent = "a body longer than one read: ".repeat(400).getBytes(StandardCharsets.UTF_8);
    UploadDataProvider body = new UploadDataProvider() {
      // The read position is kept between read calls and is set back by rewind.
      private int offset;

      @Override
      public long getLength() {
        return sent.length;
      }

      @Override
      public void read(UploadSink sink, ByteBuffer buffer) {
        // Each read copies as much as fits in the buffer or as much as is left, whichever is
        // smaller; the buffer's size decides how many reads are needed.
        int count = Math.min(buffer.remaining(), sent.length - offset);
        buffer.put(sent, offset, count);
        offset += count;
        sink.finish(false);
      }

      @Override
      public void rewind(UploadSink sink) {
        // Starting from zero again sends the whole body to /echo after the redirect.
        offset = 0;
        sink.rewind();
      }
    };
    CountDownLatch done = new CountDownLatch(1);
    ByteArrayOutputStream received = new ByteArrayOutputStream();
    // One-element arrays carry values out of the anonymous handler, since captured locals must be
    // effectively final.
    int[] status = new int[1];
    String[] method = new String[1];
    RequestException[] failure = new RequestException[1];
    ResponseHandler handler = new ResponseHandler() {
      @Override
      public void onRedirectReceived(UrlRequest request, UrlResponseInfo info, String newLocationUrl) {
        request.followRedirect();
      }

      @Override
      public void onResponseStarted(UrlRequest request, UrlResponseInfo info) {
        // Every chunk is read into a buffer of 1000 bytes.
        request.read(ByteBuffer.allocate(1000));
      }

      @Override
      public void onReadCompleted(UrlRequest request, UrlResponseInfo info, ByteBuffer buffer) {
        // flip marks the bytes just written as the ones to copy, and clear makes the whole buffer
        // free again for the next read.
        buffer.flip();
        received.write(buffer.array(), 0, buffer.limit());
        buffer.clear();
        request.read(buffer);
      }

      @Override
      public void onSucceeded(UrlRequest request, UrlResponseInfo info) {
        status[0] = info.httpStatusCode;
        // The header is looked up by the lowercase name "x-method", though the server set it as
        // X-Method.
        method[0] = (String) ((java.util.List) info.getAllHeaders().get("x-method")).get(0);
        done.countDown();
      }

      @Override
      public void onFailed(UrlRequest request, UrlResponseInfo info, RequestException error) {
        failure[0] = error;
        done.countDown();
      }
    };
    // The request goes to /first, so the redirect to /echo is always taken.
    String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/first";
    RequestBuilderImpl builder = (RequestBuilderImpl) new Transport().newRequestBuilder(url, handler, callbacks);
    builder.method = "POST";
    builder.setBody(body, callbacks);
    builder.build().start();

    // If the latch times out, nothing is thrown here; the assertions below then fail on the empty
    // status and method.
    done.await(10, TimeUnit.SECONDS);
    assertNull(failure[0]);
    assertEquals(201, status[0]);
    assertEquals("POST", method[0]);
    // The whole body is compared, so a lost or doubled chunk would show up here.
    assertEquals(new String(sent, StandardCharsets.UTF_8), received.toString("UTF-8"));
  }
}
