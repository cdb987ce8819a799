/*
 * Configures an Apiary request whose body is multipart/related, separated by a fixed boundary.
 */
package com.google.android.apps.plus.network;

import android.content.Context;

import com.google.android.apps.plus.content.EsAccount;

import org.apache.http.util.EncodingUtils;

public final class UploadMultipartHttpRequestConfiguration extends ApiaryHttpRequestConfiguration {
    public UploadMultipartHttpRequestConfiguration(Context context, EsAccount account, String uri, String dataType) {
        // The dataType argument is dropped, and null is passed to the superclass instead.
        super(context, account, uri, null);
    }

    /**
     * These bytes must stay identical to the boundary named in getContentType.
     */
    public static final byte[] DEFAULT_BOUNDARY_BYTES = EncodingUtils.getAsciiBytes("onetwothreefourfivesixseven");

    @Override
    protected final String getContentType() {
        return "multipart/related; boundary=onetwothreefourfivesixseven";
    }
}
