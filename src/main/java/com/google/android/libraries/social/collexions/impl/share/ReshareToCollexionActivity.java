/*
 * Lets the user pick an audience for a collexion, then starts creating a new collexion, reshares a
 * post in the background, or opens a reshare screen. onAttachBinder reads the activity id and
 * quick-collect flag, binds tracing and account handling, and fetches the task manager and
 * factories. onCreate reads the remaining extras, installs or reuses the visibility fragment and
 * registers itself as that fragment's listener. The fragment's callbacks drive the rest, and
 * onTaskFinished closes the activity once the background reshare reports back.
 */
package com.google.android.libraries.social.collexions.impl.share;

import android.support.v4.app.FragmentManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.android.libraries.social.gateway.GatewayActivity;

import unnamed.AccountController2;
import unnamed.AccountHandler;
import unnamed.AccountHandlerImpl;
import unnamed.AccountKey;
import unnamed.ActionSpec;
import unnamed.ActivityLifecycleHelper;
import unnamed.ActivityResultListener;
import unnamed.BinderFragmentActivity;
import unnamed.CollexionReshareRequest;
import unnamed.CollexionVisibilityFragment;
import unnamed.CollexionVisualElements;
import unnamed.ElementTag;
import unnamed.ExperimentChecker;
import unnamed.Experiments;
import unnamed.FragmentViewBinder;
import unnamed.LifecycleHelper;
import unnamed.ReshareIntentFactory;
import unnamed.ReshareResultHandler;
import unnamed.ReshareTaskFactory;
import unnamed.RpcTask2;
import unnamed.TaskCompletionOptions;
import unnamed.TaskListener;
import unnamed.TaskManager;
import unnamed.TaskResult;
import unnamed.TracingHelper;
import unnamed.VisibilityFragmentBuilder;
import unnamed.VisibilityOptionsBuilder;
import unnamed.VisibilityPickerListener;

public final class ReshareToCollexionActivity extends BinderFragmentActivity implements TaskListener, VisibilityPickerListener {
    public AccountHandler account;
    public String activityId;
    private TaskManager taskManager;
    private ReshareTaskFactory taskFactory;
    public ReshareIntentFactory intentFactory;
    private Bundle activityOptions;
    public boolean limited;
    public byte[] promotedPostData;
    public boolean restrictToDomain;
    private CollexionVisibilityFragment visibilityFragment;
    private String aclName;
    private String aclDescription;
    private boolean aclRestrictToDomain;
    private boolean newCollexion;
    public boolean quickCollect;
    private final ActivityResultListener resultCallback = new ReshareResultHandler(this);
    /**
     * Registers resultCallback under the same request code that onCustomAudienceRequested launches
     * with, so the audience picker's result reaches ReshareResultHandler.
     */
    private final FragmentViewBinder gatewayLauncher = new FragmentViewBinder(lifecycle)
            .bindTo(binder)
            .register(2131689527, resultCallback);

    public ReshareToCollexionActivity() {
        // Both helpers are created against lifecycle and are not kept in fields.
        new ActivityLifecycleHelper(this, lifecycle);
        new LifecycleHelper(lifecycle);
    }

    @Override
    protected final void onAttachBinder(Bundle bundle) {
        super.onAttachBinder(bundle);
        taskManager = binder.get(TaskManager.class);
        activityId = getIntent().getStringExtra("activity_id");
        // Without an activity id a new collexion is being created rather than a post reshared.
        newCollexion = TextUtils.isEmpty(activityId);
        quickCollect = getIntent().getBooleanExtra("quick_collect", false);
        // newCollexion is tested first, so an empty activity id with quick_collect true is still
        // traced as NEW_COLLEXION.
        ActionSpec actionRequest = newCollexion
                ? new ActionSpec(CollexionVisualElements.NEW_COLLEXION)
                : quickCollect
                ? new ElementTag(CollexionVisualElements.QUICK_COLLECT, activityId)
                : new ElementTag(CollexionVisualElements.RESHARE, activityId);
        new TracingHelper(actionRequest).bindTo(binder);
        account = new AccountHandlerImpl(this, lifecycle).bindTo(binder);
        intentFactory = binder.get(ReshareIntentFactory.class);
        taskFactory = binder.get(ReshareTaskFactory.class);
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle extras = getIntent().getExtras();
        // Without extras, activityId and quickCollect keep the values read in onAttachBinder, and
        // the other fields keep their defaults.
        if (extras != null) {
            activityId = extras.getString("activity_id");
            activityOptions = extras.getBundle("activity_options");
            promotedPostData = extras.getByteArray("promoted_post_data");
            restrictToDomain = extras.getBoolean("restrict_to_domain");
            limited = extras.getBoolean("is_limited");
            quickCollect = extras.getBoolean("quick_collect", false);
        }
        setContentView(2130968697);
        // Quick collect wins over new collexion for the title, and a plain reshare gets the third
        // title.
        setTitle(quickCollect ? 2131428143 : newCollexion ? 2131428147 : 2131428146);
        FragmentManager fragmentManager = this.fragmentManager;
        visibilityFragment = (CollexionVisibilityFragment) fragmentManager.findFragmentById(2131690059);
        // The fragment is built only when the container is empty, so a recreated activity keeps
        // the existing fragment and its selection.
        if (visibilityFragment == null) {
            boolean newCollexion = this.newCollexion;
            VisibilityOptionsBuilder visibilityBuilder = new VisibilityOptionsBuilder();
            // Limited posts may only go to private or, if allowed, domain-restricted collexions.
            if (!limited) {
                visibilityBuilder.useDefaults();
            } else if (restrictToDomain) {
                visibilityBuilder.args.putBoolean("allowDomain", true);
                visibilityBuilder.args.putBoolean("allowPrivate", true);
            } else {
                visibilityBuilder.args.putBoolean("allowPrivate", true);
            }
            VisibilityFragmentBuilder fragmentBuilder = new VisibilityFragmentBuilder()
                    .setNewCollexion(newCollexion);
            boolean quickCollect = this.quickCollect;
            fragmentBuilder.args.putBoolean("show_quick_collect_header", quickCollect);
            boolean restrictToDomain = this.restrictToDomain;
            fragmentBuilder.args.putBoolean("restrict_to_domain", restrictToDomain);
            Bundle visibilityArgs = visibilityBuilder.args;
            fragmentBuilder.args.putBundle("collexion_visibility_type", visibilityArgs);
            visibilityFragment = fragmentBuilder.build();
            fragmentManager.beginTransaction().add(2131690059,
                    visibilityFragment).commit();
        }
        // Set in both branches, so a reused fragment also reports to this activity instance.
        visibilityFragment.listener = this;
        // If the collexions experiment is off for the account, the activity shows a toast, sets
        // result 0 (RESULT_CANCELED) and finishes. Otherwise it enables ExternalShareActivity with
        // state 1 (enabled) and flag 1 (don't kill the app).
        if (!binder.get(ExperimentChecker.class).isEnabled(Experiments.COLLEXIONS,
                account.getAccountId())) {
            Toast.makeText(this,
                    getString(2131428142), Toast.LENGTH_LONG).show();
            setResult(0);
            finish();
        } else {
            getPackageManager().setComponentEnabledSetting(new ComponentName(this,
                    ExternalShareActivity.class), 1, 1);
        }
    }

