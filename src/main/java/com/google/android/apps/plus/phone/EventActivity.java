package com.google.android.apps.plus.phone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.plus.analytics.OzViews;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.fragments.EventDetailsFragment;

import unnamed.AccountStatus;
import unnamed.AccountStore;
import unnamed.BaseHostActivity;
import unnamed.Fragment;
import unnamed.PhotoChildHost;

/**
 * An event's page (EventDetailsFragment) on a screen of parts (BaseHostActivity), for the account
 * of the intent's "account_id" and the event its extras name.
 */
public class EventActivity extends BaseHostActivity {
    @Override
    protected Fragment createDefaultFragment() {
        return new DetailsHost();
    }

    @Override
    public OzViews getAnalyticsView() {
        return OzViews.ACTIVITY;
    }

    /** Shows the EventDetailsFragment of the intent's "event_id" and "owner_id" (it takes them when made). */
    public static final class DetailsHost extends PhotoChildHost {
        @Override
        protected android.support.v4.app.Fragment createChild(Bundle extras) {
            EventDetailsFragment child =
                    new EventDetailsFragment(extras.getString("event_id"), extras.getString("owner_id"));
            child.setArguments(extras);
            return child;
        }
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
