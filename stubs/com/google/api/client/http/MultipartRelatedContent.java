// Stand-in for com.google.api.client.http.MultipartRelatedContent of the Google HTTP client
// library (outside code): a multipart/related request body (RFC 2387) made of other bodies.
package com.google.api.client.http;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * A multipart/related body whose parts are the given contents, in order; the first part is the
 * root.
 */
public final class MultipartRelatedContent implements HttpContent {

    private static final String BOUNDARY = "END_OF_PART";

    private final HttpContent[] mParts;

    public MultipartRelatedContent(HttpContent firstPart, HttpContent... otherParts) {
        mParts = new HttpContent[otherParts.length + 1];
        mParts[0] = firstPart;
        System.arraycopy(otherParts, 0, mParts, 1, otherParts.length);
    }

    /** Makes this the content of {@code request}. */
    public void forRequest(HttpRequest request) {
        request.setContent(this);
    }

    @Override
    public String getType() {
        return "multipart/related; boundary=\"" + BOUNDARY + "\"";
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        for (HttpContent part : mParts) {
            StringBuilder header = new StringBuilder("--").append(BOUNDARY).append("\r\n");
            if (part.getType() != null) {
                header.append("Content-Type: ").append(part.getType()).append("\r\n");
            }
            header.append("\r\n");
            out.write(header.toString().getBytes(StandardCharsets.UTF_8));
            part.writeTo(out);
            out.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        out.write(("--" + BOUNDARY + "--\r\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }
}
