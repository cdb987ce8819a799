/*
 * Starts StandInServers for an account with a token and the sign-up requirement on, and builds
 * SignUpActivity for that account. It then polls until the page from the server shows a CheckBox,
 * clicks Continue and polls until the activity finishes with RESULT_OK. The first test ticks the
 * box and checks that the server kept the camera-sync input as true. The second recreates the
 * activity right after Continue and checks that the new instance still finishes.
 */
package com.google.android.apps.circles.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import com.google.android.apps.plus.launch.StandInServers;
import com.google.wireless.tacotruck.proto.Data;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The sign-up screen shows the page that the out-of-box service (its stand-in, through the
 * webupdates URL setting) gives first, and continue sends the page's inputs, which the service
 * keeps before it completes the sign-up.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {
    /**
     * Started fresh for each test and closed after it, so every test begins with sign-up still
     * required.
     */
    private StandInServers mServers;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Account account = new Account("me@example.com", "com.google");
        AccountManager manager = AccountManager.get(context);
        Shadows.shadowOf(manager).addAccount(account);
        // "stale" is set and invalidated before "secret", so an invalidation time is on record and
        // "secret" is the token in use.
        manager.setAuthToken(account, "webupdates", "stale");
        com.google.android.apps.circles.accounts.Accounts.invalidateServiceToken(account, context, "webupdates");
        manager.setAuthToken(account, "webupdates", "secret");
        mServers = StandInServers.start();
        // Puts the servers into the state where the account still needs sign-up, which is what
        // brings a page back to the screen.
        mServers.requireSignup();
    }

    @After
    public void tearDown() {
        mServers.close();
    }

    /**
     * Depth-first, parent-first collection of every view of the type, so get(0) is the first in
     * layout order; it appends to found and returns it.
     */
    private static <T extends View> List<T> find(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
        return found;
    }

    @Test
    public void theFirstPageComesFromTheServerAndContinueSendsItsInputs() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignUpActivity.class)
                .putExtra("com.google.android.apps.circles.accounts.ACCOUNT_NAME", "me@example.com");
        SignUpActivity activity = Robolectric.buildActivity(SignUpActivity.class, intent).setup().get();
        View content = activity.findViewById(android.R.id.content);

        // The page arrives asynchronously: up to 200 rounds of 50 ms (10 s), idling the main
        // looper so posted results get delivered.
        for (int i = 0; i < 200 && find(content, CheckBox.class, new ArrayList<>()).isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Buttons and CheckBoxes are TextViews too, so this holds only while the title comes
        // before them in layout order.
        assertEquals("Sign up", find(content, TextView.class, new ArrayList<>()).get(0).getText().toString());
        find(content, CheckBox.class, new ArrayList<>()).get(0).setChecked(true);
        // Clicks every button whose label is "Continue"; contentEquals compares against the
        // CharSequence the button holds.
        for (Button button : find(content, Button.class, new ArrayList<>())) {
            if ("Continue".contentEquals(button.getText())) {
                button.performClick();
            }
        }

        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        // The checked box reached the server as the ENABLE_CAMERASYNC input with a true value.
        assertTrue(mServers.frontend.es().getSignupInput(Data.OutOfBoxInputField.Id.ENABLE_CAMERASYNC)
                .getBoolValue());
    }

    /** The screen turned while continue is being sent gets the answer: the sign-up completes. */
    @Test
    public void turningTheScreenWhileContinueIsSentStillCompletesTheSignUp() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignUpActivity.class)
                .putExtra("com.google.android.apps.circles.accounts.ACCOUNT_NAME", "me@example.com");
        org.robolectric.android.controller.ActivityController<SignUpActivity> controller =
                Robolectric.buildActivity(SignUpActivity.class, intent).setup();
        View content = controller.get().findViewById(android.R.id.content);
        for (int i = 0; i < 200 && find(content, CheckBox.class, new ArrayList<>()).isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Nothing is checked here; only the completion across recreation is under test.
        for (Button button : find(content, Button.class, new ArrayList<>())) {
            if ("Continue".contentEquals(button.getText())) {
                button.performClick();
            }
        }
        // recreate() destroys and rebuilds the activity as a configuration change would; the wait
        // below is on the new instance, so the answer to the request sent by the old one has to
        // reach it.
        SignUpActivity turned = controller.recreate().get();

        for (int i = 0; i < 200 && !turned.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(turned.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(turned).getResultCode());
    }
}