    @Override
    public final void onVisibilityConfirmed() {
        // With no fragment, the previously copied selection values are used.
        if (visibilityFragment != null) {
            aclName = visibilityFragment.selectedAclName;
            aclDescription = visibilityFragment.selectedAclDescription;
            aclRestrictToDomain = visibilityFragment.selectedAclDomainRestricted;
        }
        // An empty audience name does nothing, and the activity stays open.
        if (!TextUtils.isEmpty(aclName)) {
            if (newCollexion) {
                // Copies the incoming intent, so all original extras travel to GatewayActivity
                // together with the chosen audience.
                Intent intent = new Intent(getIntent());
                intent.setClass(this, GatewayActivity.class);
                AccountKey aclData = new AccountKey(aclName, aclDescription, aclRestrictToDomain);
                intent.putExtra("extra_acl", new AccountController2(aclData))
                        .putExtra("clear_acl", true)
                        .putExtra("restrict_to_domain", aclRestrictToDomain);
                startActivity(intent);
                finish();
            } else if (quickCollect) {
                // Quick collect reshares in the background; the activity closes once the task reports back.
                AccountKey aclData = new AccountKey(aclName, aclDescription, aclRestrictToDomain);
                AccountController2 acl = new AccountController2(aclData);
                CollexionReshareRequest taskBuilder = new CollexionReshareRequest();
                // Quick collect always sends an empty message.
                taskBuilder.message = "";
                taskBuilder.promotedPostData = promotedPostData;
                taskBuilder.accountId = account.getAccountId();
                taskBuilder.audience = acl;
                taskBuilder.activityId = activityId;
                RpcTask2 task = taskFactory.createTask(this, account.getAccountId(),
                        taskBuilder);
                // onTaskFinished matches this tag to decide when to close.
                task.tag = "collexion_reshare_task";
                taskManager.submit(task);
            } else {
                boolean limited = this.limited;
                AccountController2 acl = new AccountController2(new AccountKey(aclName, aclDescription, aclRestrictToDomain));
                // Passes the activity's restrictToDomain extra, not the domain flag of the chosen
                // audience.
                startActivity(intentFactory.createReshareIntent(account.getAccountId(), activityId, acl, restrictToDomain, limited, quickCollect, promotedPostData));
                finish();
            }
        }
    }

    @Override
    public final void onVisibilityCancelled() {
    }

    @Override
    public final void onAudienceSelected(AccountController2 acl) {
        // Uses the audience handed in rather than the fragment's stored selection.
        startActivity(intentFactory.createReshareIntent(account.getAccountId(), activityId, acl, restrictToDomain, limited, quickCollect, promotedPostData));
        finish();
    }

    @Override
    public final void onCustomAudienceRequested() {
        Intent intent = intentFactory.createAclPickerIntent(false, account.getAccountId(),
                account.getAccount().getBoolean("is_dasher_account"), limited, null);
        // The picker's result comes back through gatewayLauncher to resultCallback.
        gatewayLauncher.startForResult(2131689527, intent);
    }

    @Override
    public final void onTaskFinished(String taskTag, TaskResult taskResult, TaskCompletionOptions taskError) {
        // A null result or another tag leaves the activity open.
        if (taskResult != null && "collexion_reshare_task".equals(taskTag)) {
            finish();
        }
    }
}
