package com.google.android.apps.plus.content;

import android.content.Context;

/**
 * The account's record of its network use: each request made (network_data_transactions) and
 * the totals per kind of request (network_data_stats).
 */
public final class EsNetworkData {

    private EsNetworkData() {
    }

    /** Starts the totals anew. */
    public static void resetStatsData(Context context, EsAccount account) {
        EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase()
                .delete("network_data_stats", null, null);
    }

    /** Forgets the recorded requests. */
    public static void clearTransactionData(Context context, EsAccount account) {
        EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase()
                .delete("network_data_transactions", null, null);
    }
}
