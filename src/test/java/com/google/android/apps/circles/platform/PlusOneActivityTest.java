package com.google.android.apps.circles.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import android.widget.TextView;

import com.google.android.apps.circles.accounts.SelectAccountActivity;
import com.google.android.apps.circles.accounts.SelectAccountActivityTest;
import com.google.android.apps.plus.launch.HostDevice;
import com.google.android.apps.plus.launch.StandInServers;
import com.google.contentads.frontend.token.proto.RenderedAdToken;

import java.util.Base64;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The +1 confirmation that another app's ad asks for: the signed-in user confirms, the asking
 * app gets the answer with its action, and the +1 counts on the server (its stand-in), whose
 * count the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class PlusOneActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private StandInServers servers;

    @Before
    public void setUp() throws Exception {
        Account account = new Account("me@example.com", "com.google");
        shadowOf(AccountManager.get(context)).addAccount(account);
        AccountManager.get(context).setAuthToken(account, "webupdates", "stale");
        com.google.android.apps.circles.accounts.Accounts.invalidateServiceToken(account, context,
                "webupdates");
        AccountManager.get(context).setAuthToken(account, "webupdates", "secret");
        context.getSharedPreferences("com.google.android.apps.circles.accounts.SettingsV2",
                Context.MODE_PRIVATE).edit().putString("accountName", account.name).commit();
        // A fresh process: none of the account's data that an earlier test kept in memory.
        com.google.android.apps.circles.accounts.Singletons.clear(account);
        servers = StandInServers.start();
        servers.circlesContacts.setMe("g:100", "Me");
        // The app whose ad asks for the +1, as the device has it installed.
        HostDevice.installApp(context, "com.example.ads");
    }

    @After
    public void tearDown() {
        servers.close();
    }

    /** The +1 screen as the asking app starts it for its ad (a signature, then the ad's token). */
    private Activity open(String token) {
        // The asking app names the screen, as another app may.
        Intent intent = new Intent().setClassName(context.getPackageName(), PlusOneActivity.class.getName())
                .putExtra(PlusOneActivity.EXTRA_PLATFORM_ACTION, PlusOneActivity.INSERT_ACTION)
                .putExtra(PlusOneActivity.EXTRA_PLATFORM_ENTITY, token)
                .putExtra(PlusOneActivity.EXTRA_PLATFORM_ENTITY_TYPE, "ad");
        assertTrue(context.getPackageManager().resolveActivity(intent, 0).activityInfo.exported);
        ActivityController<PlusOneActivity> controller =
                Robolectric.buildActivity(PlusOneActivity.class, intent);
        shadowOf(controller.get()).setCallingPackage("com.example.ads");
        Activity activity = controller.setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static Button findButton(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button found = findButton(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** An ad's token as the asking app sends it: eight signature bytes, then the ad. */
    private static String adToken() {
        byte[] ad = RenderedAdToken.newBuilder().setVisibleUrl("shoes.example.com")
                .setTextElement(RenderedAdToken.TextElement.newBuilder().setLine1("Shoes").build())
                .build().toByteArray();
        byte[] signed = new byte[8 + ad.length];
        System.arraycopy(ad, 0, signed, 8, ad.length);
        return Base64.getUrlEncoder().encodeToString(signed);
    }

    @Test
    public void confirmingAnAdsPlusOneAnswersTheAskingAppAndCountsIt() throws Exception {
        String token = adToken();
        Activity activity = open(token);
        assertFalse(activity.isFinishing());
        // The screen names the app that asks.
        assertEquals(context.getString(R.string.platform_shown_on, "com.example.ads"), ((TextView)
                activity.findViewById(R.id.platform_originating_app_name)).getText().toString());

        findButton(activity.getWindow().getDecorView(), "+1").performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent answer = shadowOf(activity).getResultIntent();
        assertEquals(PlusOneActivity.RESPONSE_AFFIRMATIVE,
                answer.getStringExtra(PlusOneActivity.RESPONSE_CONFIRMATION));
        assertEquals(PlusOneActivity.INSERT_ACTION,
                answer.getStringExtra(PlusOneActivity.REPONSE_ACTION));
        assertTrue(activity.isFinishing());

        // The +1 is sent in the background; the next time the ad asks, its count is shown.
        for (int i = 0; i < 100 && servers.frontend.es().getPlusOneId(token) == null; i++) {
            Thread.sleep(50);
        }
        TextView friends = (TextView) open(token).findViewById(R.id.friends);
        String counted = context.getString(R.string.platform_annotation_suffix,
                context.getResources().getQuantityString(R.plurals.platform_annotation_count_only, 1, 1));
        for (int i = 0; i < 100 && !counted.contentEquals(friends.getText()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(counted, friends.getText().toString());
    }

    /** The device's second account, picked at the sign-in, is welcomed as itself, not as the first. */
    @Test
    @Config(application = com.google.android.apps.plusone.app.PlusOneApplication.class)
    public void theSecondAccountPickedIsWelcomedAsItself() throws Exception {
        Account you = new Account("qa-user-2@accounts.example", "com.google");
        shadowOf(AccountManager.get(context)).addAccount(you);
        AccountManager.get(context).setAuthToken(you, "webupdates", "stale");
        com.google.android.apps.circles.accounts.Accounts.invalidateServiceToken(you, context, "webupdates");
        AccountManager.get(context).setAuthToken(you, "webupdates", you.name);
        servers.addAccount(101, "You", you.name);
        SelectAccountActivity picker = Robolectric.buildActivity(SelectAccountActivity.class,
                SelectAccountActivity.getIntent(context)).setup().get();
        SelectAccountActivityTest.signIn(picker, 1);

        TextView welcome = (TextView) open(adToken()).findViewById(R.id.platform_welcome_message);
        String expected = Html.fromHtml(context.getString(R.string.platform_welcome_template, "You", "#2E2EFE")).toString();
        for (int i = 0; i < 100 && !expected.contentEquals(welcome.getText()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(expected, welcome.getText().toString());
    }
}
