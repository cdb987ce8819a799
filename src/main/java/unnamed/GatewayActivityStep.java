/*
 * A gateway step that shows an error on the gateway activity, taking the message from a string
 * resource read through the host activity. initialize stores both activities and must run before
 * execute, which reads them.
 */
package unnamed;

import android.app.Activity;

import com.google.android.libraries.social.gateway.GatewayActivity;

public final class GatewayActivityStep implements ActivityBound {
    private Activity activity;
    private GatewayActivity gatewayActivity;

    @Override
    public final void execute() {
        this.gatewayActivity.showError(this.activity.getString(R.string._unable_to_set_up_account));
    }

    @Override
    public final void initialize(Activity activity, ComponentRegistrar3 registrar,
                                 GatewayActivity gatewayActivity, GatewayLauncher gatewayLauncher) {
        this.activity = activity;
        this.gatewayActivity = gatewayActivity;
    }
}
