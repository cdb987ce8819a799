/*
 * Out-of-box step for adding a profile photo. onCreate loads the account named by the intent's
 * account_id extra, puts its display name in the title and its account name in the subtitle.
 * onContinue records the photo step as done for the base class's account, then lets the base flow
 * carry on.
 */
package com.google.android.apps.plus.phone;

import android.os.Bundle;
import android.widget.TextView;

import com.google.android.apps.plus.R;

import unnamed.AccountStatus;
import unnamed.AccountStore;
import unnamed.AccountUtils;
import com.google.android.apps.plus.analytics.OzViews;
import unnamed.BaseOobActivity;

public class OobProfilePhotoActivity extends BaseOobActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oob_activity_profile_photo);

        TextView titleView = (TextView) findViewById(R.id.title);
        TextView subtitleView = (TextView) findViewById(R.id.subtitle);

        AccountStatus account = AccountStore.getAccount(this,
                getIntent().getIntExtra("account_id", -1));
        String title = getResources().getString(R.string.add_profile_photo_title,
                account.displayName);
        titleView.setText(title);
        subtitleView.setText(account.accountName);
    }

    @Override
    public final void onContinue() {
        AccountStatus account = getAccount();
        // The step is marked before super.onContinue, so it is stored before the flow moves on.
        AccountUtils.markProfilePhotoStepDone(this, account.accountId);
        super.onContinue();
    }

    @Override
    public final OzViews getAnalyticsView() {
        return OzViews.ADD_PROFILE_PHOTO_VIEW;
    }

}
