// Stand-in for com.google.api.client.http.json.JsonHttpContent of the Google HTTP client library
// (outside code): a request body holding an object written as JSON by a JsonFactory.
package com.google.api.client.http.json;

import com.google.api.client.http.HttpContent;
import com.google.api.client.json.JsonFactory;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Request body of {@code data} written as JSON.
 */
public class JsonHttpContent implements HttpContent {

    private final JsonFactory mJsonFactory;
    private final Object mData;

    public JsonHttpContent(JsonFactory jsonFactory, Object data) {
        mJsonFactory = jsonFactory;
        mData = data;
    }

    @Override
    public String getType() {
        return "application/json; charset=UTF-8";
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        out.write(mJsonFactory.toByteArray(mData));
        out.flush();
    }
}
