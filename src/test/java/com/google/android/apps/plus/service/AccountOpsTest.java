package com.google.android.apps.plus.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.network.ClientVersion;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Signing an account in, upgrading and signing it out, as the account screens do. */
@RunWith(RobolectricTestRunner.class)
public class AccountOpsTest {
    private ServiceOpsSetup mOps;

    @Before
    public void setUp() throws Exception {
        mOps = new ServiceOpsSetup();
    }

    @After
    public void tearDown() {
        mOps.close();
    }

    @Test
    public void aPickedAccountIsSetUpAsTheServerKnowsItAndBecomesActive() throws Exception {
        mOps.server.es().setMe(321, "Ann Lee");
        EsAccount picked = new EsAccount("ann@example.com", null, null, 0L, -1, false, false,
                false, null);
        int request = EsService.addAccount(mOps.context, picked);
        assertFalse(mOps.run(request).hasError());

        EsAccount active = EsAccountsData.getActiveAccount(mOps.context);
        assertEquals("ann@example.com", active.getName());
        assertEquals("321", active.getGaiaId());
        assertEquals("Ann Lee", active.getDisplayName());
    }

    @Test
    public void aPersonWhoHasNotSignedUpIsSentIntoTheSignUp() throws Exception {
        mOps.server.es().setSignupRequired(true);
        EsAccount picked = new EsAccount("ann@example.com", null, null, 0L, -1, false, false,
                false, null);
        int request = EsService.addAccount(mOps.context, picked);
        assertFalse(mOps.run(request).hasError());

        assertFalse(EsService.removeIncompleteOutOfBoxResponse(request).getSignupComplete());
    }

    @Test
    public void anUpgradedAccountKeepsThisVersionsData() throws Exception {
        SharedPreferences prefs = mOps.context.getSharedPreferences("account.ann@example.com",
                Context.MODE_PRIVATE);
        prefs.edit().putInt("data_version", 1).commit();
        int request = EsService.upgradeAccount(mOps.context, mOps.account);
        assertFalse(mOps.run(request).hasError());

        assertEquals(ClientVersion.from(mOps.context), prefs.getInt("data_version", 0));
    }

    @Test
    public void aRemovedAccountIsNoLongerActiveOrStored() throws Exception {
        EsAccountsData.activateAccount(mOps.context, mOps.account);
        int request = EsService.removeAccount(mOps.context, mOps.account);
        assertFalse(mOps.run(request).hasError());

        assertNull(EsAccountsData.getActiveAccount(mOps.context));
        assertNull(EsAccountsData.getAccountByName(mOps.context, "ann@example.com"));
    }
}
