package com.google.android.apps.plus.phone;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.analytics.OzViews;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.fragments.EventDetailsFragment;

import unnamed.AccountStatus;
import unnamed.AccountStore;
import unnamed.BaseHostActivity;
import unnamed.EsFragmentChildHost;
import unnamed.Fragment;

/**
 * An event's page (EventDetailsFragment) on a screen of parts (BaseHostActivity), for the account
 * of the intent's "account_id" and the event its extras name.
 */
public class EventActivity extends BaseHostActivity {
    @Override
    protected Fragment createDefaultFragment() {
        return EsFragmentChildHost.create(EventDetailsFragment.class);
    }

    @Override
    public OzViews getAnalyticsView() {
        return OzViews.ACTIVITY;
    }

    /** The EsAccount of the screen's intent: its "account", else the stored one of "account_id". */
    static EsAccount getEsAccount(Context context) {
        Intent intent = ((android.app.Activity) context).getIntent();
        Object account = intent.getExtras() == null ? null : intent.getExtras().get("account");
        if (account instanceof EsAccount) {
            return (EsAccount) account;
        }
        AccountStatus status = AccountStore.getAccount(context, intent.getIntExtra("account_id", -1));
        return status == null ? null : EsAccountsData.getAccountByName(context, status.accountName);
    }
}
