/*
 * Wraps a StringBuilder's text as a UTF-8 HTTP entity labeled as a URL-encoded form body.
 */
package com.google.android.apps.plus.network;

import java.io.IOException;

import org.apache.http.entity.StringEntity;

public final class StreamBuilder extends StringEntity {
    public StreamBuilder(StringBuilder streamStringBuilder) throws IOException {
        super(streamStringBuilder.toString(), "UTF-8");
        setContentType("application/x-www-form-urlencoded");
    }
}
