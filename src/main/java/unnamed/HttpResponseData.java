package unnamed;

import java.io.InputStream;

/** The answer to an HTTP request: its status code, its headers (lower-case names) and its body. */
public final class HttpResponseData {
  public final int statusCode;
  public final HeaderMap headers;
  public final InputStream body;

  public HttpResponseData(int statusCode, HeaderMap headers, InputStream body) {
    this.statusCode = statusCode;
    this.headers = headers;
    this.body = body;
  }
}
