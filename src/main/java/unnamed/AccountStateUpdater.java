/*
 * Sends a LoginRequest to a GatewayLauncher when the logger config's maxBatchSize differs from the
 * launcher's count. The launcher comes from the constructor and is replaced by the registry's
 * binding when initialize runs.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class AccountStateUpdater implements Attachable, ContextInitializer {
    private GatewayLauncher accountSettings;

    public final void onAccountUpdated(LoggerConfig loggerConfig) {
        LoginRequest loginRequest = new LoginRequest();
        // Cleared before the id is set, so no earlier field values ride along.
        loginRequest.clear();
        int i = loggerConfig.maxBatchSize;
        loginRequest.id = i;
        // For example, with maxBatchSize 6 and a count of 5, an update carrying id 6 is sent; with
        // both at 5, nothing is sent.
        if (i != this.accountSettings.getCount()) {
            this.accountSettings.update(loginRequest);
        }
    }

    @Override
    public final void initialize(Context context, ComponentRegistry registry, Bundle bundle) {
        this.accountSettings = registry.get(GatewayLauncher.class);
    }

    public AccountStateUpdater(GatewayLauncher accountSettings)  { this.accountSettings = accountSettings; }
}
