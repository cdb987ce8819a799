package unnamed;

import android.content.Context;

/**
 * What a calendar availability service is built with: its settings, the calling app, the account
 * whose calendar view it gives, and the app's context.
 */
public final class AvailabilityServiceConfig {
    public final AvailabilityConfig config;
    public final ClientInfo clientInfo;
    public final UserInfo userInfo;
    public final Context context;

    public AvailabilityServiceConfig(AvailabilityConfig config, ClientInfo clientInfo, UserInfo userInfo, Context context) {
        this.config = config;
        this.clientInfo = clientInfo;
        this.userInfo = userInfo;
        this.context = context;
    }
}
