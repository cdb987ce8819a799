package com.google.android.apps.plus.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.collexions.stream.CollexionActivity;
import com.google.android.apps.plus.comments.tiktok.CommentPlusOneListActivity;
import com.google.android.apps.plus.content.EsPostsData;
import com.google.android.apps.plus.profile.stream.ProfileActivity;
import com.google.android.apps.plus.stream.oneup.OneUpStreamActivity;
import com.google.android.apps.plus.stream.postactivities.PostActivitiesActivity;
import com.google.android.libraries.social.collexions.impl.async.EditCollexionTask;
import com.google.android.libraries.social.collexions.impl.async.MovePostToCollexionTask;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Network.GetActivitiesParams;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AccountStore;
import unnamed.AlertDialog2;
import unnamed.AlertDialogFragment;
import unnamed.CommentCardLayout;
import unnamed.ComponentRegistry;
import unnamed.CreateCommentFragment;
import unnamed.CreateCommentFragmentPeer;
import unnamed.IntentUtils;
import unnamed.MessageBuilder;
import unnamed.OneUpStreamArguments;
import unnamed.PlusOneImageView;
import unnamed.PostActivitiesArguments;
import unnamed.PostActivityDialogFragment;
import unnamed.ProfileOptions;
import unnamed.ReshareSettings;

/**
 * The newest screens show the post that the app made on the stand-in server: in its one-up, on
 * its author's profile, in the collexion that it was moved into, with the people who reshared it,
 * and a comment's +1 given from its card in the comment's +1 list.
 */
@RunWith(RobolectricTestRunner.class)
public class PostScreensServerTest {
    private ServiceOpsSetup mOps;
    /**
     * Account id returned by AccountStore's commit; each Intent carries it as "account_id".
     */
    private int mAccountId;
    /**
     * Server id of the post created in setUp, read back from the stream.
     */
    private String mPostId;

    @Before
    public void setUp() throws Exception {
        mOps = new ServiceOpsSetup();
        // The gaia id "100" is the user id that the profile test opens.
        mAccountId = ComponentRegistry.get(mOps.context, AccountStore.class)
                .addAccount("ann@example.com", "100").putString("gaia_id", "100").commit();
        // Ann posts through the app, as the stream's share box does.
        mOps.ok(EsService.createActivity(mOps.context, mOps.account, "x1", "First tomatoes", null,
                Data.Audience.newBuilder().setPublic(true).build(), "Public", null,
                new ArrayList<MediaRef>(), null));
        // Takes the first entry of the CIRCLES stream by sort_index as the post's id.
        mPostId = mOps.query("SELECT unique_activity_id FROM activity_streams WHERE stream_key=?"
                + " ORDER BY sort_index LIMIT 1", EsPostsData.buildActivitiesStreamKey(null, null,
                null, GetActivitiesParams.View.CIRCLES));
    }

    @After
    public void tearDown() {
        mOps.close();
    }

    /**
     * Every screen opened here finds its account through the "account_id" extra.
     */
    private Intent intent(Class<?> screen) {
        return new Intent(mOps.context, screen).putExtra("account_id", mAccountId);
    }

    private static <T extends FragmentActivity> View root(T activity) {
        // The decor view is the root of the activity's window, so searches under it cover the
        // whole screen's content.
        return activity.getWindow().getDecorView();
    }

