package com.google.android.libraries.social.gateway;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import unnamed.AccountFlowStarter;
import unnamed.AccountStateSource;
import unnamed.AccountStore;
import unnamed.ActivityBound;
import unnamed.BaseActivity3;
import unnamed.ComponentHolder;
import unnamed.GatewayLauncher;
import unnamed.IntentRouterFactory;
import unnamed.RedirectListener;
import unnamed.TaskManager;

/**
 * The entry for intents from outside the app (links, notifications, shares, settings): each
 * IntentRouterFactory bound in the registry is asked in turn for the step that handles the
 * intent, and the first step given is handed this activity and its account handler and run. The
 * step picks an account and opens the screen for the intent through startAndFinish, or ends the
 * gateway with a result code. An intent that no router takes ends it at once. The gateway is its
 * own component: it hears of a link that sends the user to the home screen instead.
 */
public class GatewayActivity extends BaseActivity3 implements ComponentHolder, RedirectListener {
    private GatewayLauncher gatewayLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        gatewayLauncher = new GatewayLauncher(this, lifecycle, binder.get(AccountStore.class),
                new AccountFlowStarter());
        binder.bind(GatewayLauncher.class, gatewayLauncher);
        binder.bind(AccountStateSource.class, gatewayLauncher);
        // The steps run their checks as tasks of the gateway.
        binder.bind(TaskManager.class, new TaskManager(this, lifecycle));
        super.onCreate(savedInstanceState);
        ActivityBound step = null;
        for (Object router : binder.getAll(IntentRouterFactory.class)) {
            step = ((IntentRouterFactory) router).routeIntent(getIntent());
            if (step != null) {
                break;
            }
        }
        if (step == null) {
            finish();
            return;
        }
        step.initialize(this, lifecycle, this, gatewayLauncher);
        // A restored gateway waits for the result of the flow that its step started before.
        if (savedInstanceState == null) {
            step.execute();
        }
    }

    /** Opens the screen that the intent names, in place of the gateway. */
    public final void startAndFinish(Intent intent) {
        startActivity(intent);
        finish();
    }

    public final void finishWithResult(int resultCode) {
        setResult(resultCode);
        finish();
    }

    @Override
    public final Object generatedComponent() {
        return this;
    }

    @Override
    public final void onRedirect() {
        Log.i("GatewayActivity", "No screen of its own for " + getIntent().getData() + ": the home screen opens");
    }

    public final void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        finish();
    }
}
