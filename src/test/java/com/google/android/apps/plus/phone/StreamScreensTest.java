/*
 * Tests several phone screens under Robolectric. Before each test, an account is inserted and
 * activated in EsAccountsData and also added to AccountStore with gaia id 100. Screens open
 * through start, which adds both account extras and idles the main looper. The quicker tests
 * inspect the service intents a screen started, through startedCommand. Tests marked with Config
 * use StandInServers to run EsService commands against local servers, then poll with runUntil
 * until the screen shows the expected rows, views or menu items. The stream tests sync people
 * first, so the account's circles are stored before the stream opens.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.widget.ActionMenuView;
import android.widget.TextView;
import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.fragments.CircleSettingsFragment;
import com.google.android.apps.plus.fragments.HostedStreamOneUpFragment;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.views.CommentRowView;
import com.google.android.apps.plus.views.StreamRowView;
import com.google.wireless.tacotruck.proto.Data;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountStore;
import unnamed.ComponentRegistry;
import unnamed.PhotosModeHelper;

/** The stream's screens of the phone package: a post's one-up, editing a comment, a stream's settings. */
@RunWith(RobolectricTestRunner.class)
public class StreamScreensTest {
    private Application app;
    /**
     * The EsAccount that start passes to every screen as the "account" extra.
     */
    private EsAccount account;
    /**
     * The id that AccountStore's commit() returned, passed to screens as "account_id".
     */
    private int accountId;

    @Before
    public void addAccount() {
        app = RuntimeEnvironment.getApplication();
        account = EsAccountsData.insertAccount(app, "100", "me@example.com", "Me", false);
        EsAccountsData.activateAccount(app, account);
        // commit() returns the id under which the account was added, so the same account is known
        // both to EsAccountsData and to AccountStore.
        accountId = ComponentRegistry.get(app, AccountStore.class)
                .addAccount("me@example.com", "me@example.com").putString("gaia_id", "100").commit();
    }

    /**
     * Sets the class on the intent it is given, which changes the caller's intent. Callers that
     * open two screens from one intent therefore pass copies. Idling the main looper after setup
     * runs any work posted during creation.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        intent.setClass(app, type).putExtra("account", account).putExtra("account_id", accountId);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The service command of the given op that the screen started (others are passed over). */
    private Intent startedCommand(int op) {
        // Drains the started-service queue in order and discards every intent before the match. A
        // later call cannot see intents consumed here. An intent with no op extra counts as op 0.
        // An empty queue with no match throws AssertionError.
        for (Intent service = Shadows.shadowOf(app).getNextStartedService(); service != null;
                service = Shadows.shadowOf(app).getNextStartedService()) {
            if (service.getIntExtra("op", 0) == op) {
                return service;
            }
        }
        throw new AssertionError("no service command " + op);
    }

    /** The edited comment is sent with its new text, and the screen closes. */
    @Test
    public void editCommentSendsTheNewText() {
        EditCommentActivity activity = start(EditCommentActivity.class,
                Intents.getEditCommentActivityIntent(app, account, "a1", "c1", "Helo", null, null));
        // The editor fragment's root view is itself the text field, hence the cast of getView().
        Fragment editor = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        TextView field = (TextView) editor.getView();
        assertEquals("Helo", field.getText().toString());
        field.setText("Hello");

        // Menu.FIRST is the item id handed to the fragment. A true result means the fragment
        // handled the selection.
        assertTrue(editor.onOptionsItemSelected(new RoboMenuItem(Menu.FIRST)));

        // The intent started with op 31 must carry the comment id and the edited text as extras.
        Intent service = startedCommand(31);
        assertEquals("c1", service.getStringExtra("comment_id"));
        assertEquals("Hello", service.getStringExtra("content"));
        assertTrue(activity.isFinishing());
    }

