package com.google.android.apps.plus.external.reportabuse;

import android.content.Context;
import android.os.Bundle;

import unnamed.RpcTask2;
import unnamed.TaskResult;

/**
 * Hides a post or comment that the user reported: the item's id is kept, with the report's config
 * name, among the account's hidden reported items (preferences "hidden_reported_items_" + the
 * account id).
 */
public final class HideReportedItemTask extends RpcTask2 {
    private final String reportedItemId;
    private final int accountId;
    private final String configName;

    public HideReportedItemTask(String reportedItemId, int accountId, String configName) {
        super("HideReportedItemTask");
        this.reportedItemId = reportedItemId;
        this.accountId = accountId;
        this.configName = configName;
    }

    @Override
    public final TaskResult doInBackground(Context context) {
        if (reportedItemId == null) {
            return new TaskResult(false);
        }
        context.getSharedPreferences("hidden_reported_items_" + accountId, Context.MODE_PRIVATE)
                .edit()
                .putString(reportedItemId, configName)
                .commit();
        TaskResult result = new TaskResult(true);
        Bundle extras = result.getExtras();
        extras.putString("reported_item_id", reportedItemId);
        return result;
    }
}