    /** Waits, laying the view out as a screen does, until it shows the texts. */
    private static boolean awaitTexts(Supplier<View> view, String... texts) throws Exception {
        // The loop polls up to 100 times, 50 ms apart, which gives the screen about 5 seconds to
        // load.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(50);
            // Running the queued main-thread tasks lets the posted callbacks and results reach the
            // views before each check.
            ShadowLooper.idleMainLooper();
            // The supplier is called each round, so a view that is replaced or created later is
            // picked up.
            View shown = view.get();
            // Measuring and laying out at 480 by 1600 pixels gives views that add children during
            // layout those children before the search.
            shown.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            shown.layout(0, 0, 480, 1600);
            boolean all = true;
            // Every text must be found in the same round for the wait to succeed.
            for (String text : texts) {
                all &= find(shown, TextView.class, text) != null;
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    /** The first visible view of the type (with the text, for a TextView given one) under the view. */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        // The search is depth-first and returns the first match in child order; only the view's
        // own visibility is checked. Here a text is passed only with TextView.class, so the cast
        // to TextView holds.
        if (type.isInstance(view) && view.getVisibility() == View.VISIBLE && (text == null
                || text.contentEquals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        // The instanceof check in the loop condition ends the loop at once for a view that has no
        // children.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Searches the fragments in list order and, before the next one, each fragment's child
     * fragments, returning the first of the type or null.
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

    private OneUpStreamActivity openPost() {
        // The stream id is set on the builder's instance before build, so the built arguments
        // carry the post's id.
        MessageBuilder arguments = OneUpStreamArguments.DEFAULT_INSTANCE.createBuilder();
        ((OneUpStreamArguments) arguments.instance).streamId = mPostId;
        Intent intent = intent(OneUpStreamActivity.class);
        IntentUtils.putProto(intent, "one_up_stream_arguments", arguments.build());
        // setup() takes the activity through create, start and resume, so the screen starts
        // loading at once.
        return Robolectric.buildActivity(OneUpStreamActivity.class, intent).setup().get();
    }

    @Test
    public void thePostsOneUpShowsItsTextAndAuthor() throws Exception {
        OneUpStreamActivity activity = openPost();
        assertTrue(awaitTexts(() -> root(activity), "First tomatoes", "Ann"));
    }

    @Test
    public void aPlusOneFromThePostCardReachesTheServerAndShowsItsCount() throws Exception {
        OneUpStreamActivity activity = openPost();
        assertTrue(awaitTexts(() -> root(activity), "First tomatoes"));
        // Clicks the first visible PlusOneImageView, which the wait above makes sure has been laid
        // out on the post's card.
        find(root(activity), PlusOneImageView.class, null).performClick();
        // The "+1" text shows once the count is displayed, and only after that is the server asked
        // whether it holds the +1.
        assertTrue(awaitTexts(() -> root(activity), "+1"));
        assertTrue(mOps.server.es().isPlusOnedByMe(mPostId));
    }

    @Test
    public void theAuthorsProfileListsThePost() throws Exception {
        MessageBuilder options = ProfileOptions.defaultInstance.createBuilder();
        ((ProfileOptions) options.instance).label = "100";
        Intent intent = intent(ProfileActivity.class);
        IntentUtils.putProto(intent, "profile_stream_arguments", options.build());
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        assertTrue(awaitTexts(() -> root(activity), "First tomatoes"));
    }

    @Test
    public void aCollexionListsThePostMovedIntoIt() throws Exception {
        // Both tasks run doInBackground directly on the test thread, in order, so the collexion is
        // created before the post is moved.
        new EditCollexionTask(mAccountId, null, "Garden", null, 2, null, null, null, null)
                .doInBackground(mOps.context);
        // The move and the screen below both use "clx1" as the collexion.
        new MovePostToCollexionTask(mAccountId, mPostId, null, "clx1").doInBackground(mOps.context);
        MessageBuilder settings = ReshareSettings.DEFAULT_INSTANCE.createBuilder();
        ((ReshareSettings) settings.instance).name = "clx1";
        Intent intent = intent(CollexionActivity.class);
        IntentUtils.putProto(intent, "collexion_stream_arguments", settings.build());
        CollexionActivity activity = Robolectric.buildActivity(CollexionActivity.class, intent).setup().get();
        assertTrue(awaitTexts(() -> root(activity), "First tomatoes", "Ann"));
    }

    @Test
    public void thePostsActivitiesListWhoResharedIt() throws Exception {
        // The reshare gives the post's activities list a resharer, the account's user, to show.
        mOps.ok(EsService.reshareActivity(mOps.context, mOps.account, mPostId, "Look", null,
                Data.Audience.newBuilder().setPublic(true).build(), "Public"));
        MessageBuilder arguments = PostActivitiesArguments.DEFAULT_INSTANCE.newBuilder();
        ((PostActivitiesArguments) arguments.message).accountName = mPostId;
        ((PostActivitiesArguments) arguments.message).bits |= 1;
        Intent intent = intent(PostActivitiesActivity.class);
        IntentUtils.putProto(intent, "post_activities_arguments", (PostActivitiesArguments) arguments.build());
        PostActivitiesActivity activity = Robolectric.buildActivity(PostActivitiesActivity.class, intent).setup().get();
        // The supplier looks up the dialog fragment again each round, and the wait runs on its
        // view for the resharer's name.
        assertTrue(awaitTexts(() -> find(activity.getSupportFragmentManager().getFragments(),
                PostActivityDialogFragment.class).getView(), "Ann"));
    }

    @Test
    public void backWithATypedCommentAsksBeforeDiscardingIt() throws Exception {
        OneUpStreamActivity post = openPost();
        CreateCommentFragmentPeer box = find(post.getSupportFragmentManager().getFragments(),
                CreateCommentFragment.class).getPeer();
        // The looper runs after typing so that the comment box sees the text before back is
        // pressed.
        box.editText.setText("Lovely");
        ShadowLooper.idleMainLooper();
        // With text in the box, back shows the confirm dialog instead of finishing the activity.
        post.onBackPressed();
        ShadowLooper.idleMainLooper();
        AlertDialog2 ask = (AlertDialog2) find(post.getSupportFragmentManager().getFragments(),
                AlertDialogFragment.class).getDialog();
        assertTrue(ask.isShowing());
        assertFalse(post.isFinishing());
        // The positive button closes the dialog.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(ask.isShowing());
    }

    @Test
    public void aCommentsPlusOneFromItsCardShowsInItsPlusOneList() throws Exception {
        OneUpStreamActivity post = openPost();
        CreateCommentFragmentPeer box = find(post.getSupportFragmentManager().getFragments(),
                CreateCommentFragment.class).getPeer();
        box.editText.setText("Lovely");
        ShadowLooper.idleMainLooper();
        // After sending, the post's text is awaited so that the send runs while the screen is
        // still live.
        box.sendButton.performClick();
        assertTrue(awaitTexts(() -> root(post), "First tomatoes"));
        // The post opened again shows the comment; its card's +1 goes to the server.
        OneUpStreamActivity again = openPost();
        assertTrue(awaitTexts(() -> root(again), "Lovely"));
        // The first visible comment card's icon gives the +1, and the looper is run so that the
        // click's work starts.
        find(root(again), CommentCardLayout.class, null).getPeer().iconView.performClick();
        ShadowLooper.idleMainLooper();
        // The list is opened for comment id "sc1", the id under which the test expects the server
        // to hold the sent comment.
        Intent intent = intent(CommentPlusOneListActivity.class).putExtra("arg_comment_id", "sc1");
        CommentPlusOneListActivity list = Robolectric.buildActivity(CommentPlusOneListActivity.class, intent).setup().get();
        // The list fragment is found by its tag each round and must show "Ann" as the one who gave
        // the +1.
        assertTrue(awaitTexts(() -> list.getSupportFragmentManager()
                .findFragmentByTag("comment_plus_one_dialog_tag").getView(), "Ann"));
    }
}
