package unnamed;

import android.content.Context;

import com.google.android.apps.plus.network.AuthData;

import java.util.HashMap;
import java.util.Map;

/** The account that uploads are sent as: gives each upload request its authorization header. */
public final class AccountData implements HeaderProvider {
    /** The token type of the uploads, the photos scope that the app's image requests also use. */
    static final String AUTH_TOKEN_TYPE = "oauth2:https://www.googleapis.com/auth/photos.image.readonly";

    private final Context context;
    private final String accountName;

    public AccountData(Context context, String accountName) {
        this.context = context;
        this.accountName = accountName;
    }

    /** Without an account or a token the request goes out unauthorized, and the server refuses it. */
    @Override
    public final Map getHeaders(String url) {
        Map headers = new HashMap();
        if (accountName != null) {
            try {
                String token = AuthData.getAuthToken(context, accountName, AUTH_TOKEN_TYPE);
                if (token != null) {
                    headers.put("Authorization", "Bearer " + token);
                }
            } catch (Exception e) {
                Uploader.LOGGER.atWarning().withCause(e).log("No auth token for %s", url);
            }
        }
        return headers;
    }
}
