// Stand-in for com.google.api.client.http.HttpResponse of the Google HTTP client library (outside
// code): the response to a request that succeeded.
package com.google.api.client.http;

import java.io.IOException;
import java.io.InputStream;

/**
 * Response of an HTTP request.
 */
public final class HttpResponse {

    private final InputStream mContent;

    HttpResponse(InputStream content) {
        mContent = content;
    }

    /** Returns the body; the caller closes it. */
    public InputStream getContent() {
        return mContent;
    }

    /** Closes the body unread, releasing its connection. */
    public void ignore() throws IOException {
        mContent.close();
    }
}
