package com.google.android.apps.plus.phone;

import android.content.Context;

import unnamed.CustomAppUri;
import unnamed.RpcTask2;
import unnamed.TaskResult;

/**
 * Resolves, off the main thread, a link into the app that the gateway could not open at once
 * (ErrorStep, for an account that is a managed domain's or a page's, or for none): the result's
 * extras carry the link ("customAppUri") and its kind ("custom_app_uri_type") for the screen that
 * the gateway then opens, the account's home. The ErrorStep hears it under {@link #TAG}.
 */
public final class EsIntentRedirector$ResolveTask extends RpcTask2 {
    public static final String TAG = "ResolveTask";

    private final CustomAppUri uri;
    private final int accountId;

    public EsIntentRedirector$ResolveTask(CustomAppUri uri, int accountId) {
        super(TAG);
        this.uri = uri;
        this.accountId = accountId;
    }

    @Override
    public final TaskResult doInBackground(Context context) {
        // Without an account there is no screen to open the link in.
        if (accountId == -1) {
            return TaskResult.failure();
        }
        TaskResult result = new TaskResult(true);
        result.getExtras().putString("customAppUri", uri.toString());
        result.getExtras().putInt("custom_app_uri_type", uri.type);
        return result;
    }
}
