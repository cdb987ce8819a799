/*
 * Downloads the favicon for one domain and stores its bytes for the account through EsPeopleData.
 * The domain is URL-encoded into a fixed GET query. The response handler does not read the passed
 * stream; it takes the bytes held by the ByteArrayOutputStream given to the superclass
 * constructor. If copying those bytes runs out of memory, the failure is logged with the byte
 * count and rethrown as a ProtocolException.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.network.HttpOperation;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Fetches a favicon for a domain from the Google S2 favicon service.
 */
public class GetFaviconOperation extends HttpOperation {

    /**
     * Kept as given, before encoding, so the stored favicon is keyed by the same domain string the
     * caller passed.
     */
    private final String mDomain;

    public GetFaviconOperation(Context context, EsAccount account, String domain, Intent intent,
            HttpOperation.OperationListener listener) {
        // Uri.encode keeps characters such as '&' or '=' in the domain from breaking the query
        // string. The 15000 passed with it is only the starting capacity of the byte buffer, which
        // grows if the icon is larger.
        super(context, "GET",
            "http://www.google.com/s2/u/0/favicons?domain=" + Uri.encode(domain),
            account, new ByteArrayOutputStream(15000), intent, listener);
        mDomain = domain;
    }

    @Override
    protected void onHttpHandleContentFromStream(InputStream in, String contentType)
            throws IOException {
        onStartResultProcessing();

        // The cast holds because the constructor always hands the superclass a
        // ByteArrayOutputStream.
        ByteArrayOutputStream out = (ByteArrayOutputStream) getOutputStream();
        try {
            // toByteArray copies the whole buffer, so an oversized download can fail here. The
            // catch below turns that into an exception the operation can report.
            EsPeopleData.insertFavicon(mContext, mAccount, mDomain, out.toByteArray());
        } catch (OutOfMemoryError e) {
            Log.w("HttpTransaction", "GetFaviconOperation OutOfMemoryError on favicon bytes: "
                    + out.size(), e);
            throw new ProtocolException("Cannot handle downloaded favicon");
        }
    }
}
