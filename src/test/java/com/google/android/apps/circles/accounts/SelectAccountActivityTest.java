package com.google.android.apps.circles.accounts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.launch.StandInServers;
import com.google.android.apps.plusone.app.HomeScreenActivity;
import com.google.android.apps.plusone.app.PlusOneApplication;
import com.google.android.apps.plusone.app.SignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * The circles app's sign-in lists the device's accounts; the one picked goes through the app's
 * sign-in steps (the photos app's SignInActivity) and becomes its account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PlusOneApplication.class)
public class SelectAccountActivityTest {

    /** An account on the device, with the token that its authenticator gives the older services. */
    public static Account addDeviceAccount(Context context, String name) {
        Account account = new Account(name, "com.google");
        shadowOf(AccountManager.get(context)).addAccount(account);
        // A fresh token: an invalidation time is on record, so the app uses the token as is.
        AccountManager.get(context).setAuthToken(account, "webupdates", "stale");
        Accounts.invalidateServiceToken(account, context, "webupdates");
        AccountManager.get(context).setAuthToken(account, "webupdates", name);
        return account;
    }

    /**
     * Taps the account at the position in the picker and runs each sign-in step that it starts, as
     * Android does, handing the step's result back to the picker.
     */
    public static void signIn(SelectAccountActivity picker, int position) throws Exception {
        shadowOf(picker.getListView()).performItemClick(position);
        // The account's service tokens are asked for on a background thread.
        ShadowActivity.IntentForResult step = null;
        for (int i = 0; i < 100 && !picker.isFinishing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            step = shadowOf(picker).getNextStartedActivityForResult();
            if (step != null) {
                shadowOf(picker).getNextStartedActivity();
                Activity signIn = Robolectric.buildActivity(Class.forName(step.intent.getComponent()
                        .getClassName()).asSubclass(Activity.class), step.intent).setup().get();
                for (int j = 0; j < 200 && !signIn.isFinishing(); j++) {
                    Thread.sleep(20);
                    ShadowLooper.idleMainLooper();
                }
                shadowOf(picker).receiveResult(step.intent, shadowOf(signIn).getResultCode(),
                        shadowOf(signIn).getResultIntent());
            }
        }
    }

    @Test
    public void thePickedAccountSignsInAndTheHomeGridOpensItsTiles() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        addDeviceAccount(context, "me@example.com");
        addDeviceAccount(context, "you@example.com");
        try (StandInServers servers = StandInServers.start()) {
            SelectAccountActivity picker = Robolectric.buildActivity(SelectAccountActivity.class,
                    SelectAccountActivity.getIntent(context)).setup().get();
            ListView list = picker.getListView();
            assertEquals(2, list.getAdapter().getCount());

            signIn(picker, 1);
            assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
            assertEquals("you@example.com", Accounts.getDefaultAccount(context).name);

            // The photos app's home grid opens the tapped tile for the account signed in.
            HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class,
                    new Intent(context, HomeScreenActivity.class)).setup().get();
            GridView grid = home.findViewById(R.id.grid);
            grid.performItemClick(grid.getChildAt(0), 0, 0);
            Intent tile = shadowOf(home).getNextStartedActivity();
            assertEquals("you@example.com", Accounts.getAccountFromIntent(tile, context).name);
        }
    }
}
