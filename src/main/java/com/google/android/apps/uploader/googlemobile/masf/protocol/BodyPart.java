/*
 * Holds one multipart body part as either text, turned into UTF-8 bytes once, or a stream
 * provider, plus its header lines. Request reads the headers, length and content to frame the
 * part, and calls dispose once the request is done.
 */
package com.google.android.apps.uploader.googlemobile.masf.protocol;

import com.google.android.apps.uploader.googlemobile.masf.InputStreamProvider;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** One part of a request's multipart body: text, or the data of a stream, with its headers. */
public class BodyPart {
  private final String contentType;
  private final byte[] content;
  private final InputStreamProvider stream;
  private final Map<String, String> connectionProperties = new LinkedHashMap<String, String>();

  public BodyPart(String contentType, InputStreamProvider stream) {
    this.contentType = contentType;
    this.content = null;
    this.stream = stream;
  }

  public BodyPart(String contentType, String content) {
    this.contentType = contentType;
    // Stored as bytes so that getLength counts bytes rather than chars; "é" counts as 2.
    this.content = content.getBytes(StandardCharsets.UTF_8);
    this.stream = null;
  }

  public void setConnectionProperty(String key, String value) {
    // Both are trimmed; a key set twice keeps its first place in the headers and takes the last
    // value.
    connectionProperties.put(key.trim(), value.trim());
  }

  /** The part's header lines, each ending in CRLF. */
  String getHeaders() {
    StringBuilder headers = new StringBuilder();
    if (contentType != null) {
      headers.append("Content-Type: ").append(contentType.trim()).append("\r\n");
    }
    for (Map.Entry<String, String> property : connectionProperties.entrySet()) {
      headers.append(property.getKey()).append(": ").append(property.getValue()).append("\r\n");
    }
    return headers.toString();
  }

  boolean isStream() {
    return stream != null;
  }

  long getLength() {
    // Request adds this to its framing for Content-Length, so it must equal what openContent
    // yields.
    return stream != null ? stream.getStreamLength() : content.length;
  }

  InputStream openContent() {
    return stream != null ? stream.getInputStream() : new ByteArrayInputStream(content);
  }

  void dispose() {
    // A text part holds no stream, so it has nothing to release.
    if (stream != null) {
      stream.dispose();
    }
  }
}
