/*
 * Serializes an object to JSON bytes once, when it is built, and serves those same bytes as a
 * request body: as a length, as a fresh stream over them, or as a direct write.
 */
package com.google.android.apps.plus.network;

import com.google.api.client.json.JsonFactory;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.entity.AbstractHttpEntity;

/**
 * A request body that holds an object written as JSON (UTF-8) by the given factory.
 */
public class JsonHttpEntity extends AbstractHttpEntity {
    private final byte[] content;

    public JsonHttpEntity(JsonFactory jsonFactory, Object data) {
        // Because the bytes are fixed here, the body can be written any number of times, which is
        // why isRepeatable returns true and isStreaming returns false.
        content = jsonFactory.toByteArray(data);
        setContentType("application/json; charset=UTF-8");
    }

    @Override
    public boolean isRepeatable() {
        return true;
    }

    @Override
    public long getContentLength() {
        return content.length;
    }

    @Override
    public InputStream getContent() {
        return new ByteArrayInputStream(content);
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        out.write(content);
        out.flush();
    }

    @Override
    public boolean isStreaming() {
        return false;
    }
}
