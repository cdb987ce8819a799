package com.google.android.apps.uploader.googlemobile.masf.protocol;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A request to one of the services behind the mux: the service's URL, the method, the headers and
 * a body of parts, sent as one multipart/related entity.
 */
public class Request {

  /** Told the outcome of a request that the mux sent. */
  public interface Listener {
    void requestCompleted(Request request, Response response);

    void requestFailed(Request request, Exception exception);
  }

  private final String url;
  private String method = "POST";
  private final Map<String, String> connectionProperties = new LinkedHashMap<String, String>();
  private final List<BodyPart> bodyParts = new ArrayList<BodyPart>();
  // the same for every attempt, so that a resumed body goes on where the earlier one stopped
  private static final String BOUNDARY = "masf_body_part_boundary_7c1d";
  private Listener listener;

  public Request(String url) {
    this.url = url;
  }

  public String getUrl() {
    return url;
  }

  public void setMethod(String method) {
    this.method = method;
  }

  public String getMethod() {
    return method;
  }

  public void setConnectionProperty(String key, String value) {
    connectionProperties.put(key.trim(), value.trim());
  }

  public Map<String, String> getConnectionProperties() {
    return Collections.unmodifiableMap(connectionProperties);
  }

  public void addBodyPart(BodyPart part) {
    bodyParts.add(part);
  }

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  public Listener getListener() {
    return listener;
  }

  public String getContentType() {
    return "multipart/related; boundary=" + BOUNDARY;
  }

  /** The length of the whole body, framing included. */
  public long getContentLength() {
    long length = ascii(end()).length;
    for (BodyPart part : bodyParts) {
      length += ascii(start(part)).length + part.getLength() + 2;
    }
    return length;
  }

  /** The length of the parts that come from streams. */
  public long getStreamLength() {
    long length = 0;
    for (BodyPart part : bodyParts) {
      if (part.isStream()) {
        length += part.getLength();
      }
    }
    return length;
  }

  /** Opens the whole body; each stream part is read where it stands. */
  public InputStream openContent() {
    List<InputStream> pieces = new ArrayList<InputStream>();
    for (BodyPart part : bodyParts) {
      pieces.add(new ByteArrayInputStream(ascii(start(part))));
      pieces.add(part.openContent());
      pieces.add(new ByteArrayInputStream(ascii("\r\n")));
    }
    pieces.add(new ByteArrayInputStream(ascii(end())));
    return new SequenceInputStream(Collections.enumeration(pieces));
  }

  /** Hands the parts' streams back once the request is done. */
  public void dispose() {
    for (BodyPart part : bodyParts) {
      part.dispose();
    }
  }

  private String start(BodyPart part) {
    return "--" + BOUNDARY + "\r\n" + part.getHeaders() + "\r\n";
  }

  private String end() {
    return "--" + BOUNDARY + "--\r\n";
  }

  private static byte[] ascii(String text) {
    return text.getBytes(StandardCharsets.UTF_8);
  }
}
