package com.google.android.apps.plus.phone;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.plus.content.EsAccount;
import com.google.wireless.tacotruck.proto.Network;

/**
 * Activity that allows the user to choose an account.
 */
public class AccountSelectionActivity extends BaseAccountSelectionActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showAccountSelectionOrUpgradeAccount(savedInstanceState);
    }

    @Override
    protected void onAccountSet(Network.OutOfBoxResponse oobResponse, EsAccount account) {
        // start the home activity, passing on the original intent
        Intent startIntent = (Intent) getIntent().getParcelableExtra("intent");
        // startIntent is null when no "intent" extra was supplied; it and the out-of-box response
        // go to the home activity.
        Intent intent = Intents.getHomeOobActivityIntent(this, account, startIntent, oobResponse);
        startActivity(intent);
        // Finishing keeps account selection off the back stack once an account is set.
        finish();
    }
}
