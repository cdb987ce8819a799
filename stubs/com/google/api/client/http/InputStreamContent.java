// Stand-in for com.google.api.client.http.InputStreamContent of the Google HTTP client library
// (outside code): a request body read from a stream, which is closed once written.
package com.google.api.client.http;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Request body of the bytes of an input stream, of the given media type.
 */
public class InputStreamContent implements HttpContent {

    private final String mType;
    private final InputStream mInputStream;

    public InputStreamContent(String type, InputStream inputStream) {
        mType = type;
        mInputStream = inputStream;
    }

    @Override
    public String getType() {
        return mType;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        try {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = mInputStream.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            out.flush();
        } finally {
            mInputStream.close();
        }
    }
}
