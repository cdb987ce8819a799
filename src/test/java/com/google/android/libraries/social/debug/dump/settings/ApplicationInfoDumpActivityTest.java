/*
 * Opens ApplicationInfoDumpActivity for a newly added account and checks the text it shows. A tree
 * walk finds the first TextView whose text starts with "Package". That text must contain the
 * package name line and the target SDK line, each ending in a newline.
 */
package com.google.android.libraries.social.debug.dump.settings;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AccountStore;
import unnamed.ComponentRegistry;

/** The debug settings' application info screen shows the app's package details as text. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationInfoDumpActivityTest {

    @Test
    public void showsThePackageAndItsTargetSdk() {
        Context context = RuntimeEnvironment.getApplication();
        int account = ComponentRegistry.get(context, AccountStore.class)
                .addAccount("me@example.com", null).commit();
        ApplicationInfoDumpActivity activity = Robolectric.buildActivity(
                ApplicationInfoDumpActivity.class,
                new Intent(context, ApplicationInfoDumpActivity.class).putExtra("account_id", account))
                .setup().get();
        String text = text(activity.getWindow().getDecorView());
        // The found text is the assertion message, so a failure prints what the screen showed; it
        // is "" when no such TextView exists.
        assertTrue(text, text.contains("Package: " + context.getPackageName() + "\n"));
        // The expected value is read from the context's application info rather than written out,
        // so the check holds whatever the target SDK is.
        assertTrue(text, text.contains("Target SDK: "
                + context.getApplicationInfo().targetSdkVersion + "\n"));
    }

    private static String text(View view) {
        // Only a TextView whose text begins with "Package" counts as the dump.
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith("Package")) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String found = text(((ViewGroup) view).getChildAt(i));
            // A non-empty result from a child always means a match was found there, since any
            // matching text starts with "Package".
            if (!found.isEmpty()) {
                return found;
            }
        }
        // The empty string stands for no match in this subtree.
        return "";
    }
}
