/*
 * Fetches the viewer's status for the account picked through a gateway flow. initialize must run
 * first: it stores the activity, gateway and launcher, listens for account changes and registers a
 * callback under the task key. execute then launches a login request, and onLayoutChanged submits
 * a ViewerGoogleMeStatusTask for the new account. Mode 0 adds an AccountRequirement to the
 * request, registers a different callback selector and submits even for account id -1.
 */
package unnamed;

import android.app.Activity;

import com.google.android.apps.plus.profile.dasherdisabled.takeoutonlymode.ViewerGoogleMeStatusTask;
import com.google.android.libraries.social.gateway.GatewayActivity;

public final class GoogleMeStatusHandler implements ActivityBound, LayoutListener {

    public Activity activity;
    public GatewayActivity gatewayActivity;
    private TaskManager taskRunner;
    public final String key;
    private final int mode;
    private GatewayLauncher accountInfo;
    public int accountId;

    /**
     * Uses accountInfo set by initialize; calling this before initialize throws
     * NullPointerException.
     */
    @Override
    public final void execute() {
        switch (mode) {
            case 0: {
                LoginRequest request = new LoginRequest();
                request.setDefaults();
                request.addRequirement(AccountRequirement.class);
                accountInfo.launch(request);
                break;
            }

            default: {
                LoginRequest request = new LoginRequest();
                request.setDefaults();
                accountInfo.launch(request);
                break;
            }

        }
    }

    @Override
    public final void initialize(Activity activity, ComponentRegistrar3 activityArgs, GatewayActivity gatewayActivity, GatewayLauncher accountInfo) {
        switch (mode) {
            case 0:
                this.activity = activity;
                this.gatewayActivity = gatewayActivity;
                accountInfo.addListener(this);
                this.accountInfo = accountInfo;
                taskRunner = ComponentRegistry.get(activity, TaskManager.class);
                taskRunner.register("viewerGoogleMeStatusTask", new CallbackDispatcher(this, 18));
                return;
            default:
                this.activity = activity;
                this.gatewayActivity = gatewayActivity;
                accountInfo.addListener(this);
                this.accountInfo = accountInfo;
                taskRunner = ComponentRegistry.get(activity, TaskManager.class);
                taskRunner.register("viewerGoogleMeStatusTask", new CallbackDispatcher(this, 4));
                return;
        }
    }

    @Override
    public final void onLayoutChanged(boolean changed, int flags, int oldAccountId, int newAccountId) {
        switch (mode) {
            case 0:
                accountId = newAccountId;
                taskRunner.submit(new ViewerGoogleMeStatusTask(newAccountId, ComponentRegistry.get(activity, AccountStore.class), activity));
                return;
            default:
                // In non-zero modes an id of -1 finishes the gateway with result 0 instead of
                // submitting a task; mode 0 has no such check.
                if (newAccountId != -1) {
                    accountId = newAccountId;
                    taskRunner.submit(new ViewerGoogleMeStatusTask(newAccountId, ComponentRegistry.get(activity, AccountStore.class), activity));
                    return;
                }
                gatewayActivity.finishWithResult(0);
                return;
        }
    }

    /**
     * accountId starts at -1 and changes only when onLayoutChanged submits a task.
     */
    public GoogleMeStatusHandler(String key, int mode) {
        this.mode = mode;
        this.accountId = -1;
        this.key = key;
    }
}
