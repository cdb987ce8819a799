package com.google.android.apps.plus.service;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.libraries.social.acl2.AclPickerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AccountStore;
import unnamed.ComponentRegistry;

/** The audience picker lists the circle that the app made on the server, synced on its way in. */
@RunWith(RobolectricTestRunner.class)
public class AclPickerServerTest {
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
    public void aCircleThatTheAppMadeIsListed() throws Exception {
        int accountId = ComponentRegistry.get(mOps.context, AccountStore.class)
                .addAccount("ann@example.com", "100").putString("gaia_id", "100")
                .putBoolean("logged_in", true).commit();
        mOps.ok(EsService.createCircle(mOps.context, mOps.account, "Friends", false));
        mOps.ok(EsService.setCircleMembership(mOps.context, mOps.account, "g:7", "Bob",
                new String[] {"f.c1"}, new String[0]));

        AclPickerActivity picker = Robolectric.buildActivity(AclPickerActivity.class,
                new Intent(mOps.context, AclPickerActivity.class).putExtra("account_id", accountId))
                .setup().get();
        View root = picker.getWindow().getDecorView();
        boolean shown = false;
        for (int i = 0; i < 100 && !shown; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 1600);
            shown = hasText(root, "Friends");
        }
        assertTrue(shown);
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
