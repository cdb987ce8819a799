package unnamed;

import java.nio.ByteBuffer;

/**
 * Hears how a UrlRequest goes, on the executor that the request was built with. Each request ends
 * in exactly one of onSucceeded, onFailed and onCanceled.
 */
public abstract class ResponseHandler {
    /** The server sent a redirect; call followRedirect or cancel on the request. */
    public abstract void onRedirectReceived(UrlRequest request, UrlResponseInfo info, String newLocationUrl) throws Exception;

    /** The headers have come; call read on the request to get the body. */
    public abstract void onResponseStarted(UrlRequest request, UrlResponseInfo info) throws Exception;

    /** buffer holds the bytes read, up to its position; call read again for more. */
    public abstract void onReadCompleted(UrlRequest request, UrlResponseInfo info, ByteBuffer buffer) throws Exception;

    public abstract void onSucceeded(UrlRequest request, UrlResponseInfo info);

    /** info is null when no response came. */
    public abstract void onFailed(UrlRequest request, UrlResponseInfo info, RequestException error);

    public void onCanceled(UrlRequest request, UrlResponseInfo info) {
    }
}
