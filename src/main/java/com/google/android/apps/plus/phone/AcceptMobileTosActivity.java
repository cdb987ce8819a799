/*
 * Gates a wrapped target intent behind account activation and terms acceptance. On first creation
 * an account that is already activated is forwarded straight to the target. Otherwise an
 * OutOfBoxTask runs, and onTaskFinished either activates and forwards, shows an error dialog, or
 * starts an out-of-box screen as request 1. Accepting the terms reruns the task with a
 * TosAcceptance attached, while declining, or a result other than -1 from request 1, runs
 * CancelActivationTask and closes. A successful request 1 stores the chosen account, which
 * onResume then forwards.
 */
package com.google.android.apps.plus.phone;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import unnamed.AccountActivationResponse;
import unnamed.AccountStatus;
import unnamed.AccountStore;
import unnamed.ActivationErrorDialogs;
import unnamed.ActivationRequest;
import unnamed.AvatarUtils;
import unnamed.CancelActivationTask;
import unnamed.OutOfBoxTask;
import unnamed.Presenter;
import unnamed.PresenterActivity;
import unnamed.RpcTask2;
import unnamed.TaskCompletionOptions;
import unnamed.TaskListener;
import unnamed.TaskResult;
import unnamed.TosAcceptance;
import unnamed.TosListener;

public class AcceptMobileTosActivity
extends PresenterActivity
implements TosListener, TaskListener
{

    /**
     * Task completions from this presenter reach onTaskFinished because the activity registers
     * itself as the listener.
     */
    private Presenter taskRunner = new Presenter(this, presenterId).withListener((TaskListener) this);
    /**
     * Set only after request 1 succeeds; while it is non-null, onResume forwards to the target
     * with it.
     */
    private AccountStatus selectedAccount;

    public AcceptMobileTosActivity() {}

    protected final void onAttachBinder(Bundle bundle) {
        super.onAttachBinder(bundle);
        // Binding itself as TosListener lets components that look up that interface through the
        // binder deliver accept and decline to this activity.
        components.bind(TosListener.class, this);
    }

    protected void onCreate(Bundle bundle) {
        // The class loader is set before super.onCreate so that saved parcelables of this app's
        // classes can be unmarshalled.
        if(bundle != null)
            bundle.setClassLoader(AcceptMobileTosActivity.class.getClassLoader());
        super.onCreate(bundle);
        // Only a fresh start begins the flow, so a recreated activity does not start a second
        // task.
        if(bundle == null) {
            AccountStatus account = getAccountFromIntent();
            if(AccountStore.isActivated(this, account))
                launchTargetWithAccount(account);
            else {
                ActivationRequest request = new ActivationRequest();
                request.flowType = 0;
                runActivationTask(account, request);
            }
        }
    }

    // Starts the wrapped target intent for the given account and closes this screen.
    private void launchTargetWithAccount(AccountStatus account) {
        // The target travels as a Parcelable "intent" extra, and its extras class loader is set so
        // that the copied extras can be read.
        Intent intent = (Intent)getIntent().getParcelableExtra("intent");
        intent.setExtrasClassLoader(AcceptMobileTosActivity.class.getClassLoader());
        Intent targetIntent = new Intent(intent);
        if(intent.getExtras() != null)
            targetIntent.putExtras(intent.getExtras());
        // Added after the copied extras, so any "account_id" already in the target is overridden.
        targetIntent.putExtra("account_id", account.accountId);
        ComponentName target = targetIntent.resolveActivity(getPackageManager());
        // Only a target that resolves to an activity in this app's own package is started; if
        // nothing resolves or the package differs, the screen just finishes.
        if(target == null || !getPackageName().equals(target.getPackageName())) {
            finish();
            return;
        }
        targetIntent.setComponent(target);
        // The four URI permission grant flags are cleared, so the forwarded intent carries none of
        // them.
        targetIntent.setFlags(targetIntent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
        startActivity(targetIntent);
        finish();
    }

    protected void onResume() {
        super.onResume();
        // Activity results are delivered before onResume, so a successful request 1 is forwarded
        // here.
        if(selectedAccount != null)
            launchTargetWithAccount(selectedAccount);
    }

    private void runActivationTask(AccountStatus account, ActivationRequest request) {
        RpcTask2 task = new OutOfBoxTask(this, account, request, false);
        taskRunner.runTask(task);
        // A progress indicator is shown under the task's tag while the task runs.
        taskRunner.progress.show(getString(2131297063), task.tag);
    }

    public final void onTaskFinished(String taskName, TaskResult result, TaskCompletionOptions options) {
        // Default error UI is suppressed, and only OutOfBoxTask completions are handled.
        options.showDefaultError = false;
        if(!"OutOfBoxTask".equals(taskName))
            return;
        AccountActivationResponse response = null;
        if(result != null)
            response = (AccountActivationResponse)result.getExtras().getParcelable("account_activation_response");
        // A missing result or response closes the screen without forwarding.
        if(response == null) {
            finish();
        } else
        if(response.outOfBoxResponse == null || AvatarUtils.isEmpty(response.outOfBoxResponse.getView().getFieldList())) {
            AccountStore.setActiveAccount(this, response.account);
            launchTargetWithAccount(response.account);
        } else
        if(ActivationErrorDialogs.shouldShow(response.outOfBoxResponse)) {
            ActivationErrorDialogs.show(this, response.outOfBoxResponse);
        } else {
            // Otherwise the out-of-box screen is launched as request 1 and answered in
            // onActivityResult.
            Intent intent = AvatarUtils.createOutOfBoxIntent(this, response, 0x80000000, 14, true);
            startActivityForResult(intent, 1);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch(requestCode) {
        case 1:
            // On -1 the account named by the returned "account_id" becomes active, and forwarding
            // waits for onResume.
            if(resultCode == -1) {
                AccountStatus account = AccountStore.getAccount(this, data.getIntExtra("account_id", -1));
                AccountStore.setActiveAccount(this, account);
                selectedAccount = account;
            } else {
                // Any other result cancels activation for the intent's account and closes.
                taskRunner.runTask(new CancelActivationTask(this, getAccountFromIntent()));
                finish();
            }
            break;

        default:
            super.onActivityResult(requestCode, resultCode, data);
            break;
        }
    }

    public final void onTosAccepted() {
        ActivationRequest request = new ActivationRequest();
        request.tosAcceptance = new TosAcceptance();
        request.tosAcceptance.status = 2;
        runActivationTask(getAccountFromIntent(), request);
    }

    public final void onTosDeclined() {
        taskRunner.runTask(new CancelActivationTask(this, getAccountFromIntent()));
        finish();
    }

    private AccountStatus getAccountFromIntent() {
        // Looks the account up again from the intent's "account_id" extra on each call, using -1
        // when the extra is absent.
        return AccountStore.getAccount(this, getIntent().getIntExtra("account_id", -1));
    }
}
