package com.google.android.apps.plus.phone;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.android.apps.plus.util.AccountsUtil;
import com.google.wireless.tacotruck.proto.Network;

/**
 * A screen that signs an account in: the signed-in account is brought up to this version, or the
 * user picks one of the device's Google accounts, which the service sets up. Once an account is
 * set, {@link #onAccountSet} is told, with the out-of-box response when sign-up still has steps.
 */
public abstract class BaseAccountSelectionActivity extends ListActivity {
    private static final String KEY_PENDING_REQUEST = "pending_request";

    /** The service request that sets an account up, or -1 while none runs. */
    private int mPendingRequestId = -1;

    private final EsServiceListener mServiceListener = new EsServiceListener() {
        @Override
        public void onAccountAdded(int requestId, EsAccount account, ServiceResult result) {
            handleAccountResult(requestId, account);
        }

        @Override
        public void onAccountUpgraded(int requestId, EsAccount account, ServiceResult result) {
            handleAccountResult(requestId, account);
        }
    };

    /** The account is set up (signed in); the out-of-box response is null when sign-up is done. */
    protected abstract void onAccountSet(Network.OutOfBoxResponse oobResponse, EsAccount account);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EsService.registerListener(mServiceListener);
    }

    @Override
    protected void onDestroy() {
        EsService.unregisterListener(mServiceListener);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_PENDING_REQUEST, mPendingRequestId);
    }

    /**
     * Upgrades the signed-in account, or lists the device's accounts to pick one from; a screen
     * that is restored while its request runs waits for that request.
     */
    protected final void showAccountSelectionOrUpgradeAccount(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mPendingRequestId = savedInstanceState.getInt(KEY_PENDING_REQUEST, -1);
        }
        if (mPendingRequestId != -1) {
            return;
        }
        EsAccount active = EsAccountsData.getActiveAccount(this);
        if (active != null) {
            mPendingRequestId = EsService.upgradeAccount(this, active);
            return;
        }
        Account[] accounts = AccountManager.get(this).getAccountsByType(AccountsUtil.ACCOUNT_TYPE);
        String[] names = new String[accounts.length];
        for (int i = 0; i < accounts.length; i++) {
            names[i] = accounts[i].name;
        }
        setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    protected void onListItemClick(ListView list, View view, int position, long id) {
        if (mPendingRequestId != -1) {
            return;
        }
        String name = (String) list.getItemAtPosition(position);
        EsAccount account = new EsAccount(name, null, null, 0L, -1, false, false, false, null);
        mPendingRequestId = EsService.addAccount(this, account);
    }

    private void handleAccountResult(int requestId, EsAccount account) {
        if (requestId != mPendingRequestId) {
            return;
        }
        mPendingRequestId = -1;
        if (account == null) {
            // The setup failed: the user may pick an account again.
            Toast.makeText(this, R.string.account_selection_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        onAccountSet(EsService.removeIncompleteOutOfBoxResponse(requestId), account);
    }
}
