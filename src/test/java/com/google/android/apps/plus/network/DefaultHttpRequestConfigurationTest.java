/*
 * Checks that DefaultHttpRequestConfiguration puts the device account's webupdates token into each
 * request's Authorization header. Once the token is invalidated, the configuration asks the
 * account manager again and picks up the new token.
 */
package com.google.android.apps.plus.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.google.android.apps.plus.content.EsAccount;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DefaultHttpRequestConfigurationTest {

    @Test
    public void requestsCarryTheAccountsTokenUntilItIsRenewed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Account device = new Account("ann@example.com", "com.google");
        AccountManager accountManager = AccountManager.get(context);
        shadowOf(accountManager).addAccount(device);
        accountManager.setAuthToken(device, "webupdates", "token-1");
        // The name matches the device account whose token the header must carry.
        EsAccount account = new EsAccount("ann@example.com", "42", "Ann", 0L, 0, false, false,
                false, null);

        DefaultHttpRequestConfiguration configuration =
                new DefaultHttpRequestConfiguration(context, account);
        Map<String, String> headers = configuration.getHeaders("https://example.com/");
        // The header value is "GoogleLogin auth=" followed by the token.
        assertEquals("GoogleLogin auth=token-1", headers.get("Authorization"));

        // A refused token is dropped, and the next request asks the account manager again.
        configuration.invalidateAuthToken();
        accountManager.setAuthToken(device, "webupdates", "token-2");
        // Seeing token-2 here shows that the first token was not kept after invalidation.
        assertEquals("GoogleLogin auth=token-2",
                configuration.getHeaders("https://example.com/").get("Authorization"));
    }
}
