package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.apps.plus.phone.EsIntentRedirector$ResolveTask;
import com.google.android.apps.plus.profile.dasherdisabled.takeoutonlymode.ViewerGoogleMeStatusTask;
import com.google.android.libraries.social.gateway.GatewayActivity;

/**
 * A gateway step for a custom app uri that the app cannot open at once (IntentRouter mode 1): it
 * picks the account that the intent names (its "account_id", else the user's choice), checks the
 * account's status, and then resolves the uri (CallbackDispatcher case 5): a vanity url opens the
 * profile or the post, a signed-in consumer account opens its home, any other account resolves the
 * uri in a background task (EsIntentRedirector$ResolveTask), whose result goes on with proceed. A
 * uri that cannot be resolved goes on with proceed.
 */
public final class ErrorStep implements ActivityBound, LayoutListener {
    public Activity activity;
    public GatewayActivity gateway;
    private GatewayLauncher gatewayLauncher;
    public TaskManager taskManager;
    public CustomAppUri uri;
    /** The chosen account, or null while none is chosen. */
    public AccountDataReader account;
    /** -1 until an account is chosen. */
    public int accountId = -1;

    @Override
    public final void initialize(Activity activity, ComponentRegistrar3 registrar, GatewayActivity gatewayActivity,
            GatewayLauncher gatewayLauncher) {
        this.activity = activity;
        this.gateway = gatewayActivity;
        this.gatewayLauncher = gatewayLauncher;
        uri = IntentRouter.parseCustomAppUri(activity.getIntent(), activity);
        gatewayLauncher.addListener(this);
        taskManager = ComponentRegistry.get(activity, TaskManager.class);
        taskManager.register("viewerGoogleMeStatusTask", new CallbackDispatcher(this, 5));
        // The resolved link goes on to the account's home; a failed resolve goes on with proceed too.
        taskManager.register(EsIntentRedirector$ResolveTask.TAG, result -> {
            if (TaskResult.isFailure(result)) {
                proceed(new Bundle());
            } else {
                proceed(result.getExtras());
            }
        });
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
        AccountStore accountStore = ComponentRegistry.get(activity, AccountStore.class);
        if (newAccountId == -1) {
            account = null;
            new CallbackDispatcher(this, 5).onResult(null);
            return;
        }
        account = accountStore.getAccount(newAccountId);
        taskManager.submit(new ViewerGoogleMeStatusTask(newAccountId, accountStore, activity));
    }

    /**
     * Ends the gateway for a uri that no screen resolves: with an account chosen its home screen
     * opens, with the given extras added; without one the gateway ends unanswered.
     */
    public final void proceed(Bundle extras) {
        if (accountId == -1) {
            gateway.finishWithResult(Activity.RESULT_CANCELED);
            return;
        }
        android.content.Intent intent = GatewayIntents.createIntent(activity, accountId);
        intent.putExtras(extras);
        gateway.startAndFinish(intent);
    }
}
