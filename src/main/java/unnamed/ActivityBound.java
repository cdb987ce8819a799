package unnamed;

import android.app.Activity;

import com.google.android.libraries.social.gateway.GatewayActivity;

/**
 * A step that the gateway activity runs for an intent that one of its routers matched: it is
 * initialized with the activity and its account handler, then executed.
 */
public interface ActivityBound {
    void initialize(Activity activity, ComponentRegistrar3 registrar, GatewayActivity gatewayActivity,
            GatewayLauncher gatewayLauncher);

    void execute();
}
