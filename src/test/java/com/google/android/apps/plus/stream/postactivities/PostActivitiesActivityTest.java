/*
 * Starts the post activities screen with arguments that name "post9" and checks that the dialog
 * fragment it shows gets the same arguments. The message is built and stored in the intent; after
 * setup and a looper drain the fragment tree is searched. The fragment's arguments bundle is then
 * parsed under "TIKTOK_FRAGMENT_ARGUMENT" and its accountName compared with the value that was
 * sent. No server is started.
 */
package com.google.android.apps.plus.stream.postactivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import java.util.List;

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
import unnamed.PostActivitiesArguments;
import unnamed.PostActivityDialogFragment;

/** A post's activity list (who reshared and +1'd it) opens for the post that the post screen names. */
@RunWith(RobolectricTestRunner.class)
public class PostActivitiesActivityTest {

    /**
     * Returns the first PostActivityDialogFragment, looking at each fragment before its children;
     * null when none exists.
     */
    private static PostActivityDialogFragment find(List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof PostActivityDialogFragment) {
                return (PostActivityDialogFragment) fragment;
            }
            PostActivityDialogFragment child = find(fragment.getChildFragmentManager().getFragments());
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    @Test
    public void showsTheActivitiesOfThePost() {
        Context context = RuntimeEnvironment.getApplication();
        int accountId = ComponentRegistry.get(context, AccountStore.class)
                .addAccount("me@example.com", "1234").putString("gaia_id", "1234").commit();
        // As PostFragmentPeer.openPostActivities builds it: the post's id in the arguments.
        MessageBuilder builder = PostActivitiesArguments.DEFAULT_INSTANCE.newBuilder();
        ((PostActivitiesArguments) builder.message).accountName = "post9";
        ((PostActivitiesArguments) builder.message).bits |= 1;
        // Only the account id is a plain extra; the arguments message goes in through putProto.
        Intent intent = new Intent(context, PostActivitiesActivity.class)
                .putExtra("account_id", accountId);
        IntentUtils.putProto(intent, "post_activities_arguments",
                (PostActivitiesArguments) builder.build());

        PostActivitiesActivity activity = Robolectric.buildActivity(PostActivitiesActivity.class,
                intent).setup().get();
        // Drains posted work so that a fragment added by a pending transaction is in the manager
        // before the search.
        ShadowLooper.idleMainLooper();
        PostActivityDialogFragment list = find(activity.getSupportFragmentManager().getFragments());
        assertNotNull(list);
        // The activity hands the message on to the fragment; reading it back shows that the id
        // survived the handover.
        PostActivitiesArguments shown = (PostActivitiesArguments) IntentUtils.getProto(
                list.getArguments(), "TIKTOK_FRAGMENT_ARGUMENT",
                PostActivitiesArguments.DEFAULT_INSTANCE, ExtensionRegistry.getInstance());
        assertEquals("post9", shown.accountName);
    }
}
