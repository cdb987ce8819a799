/*
 * Loads the extras Bundle of the cursor that a content URI query returns, in the background, and
 * keeps the result cached. Each delivered bundle may name a notification URI. The loader watches
 * that URI with a force-load observer, so a change there reloads the data. The observer is moved
 * on each new delivery and dropped on reset.
 */
package com.google.android.apps.plus.content;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.AsyncTaskLoader;
import android.support.v4.content.Loader;

import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.PrintWriter;

public class BundleLoader extends AsyncTaskLoader<Bundle> implements ContentExtras {
    private Bundle mBundle;
    private final Loader<Bundle>.ForceLoadContentObserver mObserver;
    private final Uri mUri;

    public BundleLoader(Context context, Uri uri) {
        super(context);
        if (context == null) {
            throw new NullPointerException();
        } else if (uri == null) {
            throw new NullPointerException();
        } else {
            this.mUri = uri;
            this.mObserver = new ForceLoadContentObserver();
        }
    }

    private ContentResolver getContentResolver() {
        return getContext().getContentResolver();
    }

    public Bundle loadInBackground() {
        Bundle bundle;
        ContentResolver cr = getContentResolver();
        // A null cursor is reported as an error bundle holding a FileNotFoundException named after
        // the URI. A real cursor is closed once its extras are taken.
        Cursor cursor = cr.query(this.mUri, null, null, null, null);
        if (cursor != null) {
            try {
                bundle = cursor.getExtras();
            } finally {
                cursor.close();
            }
        } else {
            bundle = new Bundle();
            bundle.putSerializable("com.google.plus.content.cursor.extra.ERROR", new FileNotFoundException(String.valueOf(this.mUri)));
        }
        return bundle;
    }

    /**
     * The cached bundle is shown at once. A fresh load follows only when nothing is cached or when
     * content changed while the loader was not started.
     */
    protected void onStartLoading() {
        if (this.mBundle != null) {
            deliverResult(this.mBundle);
        }
        if (takeContentChanged() || this.mBundle == null) {
            forceLoad();
        }
    }

    /**
     * The observer is unregistered before the new bundle is taken, so it only ever watches the URI
     * of the latest bundle.
     */
    public void deliverResult(Bundle data) {
        if (this.mBundle != null) {
            getContentResolver().unregisterContentObserver(this.mObserver);
        }
        super.deliverResult(data);
        this.mBundle = data;
        Uri uri = (Uri) this.mBundle.getParcelable("com.google.plus.content.cursor.extra.NOTIFICATION_URI");
        if (uri != null) {
            getContentResolver().registerContentObserver(uri, true, this.mObserver);
        }
    }

    /**
     * On abandon, the error entry is removed from a copy, which leaves the original bundle
     * untouched. That error-free copy then becomes both the cached result and the delivered
     * result.
     */
    protected void onAbandon() {
        super.onAbandon();
        if (this.mBundle != null && this.mBundle.containsKey("com.google.plus.content.cursor.extra.ERROR")) {
            this.mBundle = new Bundle(this.mBundle);
            this.mBundle.remove("com.google.plus.content.cursor.extra.ERROR");
            super.deliverResult(this.mBundle);
        }
    }

    protected void onReset() {
        super.onReset();
        getContentResolver().unregisterContentObserver(this.mObserver);
        this.mBundle = null;
    }

    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
        writer.print(prefix);
        writer.print("mUri=");
        writer.println(this.mUri);
        if (this.mBundle != null) {
            writer.print(prefix);
            writer.print("mBundle=");
            writer.println(this.mBundle);
        }
    }
}
