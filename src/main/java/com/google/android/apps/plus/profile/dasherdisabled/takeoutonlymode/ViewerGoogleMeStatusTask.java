package com.google.android.apps.plus.profile.dasherdisabled.takeoutonlymode;

import android.content.Context;

import unnamed.AccountStore;
import unnamed.ClientBuilder;
import unnamed.ClientFactory;
import unnamed.OperationResult;
import unnamed.RpcTask2;
import unnamed.TaskResult;
import unnamed.ViewerGoogleMeStatusRequest;
import unnamed.ViewerGoogleMeStatusResponse;

/**
 * Asks whether Google+ is turned off for an account, which only the administrator of a managed
 * domain ("is_dasher_account") can do: for such an account the profiles data service's
 * ViewerGoogleMeStatus answers, other accounts have Google+. The result's boolean
 * "viewer_google_me_status" is true when it is turned off; a call that fails leaves it false and
 * the result a failure.
 */
public final class ViewerGoogleMeStatusTask extends RpcTask2 {
    private static final int METHOD_ID = 86321795;

    private final int accountId;
    private final AccountStore accountStore;

    /** The context is the caller's; the task runs with the one that its task manager gives. */
    public ViewerGoogleMeStatusTask(int accountId, AccountStore accountStore, Context context) {
        super("viewerGoogleMeStatusTask");
        this.accountId = accountId;
        this.accountStore = accountStore;
    }

    @Override
    public final TaskResult doInBackground(Context context) {
        if (!accountStore.getAccount(accountId).getBoolean2("is_dasher_account")) {
            TaskResult result = new TaskResult(true);
            result.getExtras().putBoolean("viewer_google_me_status", false);
            return result;
        }
        ClientBuilder clientBuilder = ClientFactory.newBuilder();
        clientBuilder.setAccount(context, accountId);
        OperationResult operation = new OperationResult(context, clientBuilder.build());
        operation.addRequest(ViewerGoogleMeStatusRequest.EXTENSION, ViewerGoogleMeStatusRequest.DEFAULT_INSTANCE,
                METHOD_ID);
        operation.execute();
        boolean disabled = false;
        TaskResult result;
        if (operation.hasError()) {
            operation.logError("viewerGoogleMeStatusOp");
            result = new TaskResult(operation.getErrorCode(), operation.getException(), null);
        } else {
            ViewerGoogleMeStatusResponse response = (ViewerGoogleMeStatusResponse) operation.getResponse(
                    operation.getResponseIndex(METHOD_ID), ViewerGoogleMeStatusResponse.DEFAULT_INSTANCE);
            disabled = response.disabled;
            result = new TaskResult(true);
        }
        result.getExtras().putBoolean("viewer_google_me_status", disabled);
        return result;
    }
}
