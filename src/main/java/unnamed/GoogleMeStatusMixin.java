/*
 * Activity mixin that starts an interactive sign-in and then loads viewer status for the chosen
 * account. initialize must run first: it stores the activity and gateway, registers this object as
 * a gateway listener, and registers a callback for viewerGoogleMeStatusTask results with the
 * TaskManager. execute builds a login request for the account_id in the launching intent. When the
 * gateway reports an account, onLayoutChanged records it and submits the status task; when it
 * reports none, the gateway finishes with result 0.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.android.apps.plus.profile.dasherdisabled.takeoutonlymode.ViewerGoogleMeStatusTask;
import com.google.android.libraries.social.gateway.GatewayActivity;
import com.google.android.libraries.social.login.impl.InteractiveLoginActivity;

public final class GoogleMeStatusMixin implements ActivityBound, LayoutListener {
    public Activity activity;
    public GatewayActivity gatewayActivity;
    private GatewayLauncher gatewayController;
    /**
     * -1 means no account has been selected yet; onLayoutChanged overwrites it only with an id
     * other than -1.
     */
    public int selectedAccountId = -1;
    private TaskManager statusHost;

    @Override
    public final void execute() {
        Intent intent = this.activity.getIntent();
        GatewayLauncher gatewayLauncher = this.gatewayController;
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setActivityClass(InteractiveLoginActivity.class);
        // A missing account_id extra yields -1, the same no-account value this class checks in
        // onLayoutChanged.
        loginRequest.accountId = intent.getIntExtra("account_id", -1);
        loginRequest.prepare();
        Class<SignInFlowActivity> cls = SignInFlowActivity.class;
        Activity activity = this.activity;
        loginRequest.setTargetClass(cls, MediaHelper.createAccountDialogArgs(activity.getString(2132017550, activity.getString(2132017374)), true));
        gatewayLauncher.launch(loginRequest);
    }

    @Override
    public final void initialize(Activity activity, ComponentRegistrar3 componentRegistrar3, GatewayActivity gatewayActivity, GatewayLauncher gatewayLauncher) {
        this.activity = activity;
        this.gatewayActivity = gatewayActivity;
        gatewayLauncher.addListener(this);
        this.gatewayController = gatewayLauncher;
        this.statusHost = ComponentRegistry.get(activity, TaskManager.class);
        this.statusHost.register("viewerGoogleMeStatusTask", new CallbackDispatcher(this, 10));
    }

    @Override
    public final void onLayoutChanged(boolean z, int i, int i2, int accountId) {
        if (accountId != -1) {
            this.selectedAccountId = accountId;
            new LatencyEvent(83).dispatch(this.activity);
            this.statusHost.submit(new ViewerGoogleMeStatusTask(accountId, ComponentRegistry.get(this.activity, AccountStore.class), this.activity));
            return;
        }
        this.gatewayActivity.finishWithResult(0);
    }
}
