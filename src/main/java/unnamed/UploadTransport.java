package unnamed;

/** Makes the HTTP requests of uploads: a request to url with the method, headers and body. */
public interface UploadTransport {
    RequestTask newRequest(String url, String method, HeaderMap headers, BodySource body);
}
