/*
 * Opens CustomStreamsStreamActivity with an intent built the way the app's links build it,
 * carrying saved-search arguments whose text is bird. The run is against a FrontendServer on which
 * a square named Bird watchers is created first. The test checks that the fragment in the stream
 * container is a CustomStreamsStreamFragment given those arguments. It then polls until the window
 * shows the square's name and the activity's title is the search text. Views are searched by
 * walking the decor view tree with showsText.
 */
package com.google.android.apps.plus.customstreams.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountStore;
import unnamed.ClientFactory;
import unnamed.ComponentRegistry;
import unnamed.CreateSquareTask;
import unnamed.CustomStreamsStreamArguments;
import unnamed.CustomStreamsStreamFragment;
import unnamed.ExtensionRegistry;
import unnamed.FragmentPeer;
import unnamed.GeneratedMessage;
import unnamed.IntentUtils;
import unnamed.MessageBuilder;
import unnamed.server.FrontendServer;

/** A custom stream (a saved search) shows the stream of the search it was opened with, as the server gives it. */
@RunWith(RobolectricTestRunner.class)
public class CustomStreamScreenTest {
    /** The container id that the first commit's screen puts its stream in. */
    private static final int STREAM_CONTAINER = 2131428172;
    private Application app;
    private int accountId;

    @Before
    public void addAccount() {
        app = RuntimeEnvironment.getApplication();
        // Stored with a gaia id and marked logged in so the screen can resolve the account whose
        // id the intent carries.
        accountId = ComponentRegistry.get(app, AccountStore.class).addAccount("me@example.com", "me@example.com")
                .putString("gaia_id", "100").putBoolean("logged_in", true).commit();
    }

    /** The fragment that the screen shows for the intent, once its account is resolved. */
    private static Fragment shown(Class<? extends Activity> type, Intent intent) {
        // Builds the activity through resume and drains the main looper. The lookup below returns
        // null if nothing sits in the stream container.
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // The stream goes in the screen's stream container.
        return activity.getSupportFragmentManager().findFragmentById(STREAM_CONTAINER);
    }

    /** The proto argument that the screen handed its fragment. */
    private static GeneratedMessage argument(Fragment fragment, GeneratedMessage defaultInstance) {
        // Parses the proto stored under TIKTOK_FRAGMENT_ARGUMENT against the given default
        // instance, with no extensions registered.
        return IntentUtils.getProto(fragment.getArguments(), "TIKTOK_FRAGMENT_ARGUMENT", defaultInstance,
                ExtensionRegistry.getEmpty());
    }

    @Test
    public void customStreamShowsTheSavedSearchsStream() throws Exception {
        // The text bird is the value both the fragment's argument and the activity's title must
        // carry.
        MessageBuilder search = CustomStreamsStreamArguments.DEFAULT_INSTANCE.createBuilder();
        ((CustomStreamsStreamArguments) search.instance).text = "bird";
        ((CustomStreamsStreamArguments) search.instance).bitField0 |= 1;
        // As the app's links build it.
        Intent intent = ((Intent) new FragmentPeer(app, new char[0]).host).putExtra("account_id", accountId);
        // Stored as a proto extra under custom_streams_stream_arguments; the fragment's argument
        // read back below must match it.
        IntentUtils.putProto(intent, "custom_streams_stream_arguments", search.build());

        // The server is closed as the try ends, before the finally block clears the property.
        try (FrontendServer server = FrontendServer.start()) {
            System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
            // The task body runs directly on the test thread, so the square exists on the server
            // before the screen asks for its stream.
            new CreateSquareTask(accountId, "Bird watchers", 1, false).doInBackground(app);

            Fragment stream = shown(CustomStreamsStreamActivity.class, intent);
            assertTrue(stream instanceof CustomStreamsStreamFragment);
            assertEquals("bird", ((CustomStreamsStreamArguments) argument(stream, CustomStreamsStreamArguments.DEFAULT_INSTANCE)).text);
            // The stream shows what the server holds for the saved search.
            View root = stream.getActivity().getWindow().getDecorView();
            // Up to 100 rounds of 50 ms, about 5 seconds, until the square's name is on screen and
            // the title is bird.
            for (int i = 0; i < 100 && !(showsText(root, "Bird watchers")
                    && "bird".contentEquals(stream.getActivity().getTitle())); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                // Measures and lays out the window at 480×800 each round, so views bound since the
                // last round are laid out before the next check.
                root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 480, 800);
            }
            assertTrue(showsText(root, "Bird watchers"));
            // Its title is its saved search's (GetSavedSearch): the text.
            assertEquals("bird", stream.getActivity().getTitle().toString());
        } finally {
            System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
        }
    }

    /**
     * Depth-first search: true if this view is a TextView whose text equals text, or if any
     * descendant is. contentEquals compares characters only, so styled text also matches.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        // The loop condition stops at once for a view that is not a ViewGroup, so leaves need no
        // separate case.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
