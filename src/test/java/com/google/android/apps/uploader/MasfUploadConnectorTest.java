/*
 * Tests that a resumable upload through MasfUploadConnector continues from the offset the server
 * already holds after its first attempt is cut off. The local server appends a request's bytes to
 * held only when its Content-Range start equals held.size(), and it keeps at most
 * ACCEPTED_PER_REQUEST bytes of each request. It answers 201 once held reaches the declared total,
 * 503 the first time it holds data while cutOff is set, and 308 with a Range header otherwise. The
 * test runs startUpload twice with the same UploadInfo, and the listener records each outcome in
 * success or failure.
 */
package com.google.android.apps.uploader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Uploads through the MASF connector to a server on this machine that takes only part of each
 * window of chunks, and that cuts the first attempt off after its first bytes.
 */
@RunWith(RobolectricTestRunner.class)
public class MasfUploadConnectorTest {
  /**
   * With 300000 data bytes plus multipart framing, the body needs at least four requests; the
   * first one leaves held at 100000 and is then cut off.
   */
  private static final int ACCEPTED_PER_REQUEST = 100000;

  private HttpServer server;
  private final ByteArrayOutputStream held = new ByteArrayOutputStream();
  /**
   * True only until the first 503 is sent, so only the first upload attempt is cut off.
   */
  private volatile boolean cutOff = true;
  private volatile Headers lastHeaders;
  private volatile String lastPath;

  private UploadInfo success;
  private ApplicationException failure;

  @Before
  public void startServer() throws Exception {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      byte[] body = exchange.getRequestBody().readAllBytes();
      lastHeaders = exchange.getRequestHeaders();
      lastPath = exchange.getRequestURI().getPath();
      String range = lastHeaders.getFirst("Content-Range");
      long total = Long.parseLong(range.substring(range.indexOf('/') + 1));
      // For "bytes 100000-199999/N", substring(6, indexOf('-')) yields 100000; bytes are kept only
      // when that start equals held.size(), so repeated or overlapping ranges are dropped rather
      // than duplicated.
      if (!range.startsWith("bytes */")
          && Long.parseLong(range.substring(6, range.indexOf('-'))) == held.size()) {
        held.write(body, 0, Math.min(body.length, ACCEPTED_PER_REQUEST));
      }
      // Trace: the first request leaves held at 100000, below the total with cutOff set, so the
      // answer is 503; later partial requests get 308; the one that brings held to the total gets
      // 201.
      int status = held.size() == total ? 201 : (cutOff && held.size() > 0) ? 503 : 308;
      if (status == 503) {
        cutOff = false;
      } else if (status == 308 && held.size() > 0) {
        // The Range end is inclusive, so 100000 held bytes are reported as bytes=0-99999; no
        // header is sent while nothing is held.
        exchange.getResponseHeaders().set("Range", "bytes=0-" + (held.size() - 1));
      }
      // A length of -1 sends no response body.
      exchange.sendResponseHeaders(status, -1);
      exchange.close();
    });
    server.start();
    // Ends with a slash; the upload is expected to arrive at the path /m/appreq/mobilevideo
    // beneath it.
    System.setProperty("rpc.base_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
  }

  @After
  public void stopServer() {
    // Undoes the initMasf the test makes, so each test starts without MASF state.
    MasfConfig.deinitMasf();
    System.clearProperty("rpc.base_url");
    server.stop(0);
  }

  @Test
  public void anUploadCutOffGoesOnFromTheOffsetTheServerHolds() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // Must come before startUpload, since the connector uses the MASF configuration.
    MasfConfig.initMasf(context);
    byte[] data = new byte[300000];
    // A fixed seed makes the 300000 bytes the same on every run.
    new Random(7).nextBytes(data);
    // The template carries the multipart part headers and the placeholders the connector fills in;
    // the atom entry part is later expected verbatim in the held body.
    UploadInfo info = new UploadInfo.Builder().account("a@example.com").authTokenType("lh2")
        .dateTaken(new Date(0)).destination("picasa").contentUri(Uri.parse("content://media/1"))
        .mimeType("image/jpeg").fileName("photo.jpg").guid(42).bytesTotal(data.length)
        .url(Uri.parse("http://uploads.example.com/feed"))
        .requestTemplate("Slug: photo.jpg\r\n%=_boundary_line_=&\r\n"
            + "Content-Type: application/atom+xml\r\n\r\n<entry/>\r\n%=_boundary_line_=&\r\n"
            + "Content-Type: image/jpeg\r\n\r\n%=_binary_=&\r\n")
        .build();

    new MasfUploadConnector(context).startUpload(info, new ByteArrayInputStream(data), null,
        false, listener());
    // The 503 must arrive as an application failure, not a success, and the server must hold
    // exactly the first 100000 bytes.
    assertNotNull(failure);
    assertNull(success);
    assertEquals(ACCEPTED_PER_REQUEST, held.size());

    // A new connector with a new stream of the same data but the same UploadInfo, so it must
    // resume rather than start over.
    new MasfUploadConnector(context).startUpload(info, new ByteArrayInputStream(data), null,
        false, listener());
    assertTrue(info == success);
    // ISO-8859-1 maps each byte to one char, so byte sequences can be searched with indexOf.
    String body = new String(held.toByteArray(), StandardCharsets.ISO_8859_1);
    String sent = new String(data, StandardCharsets.ISO_8859_1);
    assertTrue(body.contains("Content-Type: application/atom+xml\r\n\r\n<entry/>\r\n"));
    // The data appears exactly once and not at offset 0, proving that the resumed attempt neither
    // skipped nor re-sent bytes and that multipart headers come before it.
    assertTrue(body.indexOf(sent) > 0 && body.indexOf(sent) == body.lastIndexOf(sent));
    // The shared UploadInfo counts bytes past the first window.
    assertTrue(info.getBytesUploaded() > ACCEPTED_PER_REQUEST);
    // The last request's path and headers must carry the target URL, the slug from the template,
    // and the guid 42.
    assertEquals("/m/appreq/mobilevideo", lastPath);
    assertEquals("http://uploads.example.com/feed", lastHeaders.getFirst("X-Masf-Url"));
    assertEquals("photo.jpg", lastHeaders.getFirst("Slug"));
    assertEquals("42", lastHeaders.getFirst("X-Masf-Request-Id"));
  }

  private UploadConnector.UploadListener listener() {
    return new UploadConnector.UploadListener() {
      @Override public boolean onProgress(UploadInfo info) {
        return true;
      }

      @Override public void onRetry(UploadInfo info) {}

      @Override public void onUploadFailure(UploadInfo info) {}

      @Override public void onSuccess(UploadInfo info, GDataResponse response) {
        success = info;
      }

      @Override public void onApplicationFailure(UploadInfo info, ApplicationException e) {
        failure = e;
      }

      @Override public void onNetworkFailure(UploadInfo info, NetworkException e) {
        // Any network failure fails the test outright instead of being recorded.
        throw new AssertionError(e);
      }

      @Override public void onMediaFileChanged(UploadInfo info,
          GDataUploadConnector.MediaFileChangedException e) {}
    };
  }
}
