/*
 * A gateway step that ends the gateway activity with result code 2 when executed. initialize
 * stores the gateway activity and must run before execute, which reads that field.
 */
package unnamed;

import android.app.Activity;

import com.google.android.libraries.social.gateway.GatewayActivity;

final class FailureGatewayStep implements ActivityBound {
    private GatewayActivity gatewayActivity;

    public FailureGatewayStep() {}

    @Override
    public final void initialize(Activity activity, ComponentRegistrar3 registrar,
                                 GatewayActivity gatewayActivity, GatewayLauncher gatewayLauncher) {
        this.gatewayActivity = gatewayActivity;
    }

    @Override
    public final void execute() {
        this.gatewayActivity.finishWithResult(2);
    }
}
