package com.google.android.apps.plus.recommendations.stream;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AccountStore;
import unnamed.ComponentRegistry;
import unnamed.ExtensionRegistry;
import unnamed.IntentUtils;
import unnamed.MessageBuilder;
import unnamed.RecommendedStreamArguments;
import unnamed.RecommendedStreamFragment;

/** The recommended posts screen shows the recommended stream that its link names. */
@RunWith(RobolectricTestRunner.class)
public class RecommendedActivityTest {

    @Test
    public void showsTheNamedRecommendedStream() {
        Context context = RuntimeEnvironment.getApplication();
        int accountId = ComponentRegistry.get(context, AccountStore.class)
                .addAccount("me@example.com", "1234").putString("gaia_id", "1234").commit();
        // As the recommended stream's link (RecommendedStreamUriHandler) builds it.
        MessageBuilder arguments = RecommendedStreamArguments.DEFAULT_INSTANCE.createBuilder();
        ((RecommendedStreamArguments) arguments.instance).b = "stream7";
        ((RecommendedStreamArguments) arguments.instance).a |= 1;
        Intent intent = new Intent(context, RecommendedActivity.class)
                .putExtra("account_id", accountId).setAction(Intent.ACTION_VIEW);
        IntentUtils.putProto(intent, "recommended_stream_arguments", arguments.build());

        RecommendedActivity activity = Robolectric.buildActivity(RecommendedActivity.class, intent)
                .setup().get();
        ShadowLooper.idleMainLooper();
        RecommendedStreamFragment stream = (RecommendedStreamFragment) activity
                .getSupportFragmentManager().findFragmentById(android.R.id.content);
        RecommendedStreamArguments shown = (RecommendedStreamArguments) IntentUtils.getProto(
                stream.getArguments(), "TIKTOK_FRAGMENT_ARGUMENT",
                RecommendedStreamArguments.DEFAULT_INSTANCE, ExtensionRegistry.getInstance());
        assertEquals("stream7", shown.b);
    }
}
