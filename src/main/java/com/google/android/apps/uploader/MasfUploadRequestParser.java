/*
 * Builds a POST ResumableHttpRequest from a text template. The template is split on the boundary
 * marker: the first piece holds connection headers, and each later piece becomes one body part.
 * Each part is split at its first blank line into headers and an entity. An entity equal to the
 * binary marker is replaced by the caller's stream; any other entity is sent as trimmed text.
 */
package com.google.android.apps.uploader;

import android.net.Uri;

import com.google.android.apps.uploader.googlemobile.masf.InputStreamProvider;
import com.google.android.apps.uploader.googlemobile.masf.protocol.BodyPart;
import com.google.android.apps.uploader.googlemobile.masf.services.resume.ResumableHttpRequest;

import java.util.HashMap;

public class MasfUploadRequestParser {

  private static final String EMPTY_LINE = "\r\n\r\n";
  
  private static final String CONTENT_TYPE_KEY = "Content-Type";

  public ResumableHttpRequest createUploadRequest(Uri url, String requestTemplate, InputStreamProvider stream) {
    ResumableHttpRequest req = new ResumableHttpRequest(url.toString());
    req.setMethod("POST");
    // Example: a template containing two boundary markers yields three pieces, the headers
    // followed by two body parts.
    String[] bodyPartseStrings = requestTemplate.split("%=_boundary_line_=&");
    HashMap<String,String> headers = UploadIntentConstants.parseHeaders(bodyPartseStrings[0]);
    for (String key : headers.keySet()) {
      String value = headers.get(key);
      req.setConnectionProperty(key, value);
    }
    for (int i = 1; i < bodyPartseStrings.length; i++) {
      req.addBodyPart(parseBodyPart(bodyPartseStrings[i], stream));
    }
    return req;
  }

  private BodyPart parseBodyPart(String bodyPart, InputStreamProvider stream) {
    // Each part needs a CRLF blank line between its headers and entity; Content-Type goes to the
    // BodyPart constructor and every other header becomes a property of the part.
    int emptyLineIndex = bodyPart.indexOf(EMPTY_LINE);
    String headersString = bodyPart.substring(0, emptyLineIndex);
    String entityString = bodyPart.substring(emptyLineIndex + EMPTY_LINE.length()).trim();
    HashMap<String,String> headers = UploadIntentConstants.parseHeaders(headersString);
    String plusContentType = headers.get(CONTENT_TYPE_KEY);
    BodyPart part;
    if ("%=_binary_=&".equals(entityString)) {
      part = new BodyPart(plusContentType, stream);
    } else {
      part = new BodyPart(plusContentType, entityString);
    }
    for (String key : headers.keySet()) {
      if (!CONTENT_TYPE_KEY.equals(key)) {
        String value = headers.get(key);
        part.setConnectionProperty(key, value);
      }
    }
    return part;
  }
}
