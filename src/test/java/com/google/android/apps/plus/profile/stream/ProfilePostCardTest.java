/*
 * Opens a person's profile against local servers seeded with people and posts, then finds the view
 * showing a post's text. It taps that text to check that the one-up screen opens for the post. The
 * tap climbs from the text view through its parents until one handles the click. The opened intent
 * is read back from the activity's record of activities started for a result, and its arguments
 * are decoded from a proto extra.
 */
package com.google.android.apps.plus.profile.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.apps.plus.launch.StandInServers;
import com.google.android.apps.plus.stream.oneup.OneUpStreamActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountStore;
import unnamed.ComponentRegistry;
import unnamed.ExtensionRegistry;
import unnamed.IntentUtils;
import unnamed.MessageBuilder;
import unnamed.OneUpStreamArguments;
import unnamed.ProfileOptions;

/** A post card tapped on a person's profile opens the one-up of that post. */
@RunWith(RobolectricTestRunner.class)
public class ProfilePostCardTest {

    @Test
    public void aTappedPostCardOpensThePostsOneUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The account's second value here is the email, and its gaia id is 100, matching the
        // servers' current user.
        int accountId = ComponentRegistry.get(app, AccountStore.class).addAccount("me@example.com", "me@example.com")
                .putString("gaia_id", "100").putBoolean("logged_in", true).commit();
        try (StandInServers servers = StandInServers.start()) {
            // Ada (101) and her two posts (sa1, sa2), as the launcher gives them.
            servers.setMe(100, "me");
            servers.addPeople("Ada Lovel <ada@example.com>");
            // Posts are separated by ';' and each is "author: text". The first post's text is the
            // one searched for and tapped below.
            servers.addPosts("Ada Lovel: Tide pools at dawn;Ada Lovel: Second from Ada");
            // Label 101 opens the other person's profile, not the account's own.
            MessageBuilder options = ProfileOptions.defaultInstance.createBuilder();
            ((ProfileOptions) options.instance).label = "101";
            Intent intent = new Intent(app, ProfileActivity.class).putExtra("account_id", accountId);
            IntentUtils.putProto(intent, "profile_stream_arguments", options.build());
            FragmentActivity profile = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
            View text = null;
            // Up to 250 rounds of 20 ms. The whole window is searched from the decor view, since
            // the card can sit anywhere under it.
            for (int i = 0; i < 250 && text == null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
                text = find(profile.getWindow().getDecorView(), "Tide pools at dawn");
            }

            // A finger on the post's text presses the card that holds it.
            for (View target = text; !target.performClick() && target.getParent() instanceof View; ) {
                // performClick returns true only when a click listener ran. The climb therefore
                // stops at the first view that handles the click, or at the top view.
                target = (View) target.getParent();
            }
            // Runs the work that the click posted, such as starting the next screen.
            ShadowLooper.idleMainLooper();

            // The one-up is started for a result, so it shows up in the for-result record rather
            // than the plain started list.
            ShadowActivity.IntentForResult opened = shadowOf(profile).getNextStartedActivityForResult();
            assertNotNull("the tap opens no screen", opened);
            Intent started = opened.intent;
            assertEquals(OneUpStreamActivity.class.getName(), started.getComponent().getClassName());
            // The arguments are decoded from the proto extra, with the default instance as the
            // fallback. The stream id must be the first post's, sa1.
            assertEquals("sa1", ((OneUpStreamArguments) IntentUtils.getProto(started.getExtras(),
                    "one_up_stream_arguments", OneUpStreamArguments.DEFAULT_INSTANCE, ExtensionRegistry.EMPTY)).streamId);
        }
    }

    /** The view under the view that shows the text, or null. */
    private static View find(View view, String text) {
        // Searches depth-first, children in order, and returns the first match. Unlike the other
        // helpers here, it does not check visibility.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
