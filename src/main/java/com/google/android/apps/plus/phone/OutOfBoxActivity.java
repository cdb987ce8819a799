/*
 * Entry screen of the out-of-box flow. On first creation it reads the account and the network
 * out-of-box response from the intent. It then adds an OutOfBoxFragment built from both to the
 * container. If either value is missing, it returns RESULT_CANCELED and finishes without adding
 * anything.
 */
package com.google.android.apps.plus.phone;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.fragments.EsFragmentActivity;
import com.google.android.apps.plus.fragments.OutOfBoxFragment;
import com.google.wireless.tacotruck.proto.Logging;
import com.google.wireless.tacotruck.proto.Network;

public class OutOfBoxActivity extends EsFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.out_of_box_activity);
        // Devices below API 11 get the custom titlebar, titled with the app name.
        if (Build.VERSION.SDK_INT < 11) {
            showTitlebar(false);
            setTitlebarTitle(R.drawable.ic_menu_home, getString(R.string.app_name));
        }

        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing one, so adding it again would duplicate it.
        if (savedInstanceState == null) {
            final EsAccount account = getAccount();
            Network.OutOfBoxResponse oobResponse = (Network.OutOfBoxResponse)
                    getIntent().getSerializableExtra("network_oob");
            // The fragment cannot be built without both values, so the caller is told the flow was
            // cancelled.
            if (account == null || oobResponse == null) {
                setResult(RESULT_CANCELED);
                finish();
            } else {
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                final String tag = OutOfBoxFragment.createInitialTag();
                ft.add(R.id.oob_container, OutOfBoxFragment.newInstance(account, oobResponse), tag);
                ft.commit();
            }
        }
    }

    @Override
    protected EsAccount getAccount() {
        // Reads the account from the intent's "account" extra, which is null if absent and then
        // triggers the cancel path in onCreate.
        return (EsAccount) getIntent().getParcelableExtra("account");
    }

    @Override
    protected Logging.Targets.Views getViewForLogging() {
        return Logging.Targets.Views.UNKNOWN;
    }
}
