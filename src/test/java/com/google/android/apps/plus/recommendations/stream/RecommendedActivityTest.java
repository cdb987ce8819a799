/*
 * Checks that the recommended screen hands its intent's stream arguments on to the stream
 * fragment, and that the stream then shows a community and a collection the test created on a
 * local frontend server. The arguments go into the intent as a serialized message; after setup the
 * fragment's own arguments are read back and compared. A loop that lays out the view tree and
 * searches it then waits for both names to appear.
 */
package com.google.android.apps.plus.recommendations.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.libraries.social.collexions.impl.async.EditCollexionTask;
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
import unnamed.ExtensionRegistry;
import unnamed.IntentUtils;
import unnamed.MessageBuilder;
import unnamed.RecommendedStreamArguments;
import unnamed.RecommendedStreamFragment;
import unnamed.server.FrontendServer;

/**
 * The recommended screen shows the recommended stream that its link names: the server recommends
 * the communities and collections made in the app.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendedActivityTest {

    @Test
    public void showsTheNamedRecommendedStream() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The account id returned by commit keys the intent and both creation tasks.
        int accountId = ComponentRegistry.get(context, AccountStore.class)
                .addAccount("me@example.com", "1234").putString("gaia_id", "1234").commit();
        // As the recommended stream's link (RecommendedStreamUriHandler) builds it.
        MessageBuilder arguments = RecommendedStreamArguments.DEFAULT_INSTANCE.createBuilder();
        ((RecommendedStreamArguments) arguments.instance).b = "stream7";
        ((RecommendedStreamArguments) arguments.instance).a |= 1;
        // ACTION_VIEW is set as when the screen opens from a link; the arguments are added as a
        // serialized message on the next step.
        Intent intent = new Intent(context, RecommendedActivity.class)
                .putExtra("account_id", accountId).setAction(Intent.ACTION_VIEW);
        IntentUtils.putProto(intent, "recommended_stream_arguments", arguments.build());

        try (FrontendServer server = FrontendServer.start()) {
            System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
            // Both tasks run doInBackground directly on the test thread, so the community and
            // collection exist on the server before the activity loads anything.
            new CreateSquareTask(accountId, "Bird watchers", 1, false).doInBackground(context);
            new EditCollexionTask(accountId, null, "Tidal pools", null, 2, null, null, null, null).doInBackground(context);
            RecommendedActivity activity = Robolectric.buildActivity(RecommendedActivity.class, intent)
                    .setup().get();
            // Runs main-looper work left pending by setup before the content fragment is looked
            // up.
            ShadowLooper.idleMainLooper();
            RecommendedStreamFragment stream = (RecommendedStreamFragment) activity
                    .getSupportFragmentManager().findFragmentById(android.R.id.content);
            // The fragment keeps the message under "TIKTOK_FRAGMENT_ARGUMENT"; reading back
            // "stream7" shows the activity passed the intent's value on unchanged.
            RecommendedStreamArguments shown = (RecommendedStreamArguments) IntentUtils.getProto(
                    stream.getArguments(), "TIKTOK_FRAGMENT_ARGUMENT",
                    RecommendedStreamArguments.DEFAULT_INSTANCE, ExtensionRegistry.getInstance());
            assertEquals("stream7", shown.b);
            View root = activity.getWindow().getDecorView();
            boolean both = false;
            // Up to 100 rounds of 50 ms, about 5 s: each round runs posted work, then measures and
            // lays the tree out at exactly 480 by 800 so loaded rows become views that can be
            // searched.
            for (int i = 0; i < 100 && !both; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 480, 800);
                // Both names must be present in the same round; the loop stops as soon as they
                // are.
                both = showsText(root, "Bird watchers") && showsText(root, "Tidal pools");
            }
            assertTrue(both);
        } finally {
            System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
        }
    }

    /**
     * Depth-first search for a text view whose whole text equals the string; contentEquals accepts
     * any CharSequence, styled text included. A view that is neither a matching text view nor a
     * group yields false.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
