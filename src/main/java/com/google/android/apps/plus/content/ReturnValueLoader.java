/*
 * Loads, in the background, the Bundle returned by CallableProvider.call for a content URI, a
 * method name, an optional argument and optional extras, and caches the last result. Starting the
 * loader redelivers the cached bundle at once. It loads again only when nothing is cached or a
 * content change was recorded. No observer is registered here, so only an outside call to
 * onContentChanged records a change.
 */
package com.google.android.apps.plus.content;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.AsyncTaskLoader;

import com.google.android.apps.circles.compatibility.CallableProvider;

import java.io.FileDescriptor;
import java.io.PrintWriter;

class ReturnValueLoader<T> extends AsyncTaskLoader<Bundle> {
    private Bundle mBundle;
    private final Bundle mExtras;
    private final String mMethod;
    private final String mArg;
    private final Uri mUri;

    /**
     * Context, uri and method must be non-null; arg and extras may be null and are passed through
     * as given.
     */
    public ReturnValueLoader(Context context, Uri uri, String method, String arg, Bundle extras) {
        super(context);
        if (context == null) {
            throw new NullPointerException();
        } else if (uri == null) {
            throw new NullPointerException();
        } else if (method == null) {
            throw new NullPointerException();
        } else {
            this.mUri = uri;
            this.mMethod = method;
            this.mArg = arg;
            this.mExtras = extras;
        }
    }

    public Bundle loadInBackground() {
        return CallableProvider.call(getContext().getContentResolver(), this.mUri, this.mMethod, this.mArg, this.mExtras);
    }

    protected void onStartLoading() {
        if (this.mBundle != null) {
            deliverResult(this.mBundle);
        }
        if (takeContentChanged() || this.mBundle == null) {
            forceLoad();
        }
    }

    /**
     * Every delivered bundle, including a null one, replaces the cache that onStartLoading
     * redelivers.
     */
    public void deliverResult(Bundle data) {
        super.deliverResult(data);
        this.mBundle = data;
    }

    /**
     * Optional fields are printed only when set.
     */
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
        writer.print(prefix);
        writer.print("mUri=");
        writer.println(this.mUri);
        writer.print(prefix);
        writer.print("mMethod=");
        writer.println(this.mMethod);
        if (this.mArg != null) {
            writer.print(prefix);
            writer.print("mArg=");
            writer.println(this.mArg);
        }
        if (this.mExtras != null) {
            writer.print(prefix);
            writer.print("mExtras=");
            writer.println(this.mExtras);
        }
        if (this.mBundle != null) {
            writer.print(prefix);
            writer.print("mBundle=");
            writer.println(this.mBundle);
        }
    }
}
