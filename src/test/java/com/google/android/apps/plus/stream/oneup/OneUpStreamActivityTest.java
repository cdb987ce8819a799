/*
 * Opens the one-up screen with stream arguments that name "p7" and checks, right after setup, that
 * the post fragment's adapter exists and is the adapter its peer's list view holds. No server is
 * started, so the test covers only the binding made while the screen is created, not loaded
 * content. The fragment comes from a generic search of the fragment tree.
 */
package com.google.android.apps.plus.stream.oneup;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AccountStore;
import unnamed.ComponentRegistry;
import unnamed.IntentUtils;
import unnamed.MessageBuilder;
import unnamed.OneUpStreamArguments;
import unnamed.PostFragment;
import unnamed.PostFragmentPeer;

/** A post's one-up screen binds its list to the stream of the post (a sent comment: PostScreensServerTest). */
@RunWith(RobolectricTestRunner.class)
public class OneUpStreamActivityTest {

    @Test
    public void thePostsListShowsTheStream() {
        Context context = RuntimeEnvironment.getApplication();
        int id = ComponentRegistry.get(context, AccountStore.class).addAccount("reader@example.com", "81").commit();
        MessageBuilder arguments = OneUpStreamArguments.DEFAULT_INSTANCE.createBuilder();
        ((OneUpStreamArguments) arguments.instance).streamId = "p7";
        Intent intent = new Intent(context, OneUpStreamActivity.class).putExtra("account_id", id);
        IntentUtils.putProto(intent, "one_up_stream_arguments", arguments.build());
        OneUpStreamActivity activity = Robolectric.buildActivity(OneUpStreamActivity.class, intent).setup().get();
        // If no PostFragment is found, getPeer throws on null here instead of an assertion
        // failing.
        PostFragmentPeer peer = find(activity.getSupportFragmentManager().getFragments(), PostFragment.class).getPeer();

        assertNotNull(peer.fragment.adapter);
        // assertSame checks that both are the same object, not merely equal.
        assertSame(peer.fragment.adapter, peer.postList.getAdapter());
    }

    /**
     * Returns the first fragment of the given type, searching each fragment before its children;
     * null when none matches.
     */
    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T child = find(fragment.getChildFragmentManager().getFragments(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
