package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.android.apps.plus.profile.dasherdisabled.takeoutonlymode.ViewerGoogleMeStatusTask;
import com.google.android.libraries.social.gateway.GatewayActivity;

/**
 * A gateway step that picks the account that the intent names (its "account_id", else the user's
 * choice) and checks the account's status before it opens the screen for the intent. Mode 0
 * opens the home screen of the account that the intent's gaia id names (CallbackDispatcher case
 * 8), mode 1 the location sharing settings (case 6) and mode 2 the sharebox for a shared link
 * (case 9). With no account chosen the case runs at once and ends the gateway.
 */
public final class AccountStep implements ActivityBound, LayoutListener {
    private static final int[] DISPATCH_CASES = {8, 6, 9};

    private final int mode;
    public Activity activity;
    public GatewayActivity gateway;
    private GatewayLauncher gatewayLauncher;
    private TaskManager taskManager;
    /** -1 until an account is chosen. */
    public int accountId = -1;

    public AccountStep(int mode) {
        this.mode = mode;
    }

    /** The gaia id of the account that the intent names, or null when it names none. */
    public static String getGaiaId(Intent intent) {
        return intent.getStringExtra("gaia_id");
    }

    @Override
    public final void initialize(Activity activity, ComponentRegistrar3 registrar, GatewayActivity gatewayActivity,
            GatewayLauncher gatewayLauncher) {
        this.activity = activity;
        this.gateway = gatewayActivity;
        this.gatewayLauncher = gatewayLauncher;
        gatewayLauncher.addListener(this);
        taskManager = ComponentRegistry.get(activity, TaskManager.class);
        taskManager.register("viewerGoogleMeStatusTask", new CallbackDispatcher(this, DISPATCH_CASES[mode]));
    }

    @Override
    public final void execute() {
        LoginRequest request = new LoginRequest();
        request.accountId = activity.getIntent().getIntExtra("account_id", -1);
        request.prepare();
        gatewayLauncher.launch(request);
    }

    @Override
    public final void onLayoutChanged(boolean changed, int flags, int oldAccountId, int newAccountId) {
        accountId = newAccountId;
        if (newAccountId == -1) {
            new CallbackDispatcher(this, DISPATCH_CASES[mode]).onResult(null);
            return;
        }
        taskManager.submit(new ViewerGoogleMeStatusTask(newAccountId,
                ComponentRegistry.get(activity, AccountStore.class), activity));
    }
}
