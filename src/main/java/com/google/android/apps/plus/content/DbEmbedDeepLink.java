package com.google.android.apps.plus.content;

import android.content.Context;
import android.text.TextUtils;

import java.nio.ByteBuffer;

/**
 * A post's link into an app, as its stored bytes hold it: the name of the app's product, then the
 * label of the button that opens the link, each a short string.
 */
public final class DbEmbedDeepLink extends DbSerializer {
    private String mProductName;
    private String mLabel;

    private DbEmbedDeepLink() {
        super();
    }

    public static DbEmbedDeepLink deserialize(byte[] blob) {
        // A null blob gives a null link rather than an exception.
        if (blob == null) {
            return null;
        }
        ByteBuffer source = ByteBuffer.wrap(blob);
        DbEmbedDeepLink result = new DbEmbedDeepLink();
        result.mProductName = getShortString(source);
        result.mLabel = getShortString(source);
        return result;
    }

    public final String getProductName() {
        return mProductName;
    }

    /** The button's label; without one, the product name stands on the button. */
    public final String getLabelOrDefault(Context context) {
        return TextUtils.isEmpty(mLabel) ? mProductName : mLabel;
    }
}
