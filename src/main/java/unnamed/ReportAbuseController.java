/*
 * Handles the result of a report-abuse flow for a fragment. After a submitted report on a post or
 * comment, it queues a HideReportedItemTask for the reported item; when additional_action is 19,
 * it opens a VIEW intent for the report URI. initialize must run before onActivityResult, because
 * it sets the context, account id and TaskManager that method uses. configName and reportedItemId
 * survive recreation through onSaveInstanceState and onCreate.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.plus.external.reportabuse.HideReportedItemTask;

public final class ReportAbuseController implements Attachable, ContextInitializer, SaveStateListener, OnActivityResultListener {
    /**
     * Assigned in the static block; onActivityResult hides items only for this name and
     * COMMENT_CONFIG_NAME.
     */
    public static final String POST_CONFIG_NAME;
    public static final String COMMENT_CONFIG_NAME = "GOOGLE_PLUS_COMMENT_WEB";
    public Context context;
    public ReportAbuseData configProvider;
    public final BaseFragment fragment;
    public String accountName;
    public boolean showUrawAction;
    public String reportedItemId;
    public String configName;

    private int accountId;
    private TaskManager taskRunner;

    static {
        POST_CONFIG_NAME = "GOOGLE_PLUS_POST_WEB";
    }

    /**
     * Hands this controller to the lifecycle registrar passed in; the fragment is only stored.
     */
    public ReportAbuseController(BaseFragment fragment, ComponentRegistrar3 lifecycleRegistrar) {
        this.fragment = fragment;
        lifecycleRegistrar.register(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // On a fresh start the bundle is null and both fields stay unchanged; otherwise the keys
        // match those written in onSaveInstanceState.
        if (bundle != null) {
            this.configName = bundle.getString("report_abuse_config_name");
            this.reportedItemId = bundle.getString("report_abuse_reported_item_id");
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.putString("report_abuse_config_name", this.configName);
        bundle.putString("report_abuse_reported_item_id", this.reportedItemId);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Acts only on request code 100 with RESULT_OK (-1) and a non-null intent. The config name
        // and item id come from the intent extras, not from the saved fields.
        if (requestCode == 100 && resultCode == -1 && intent != null) {
            String configNameExtra = intent.getStringExtra("config_name");
            String reportedItemIdExtra = intent.getStringExtra("reported_item_id");
            if (intent.getBooleanExtra("report_submitted", false)) {
                // config_name must be present here, because equals is called on it; other
                // submitted configs queue nothing.
                if (configNameExtra.equals(ReportAbuseController.COMMENT_CONFIG_NAME) || configNameExtra.equals(ReportAbuseController.POST_CONFIG_NAME)) {
                    HideReportedItemTask task = new HideReportedItemTask(reportedItemIdExtra, this.accountId, configNameExtra);
                    // Uses the accountId and taskRunner that initialize set.
                    this.taskRunner.submit(task);
                }
            } else if (intent.getIntExtra("additional_action", 0) == 19) {
                IntentLauncher.launch(this.context, new Intent("android.intent.action.VIEW", CommonUtils.buildReportUri(configNameExtra, reportedItemIdExtra)));
            }
        }
    }

    /**
     * Pulls the account name, the account id (from getCount), the data provider, the TaskManager
     * and the netz_dg_show_uraw_action flag, which defaults to false, from the component registry.
     */
    @Override
    public final void initialize(Context context, ComponentRegistry componentRegistry, Bundle bundle) {
        this.context = context;
        AccountStateSource accountState = componentRegistry.get(AccountStateSource.class);
        AccountDataReader accountData = accountState.getAccountData();
        this.accountName = accountData.getString2("account_name");
        this.accountId = accountState.getCount();
        this.configProvider = componentRegistry.get(ReportAbuseData.class);
        this.taskRunner = componentRegistry.get(TaskManager.class);
        this.showUrawAction = accountData.getBooleanOrDefault("netz_dg_show_uraw_action", false);
        // Registers a callback under the task name that onActivityResult submits.
        this.taskRunner.register("HideReportedItemTask", new IndexCallback(1));
    }
}
