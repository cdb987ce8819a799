/*
 * Builds auth headers for an image request. It chooses an OAuth scope from the URL kind, requires
 * the account to be present and logged in, fetches a token for the account name, and returns
 * Authorization and X-Auth-Time headers. Every failure returns EmptyMap.INSTANCE, so the request
 * is sent without credentials. All failures except an empty account name also log a warning.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Map;

public final class PlusImageHeaderProvider implements ImageHeaderProvider {
    private static final Logger2 LOGGER = Logger2.forName("com/google/android/apps/plus/network/PlusImageHeaderProvider");

    @Override
    public final Map getHeaders(Context context, int accountId, String url) {
        String authString;

        // Account URIs get the photos read-only scope. Other URLs must pass isChartImageUrl and
        // get the communities read-only scope, and anything else, null included, is refused.
        if (AppContextHolder.isAccountUri(url)) {
            authString = "oauth2:https://www.googleapis.com/auth/photos.image.readonly";
        } else {
            int urlTypeFlags = MediaUrlMatcher.defaultFlags;
            if (url == null || !MediaUrlMatcher.isChartImageUrl(Uri.parse(url))) {
                LOGGER.atWarning().withInjectedLogSite("com/google/android/apps/plus/network/PlusImageHeaderProvider", "getHeaders", 50, "PlusImageHeaderProvider.java").log("Not a valid plus image url, not going to send auth tokens!");
                return EmptyMap.INSTANCE;
            }
            authString = "oauth2:https://www.googleapis.com/auth/plus.communities.readonly";
        }

        AccountStore accountManager = ComponentRegistry.get(context, AccountStore.class);
        // Both presence and login are required, and getAccount is called only after this check has
        // passed.
        if (!accountManager.isAccountPresent(accountId) || !accountManager.isAccountLoggedIn(accountId)) {
            LOGGER.atWarning().withInjectedLogSite("com/google/android/apps/plus/network/PlusImageHeaderProvider", "getHeaders", 56, "PlusImageHeaderProvider.java").log("Account is not valid!");
            return EmptyMap.INSTANCE;
        }

        String accountName = accountManager.getAccount(accountId).getString("account_name");
        String authToken = null;
        long expiresAt = 0;
        // Without an account name no token can be requested, so this returns without logging.
        if (TextUtils.isEmpty(accountName)) {
            return EmptyMap.INSTANCE;
        }
        try {
            AuthTokenManager authTokenManager = ComponentRegistry.get(context, AuthTokenManager.class);
            AuthToken authToken2 = authTokenManager.forScope(authString).fetch(context, accountName);
            authToken = authToken2.token;
            expiresAt = authToken2.expiresAt;
        } catch (GoogleAuthException | IOException e) {
            // A token failure records a GmsFailureEvent for the account name, with 27, before
            // giving up.
            GmsFailureEvent gmsFailureEvent = new GmsFailureEvent(accountName, 27);
            EventLogger eventLogger = ComponentRegistry.get(context, EventLogger.class);
            eventLogger.log(context, gmsFailureEvent);
            LOGGER.atWarning().withInjectedLogSite("com/google/android/apps/plus/network/PlusImageHeaderProvider", "getHeaders", 77, "PlusImageHeaderProvider.java").log("Failed to generate headers for PlusImageHeaderProvider, cannot obtain authentication token");
            return EmptyMap.INSTANCE;
        }

        String expStr = Long.toString(expiresAt);
        // For example, token abc expiring at 1700 gives Authorization "Bearer abc" and X-Auth-Time
        // "1700".
        return ImmutableMap.of("Authorization", "Bearer ".concat(authToken), "X-Auth-Time", expStr);
    }
}
