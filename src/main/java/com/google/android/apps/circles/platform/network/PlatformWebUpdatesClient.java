/*
 * Records the most recent cookie whose name starts with _drt_ as cookies pass through
 * handleCookie, after the base class has handled them. getDoritos sends a request to a fixed
 * endpoint and then returns the stored cookie. The stored cookie is shared by those two methods
 * and guarded by a private lock.
 */
package com.google.android.apps.circles.platform.network;

import android.accounts.Account;
import android.content.Context;

import com.google.android.apps.circles.webupdates.WebUpdatesClient;

import java.io.IOException;

import org.apache.http.cookie.Cookie;

/**
 * A derivation of {@link WebUpdatesClient} that captures the doubleclick _drt_ token.
 */
public class PlatformWebUpdatesClient extends WebUpdatesClient {

    private static final String DORITOS_ENDPOINT = "https://googleads.g.doubleclick.net/pagead/drt/m";
    private Cookie mDoritosCookie;
    private static final String DORITOS_PREFIX = "_drt_";
    private final Object mPlatformLock = new Object();

    public PlatformWebUpdatesClient(Context context, Account account) {
        super(context, account);
        mDoritosCookie = null;
    }

    /** Capture and store the drt token */
    @Override
    public void handleCookie(Cookie cookie) {
        super.handleCookie(cookie);
        synchronized (mPlatformLock) {
            // The null-name check keeps startsWith from throwing. A later match replaces the
            // stored cookie, and cookies that don't match leave it unchanged.
            if (cookie != null && cookie.getName() != null && cookie.getName().startsWith(DORITOS_PREFIX)) {
                mDoritosCookie = cookie;
            }
        }
    }

    /**
     * Get the Doritos token.
     */
    public Cookie getDoritos() throws IOException {
        execute(DORITOS_ENDPOINT, "");
        synchronized (mPlatformLock) {
            // Returns null if no matching cookie has been seen. Otherwise it returns the latest
            // match, which may have come from an earlier request.
            return mDoritosCookie;
        }
    }

}