    /** A post's one-up shows the post; opened from a notification it marks it read. */
    @Test
    public void postOneUpShowsThePostAndMarksItsNotificationRead() {
        // Both one-up screens get copies of this intent, because start sets the class on whatever
        // intent it receives.
        Intent intent = new Intent().putExtra("activity_id", "a1").putExtra("notif_id", "post-n1");
        HostStreamOneUpActivity activity = start(HostStreamOneUpActivity.class, new Intent(intent));
        boolean shown = false;
        // The one-up fragment is a child of a top-level fragment, so each top-level fragment's
        // child manager is scanned.
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment child : host.getChildFragmentManager().getFragments()) {
                shown |= child instanceof HostedStreamOneUpFragment;
            }
        }
        assertTrue(shown);
        // The notification id from the screen's intent must reach the service intent started with
        // op 201.
        Intent service = startedCommand(201);
        assertEquals("post-n1", service.getStringExtra("notif_id"));
        assertFalse(PhotosModeHelper.isPhotosMode(activity));

        // The same extras on PhotoStreamOneUpActivity must put the screen in photos mode, unlike
        // the plain one-up above.
        assertTrue(PhotosModeHelper.isPhotosMode(start(PhotoStreamOneUpActivity.class, new Intent(intent))));
    }

    /** Back on a stream's settings discards through the settings: unchanged, the screen just closes. */
    @Test
    public void streamSettingsBackDiscardsTheEdit() {
        BaseStreamSettingsActivity activity = start(BaseStreamSettingsActivity.class, new Intent());
        // With no settings fragment attached, back must not finish the screen.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        CircleSettingsFragment settings = new CircleSettingsFragment();
        Bundle args = new Bundle();
        args.putParcelable("account", account);
        args.putString("circle_id", "c1");
        args.putString("circle_name", "Friends");
        settings.setArguments(args);
        // commitNow attaches the fragment synchronously, so the very next back press is routed
        // through it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, settings).commitNow();

        // The settings were never changed, so back discards them and the screen finishes with
        // RESULT_CANCELED.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(activity).getResultCode());
    }

    /**
     * Builds a minimal post proto: author gaia id 7, a BUZZ source named "Mobile", a "Public" ACL
     * display and the public flag set. The "Mobile" name is what the stream test looks for in the
     * row's content description.
     */
    private static Data.PerfectStreamActivity post(String id) {
        return Data.PerfectStreamActivity.newBuilder().setActivityId(id).setAuthorGaiaId(7)
                .setSource(Data.Source.newBuilder().setType(Data.Source.Type.BUZZ).setName("Mobile"))
                .setCollapsedData(Data.CollapsedData.newBuilder().setAclDisplay("Public")
                        .setIsPublic(true))
                .build();
    }

    /** The row on the screen that shows the post, or null. */
    private static StreamRowView row(Activity activity, String activityId) {
        // Walks the decor view depth first and returns the first StreamRowView whose activity id
        // matches, or null.
        return (StreamRowView) StandInServers.find(activity.getWindow().getDecorView(), view -> view instanceof StreamRowView
                && activityId.equals(((StreamRowView) view).getActivityId()));
    }

    /** The stream fetches the posts that the server holds and shows them, with their source. */
    @Test
    @Config(instrumentedPackages = {StandInServers.LIBRARY_LOADER, StandInServers.CRASH_HANDLER,
            StandInServers.WEBP_DECODER})
    public void theStreamShowsThePostThatTheServerHolds() throws Exception {
        try (StandInServers servers = new StandInServers()) {
            servers.server.es().addActivity(post("a1"), "Hello");
            // The account's circles, as its sync after sign-in stores them.
            servers.plusi.addCircle("c1", "Friends");
            // runUntil(() -> false) never succeeds, so it runs every round, about 20 seconds of 50
            // ms sleeps. That gives the people sync time to finish before the screen opens; the
            // false result is ignored on purpose.
            EsService.syncPeople(app, account, true);
            servers.runUntil(() -> false);
            StreamsActivity activity = start(StreamsActivity.class, new Intent());
            // The row shows only after the service has fetched the stream from the server and the
            // screen has loaded it.
            assertTrue(servers.runUntil(() -> row(activity, "a1") != null));
            // The source name "Mobile" from post() must appear in the row's content description.
            assertTrue(String.valueOf(row(activity, "a1").getContentDescription()).contains("Mobile"));
        }
    }

    /** With no circles synced yet, the stream says so. */
    @Test
    @Config(instrumentedPackages = {StandInServers.LIBRARY_LOADER, StandInServers.CRASH_HANDLER,
            StandInServers.WEBP_DECODER})
    public void theStreamWithNoCirclesSaysSo() throws Exception {
        try (StandInServers servers = new StandInServers()) {
            EsService.syncPeople(app, account, true);
            servers.runUntil(() -> false);
            StreamsActivity activity = start(StreamsActivity.class, new Intent());
            // No circle is added on the server here, so after the sync the screen has no circles
            // to show.
            TextView none = (TextView) activity.findViewById(R.id.stream_no_circles);
            assertTrue(servers.runUntil(none::isShown));
            assertEquals(app.getString(R.string.no_circles), none.getText().toString());
        }
    }

    /** Turned, the stream screen shows its circles' streams again. */
    @Test
    @Config(instrumentedPackages = {StandInServers.LIBRARY_LOADER, StandInServers.CRASH_HANDLER,
            StandInServers.WEBP_DECODER})
    public void theStreamTurnedShowsItsStreamsAgain() throws Exception {
        try (StandInServers servers = new StandInServers()) {
            servers.plusi.addCircle("c1", "Friends");
            EsService.syncPeople(app, account, true);
            servers.runUntil(() -> false);
            // Built through a controller rather than start so the test can recreate it. The extras
            // that start would add are set by hand.
            ActivityController<StreamsActivity> controller = Robolectric.buildActivity(
                    StreamsActivity.class, new Intent(app, StreamsActivity.class)
                            .putExtra("account", account).putExtra("account_id", accountId)).setup();
            assertTrue(servers.runUntil(() -> !controller.get().getSupportFragmentManager()
                    .getFragments().isEmpty()));

            // recreate destroys the activity and builds a new one, as a configuration change does.
            // controller.get() then returns the new instance, so the checks below call it again
            // instead of holding the first.
            controller.recreate();

            assertTrue(servers.runUntil(() -> !controller.get().getSupportFragmentManager()
                    .getFragments().isEmpty()
                    && controller.get().findViewById(R.id.frag_container).isShown()));
        }
    }

    /**
     * Once the stream has loaded, its Refresh shows; a refresh that the server answers with no post
     * says so, and the next brings in a post that the server got since.
     */
    @Test
    @Config(instrumentedPackages = {StandInServers.LIBRARY_LOADER, StandInServers.CRASH_HANDLER,
            StandInServers.WEBP_DECODER})
    public void refreshShowsOnceLoadedAndBringsInANewPost() throws Exception {
        try (StandInServers servers = new StandInServers()) {
            servers.plusi.addCircle("c1", "Friends");
            EsService.syncPeople(app, account, true);
            servers.runUntil(() -> false);
            StreamsActivity activity = start(StreamsActivity.class, new Intent());
            // Refresh lives in the action bar's ActionMenuView, found by walking the decor view.
            // The menu is read once and reused for every later check.
            Menu menu = ((ActionMenuView) StandInServers.find(activity.getWindow().getDecorView(),
                    view -> view instanceof ActionMenuView)).getMenu();
            // Refresh stays hidden until the stream's first load completes.
            assertTrue(servers.runUntil(() -> menu.findItem(R.id.refresh).isVisible()));
            // The server holds no post: the stream says so.
            assertTrue(menu.performIdentifierAction(R.id.refresh, 0));
            assertTrue(servers.runUntil(() -> StandInServers.find(activity.getWindow().getDecorView(),
                    view -> view.getId() == R.id.list_empty_text && view.isShown()) != null));

            servers.hosts.addPeople("Rosa Lind <rosa@example.com>");
            servers.hosts.addPosts("Rosa Lind: Hello");
            // Waits for Refresh to show again after the first refresh before starting the second
            // one.
            assertTrue(servers.runUntil(() -> menu.findItem(R.id.refresh).isVisible()));
            assertTrue(menu.performIdentifierAction(R.id.refresh, 0));
            // The post added through hosts is expected under the activity id sa1.
            assertTrue(servers.runUntil(() -> row(activity, "sa1") != null));
        }
    }

    /** The post of the server, opened with its comments, once it shows. */
    private PostCommentsActivity openPost(StandInServers servers) throws Exception {
        // Adds one person and one post to the servers, opens PostCommentsActivity for sa1 and
        // returns once its row shows.
        servers.hosts.addPeople("Rosa Lind <rosa@example.com>");
        servers.hosts.addPosts("Rosa Lind: Hello");
        PostCommentsActivity activity = start(PostCommentsActivity.class,
                Intents.getPostCommentsActivityIntent(app, account, "sa1", false));
        assertTrue(servers.runUntil(() -> row(activity, "sa1") != null));
        return activity;
    }

    /** A comment typed under a post is sent, and shows under it. */
    @Test
    @Config(instrumentedPackages = {StandInServers.LIBRARY_LOADER, StandInServers.CRASH_HANDLER,
            StandInServers.WEBP_DECODER})
    public void aCommentAddedShowsUnderThePost() throws Exception {
        try (StandInServers servers = new StandInServers()) {
            PostCommentsActivity activity = openPost(servers);
            ((TextView) activity.findViewById(R.id.footer_text)).setText("Nice one");
            // The click sends the text typed into footer_text as a comment.
            activity.findViewById(R.id.footer_post_button).performClick();

            // Passes when any CommentRowView's content description contains the typed text.
            assertTrue(servers.runUntil(() -> StandInServers.find(activity.getWindow().getDecorView(),
                    view -> view instanceof CommentRowView && String.valueOf(view.getContentDescription())
                            .contains("Nice one")) != null));
        }
    }

    /** +1 on a post (whatever its source's name) reaches the server, and the post shows the new count. */
    @Test
    @Config(instrumentedPackages = {StandInServers.LIBRARY_LOADER, StandInServers.CRASH_HANDLER,
            StandInServers.WEBP_DECODER})
    public void plusOneShowsTheNewCount() throws Exception {
        try (StandInServers servers = new StandInServers()) {
            PostCommentsActivity activity = openPost(servers);
            // clickMenuItem returns true only when the screen handled the +1 item.
            assertTrue(Shadows.shadowOf(activity).clickMenuItem(R.id.menu_plus_one));

            // Passes when the server holds a +1 for sa1 under "TACO" and the row's plus-one data
            // shows a total of 1. The null check on getPlusOneData keeps the count lookup from
            // failing before the data arrives.
            assertTrue(servers.runUntil(() -> servers.plusi.getPlusOneId("TACO", "sa1") != null
                    && row(activity, "sa1").getPlusOneData() != null
                    && row(activity, "sa1").getPlusOneData().getTotalPlusoneCount() == 1));
        }
    }
}
