package unnamed;

import android.content.Context;

import com.google.android.apps.plus.network.UserAgent;

import java.util.HashMap;
import java.util.Map;

/** The headers of an API request that an account's operation sends: the app's user agent. */
public final class ApiRequest {
    private final Context context;
    public final int accountId;

    public ApiRequest(Context context, int accountId) {
        this.context = context;
        this.accountId = accountId;
    }

    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("User-Agent", UserAgent.from(context));
        return headers;
    }
}
