/*
 * Starts ReshareToCollexionActivity for account 0 and clicks the option tagged "v.private". Then
 * it clicks the button whose text equals the ok string. The gateway must be started with an
 * extra_acl audience whose first key is v.private and with clear_acl set. The picker must be
 * finishing.
 */
package com.google.android.libraries.social.collexions.impl.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.libraries.social.gateway.GatewayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.AccountController2;

/**
 * A new collexion's visibility: the chosen one goes to the gateway as the audience, and the
 * picker screen ends.
 */
@RunWith(RobolectricTestRunner.class)
public class ReshareToCollexionActivityTest {

    @Test
    public void theChosenVisibilityIsTheNewCollexionsAudience() {
        Context context = RuntimeEnvironment.getApplication();
        ReshareToCollexionActivity activity = Robolectric.buildActivity(ReshareToCollexionActivity.class,
                new Intent(context, ReshareToCollexionActivity.class).putExtra("account_id", 0)).setup().get();
        // Both the tagged option and the button are searched for only inside this view's subtree.
        View root = activity.findViewById(2131690059);
        root.findViewWithTag("v.private").performClick();
        // The first Button in depth-first order with exactly the ok text is clicked; if none is
        // found, findButton returns null and the call throws.
        findButton(root, activity.getString(com.google.android.apps.plus.R.string.ok)).performClick();

        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(GatewayActivity.class.getName(), started.getComponent().getClassName());
        // The audience is read back as AccountController2, and its first account key carries the
        // chosen tag.
        AccountController2 audience = (AccountController2) started.getParcelableExtra("extra_acl");
        assertEquals("v.private", audience.accountKeys[0].key);
        assertTrue(started.getBooleanExtra("clear_acl", false));
        assertTrue(activity.isFinishing());
    }

    private static Button findButton(View view, String text) {
        // contentEquals compares character content, so styled or spanned button text still matches
        // the plain string.
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        // Children are searched in order, and the first match found in any subtree is returned.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = findButton(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
