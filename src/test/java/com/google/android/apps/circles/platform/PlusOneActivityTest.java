package com.google.android.apps.circles.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.apps.circles.people.Database;
import com.google.android.apps.circles.people.Person;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The +1 confirmation that another app's ad asks for: the signed-in user confirms, and the asking
 * app gets the answer with its action.
 */
@RunWith(RobolectricTestRunner.class)
public class PlusOneActivityTest {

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

    @Test
    public void confirmingAnAdsPlusOneAnswersTheAskingApp() {
        Context context = RuntimeEnvironment.getApplication();
        Account account = new Account("me@example.com", "com.google");
        shadowOf(AccountManager.get(context)).addAccount(account);
        context.getSharedPreferences("com.google.android.apps.circles.accounts.SettingsV2",
                Context.MODE_PRIVATE).edit().putString("accountName", account.name).commit();
        // The account's people data, as its last sync left it.
        Database database = Database.getInstance(account, context);
        database.setLastUpdateToken("token");
        database.setUser(new Person("g:100", "Me"));
        PackageInfo caller = new PackageInfo();
        caller.packageName = "com.example.ads";
        caller.applicationInfo = new ApplicationInfo();
        caller.applicationInfo.packageName = "com.example.ads";
        caller.applicationInfo.name = "Ads";
        shadowOf(context.getPackageManager()).installPackage(caller);

        // The asking app names the screen, as another app may.
        Intent intent = new Intent().setClassName(context.getPackageName(), PlusOneActivity.class.getName())
                .putExtra(PlusOneActivity.EXTRA_PLATFORM_ACTION, PlusOneActivity.INSERT_ACTION)
                .putExtra(PlusOneActivity.EXTRA_PLATFORM_ENTITY, "ad-token")
                .putExtra(PlusOneActivity.EXTRA_PLATFORM_ENTITY_TYPE, "ad");
        assertTrue(context.getPackageManager().resolveActivity(intent, 0).activityInfo.exported);
        ActivityController<PlusOneActivity> controller =
                Robolectric.buildActivity(PlusOneActivity.class, intent);
        shadowOf(controller.get()).setCallingPackage("com.example.ads");
        Activity activity = controller.setup().get();
        ShadowLooper.idleMainLooper();

        findButton(activity.getWindow().getDecorView(), "+1").performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent answer = shadowOf(activity).getResultIntent();
        assertEquals(PlusOneActivity.RESPONSE_AFFIRMATIVE,
                answer.getStringExtra(PlusOneActivity.RESPONSE_CONFIRMATION));
        assertEquals(PlusOneActivity.INSERT_ACTION,
                answer.getStringExtra(PlusOneActivity.REPONSE_ACTION));
        assertTrue(activity.isFinishing());
    }
}
