/*
 * Each test starts one setup or account screen through start(), which adds the shared account to
 * the intent both as an EsAccount and as an AccountStore id, sets the activity up and drains the
 * main looper. Results are read back through Robolectric shadows: dialogs, result codes, started
 * activities, and service commands found by op through startedCommand. The verification-link tests
 * answer the link with a redirect from a local HttpServer and run AsyncTasks inline, so the
 * redirect is followed during setup. The notification settings test runs inside StandInServers.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;
import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.fragments.OutOfBoxFragment;
import com.google.android.apps.plus.launch.HostDevice;
import com.google.wireless.tacotruck.proto.Network;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import unnamed.AccountStore;
import unnamed.ComponentRegistry;

/**
 * The screens around the account: adding one, the first-run steps, phone verification, a broken
 * install, and the account's notifications and their settings.
 */
@RunWith(RobolectricTestRunner.class)
public class SetupScreensTest {
    private Application app;
    private EsAccount account;
    private int accountId;

    /**
     * Runs before each test: the account is inserted and activated in EsAccountsData, added to
     * AccountStore with the same gaia id 100, and its AccountStore id is kept for start().
     */
    @Before
    public void addAccount() {
        app = RuntimeEnvironment.getApplication();
        account = EsAccountsData.insertAccount(app, "100", "me@example.com", "Me", false);
        EsAccountsData.activateAccount(app, account);
        accountId = ComponentRegistry.get(app, AccountStore.class)
                .addAccount("me@example.com", "me@example.com").putString("gaia_id", "100").commit();
    }

    /**
     * Whatever intent is passed in is pointed at the given type, so callers can pass a bare Intent
     * or one from Intents. Both account extras are added in either case.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        intent.setClass(app, type).putExtra("account", account).putExtra("account_id", accountId);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Draining the looper runs the work posted during setup, so a dialog or a started activity
        // is already there when the caller looks.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The service command of the given op that the screen started (others are passed over). */
    private Intent startedCommand(int op) {
        // Takes started services in order until one has the wanted op. Commands skipped along the
        // way are removed from the queue, so a second call only sees later ones.
        for (Intent service = Shadows.shadowOf(app).getNextStartedService(); service != null;
                service = Shadows.shadowOf(app).getNextStartedService()) {
            if (service.getIntExtra("op", 0) == op) {
                return service;
            }
        }
        // Running out of commands fails the test, with the op in the message.
        throw new AssertionError("no service command " + op);
    }

    /** Adding an account: the device's account picker, then the account it picked is the answer. */
    @Test
    public void addAccountLogsInToThePickedAccount() {
        HostDevice.setUp(app);
        // The device's AccountManager is given a com.google account, so the picker has one to
        // offer.
        Shadows.shadowOf(AccountManager.get(app)).addAccount(new Account("new@example.com", "com.google"));
        AddAccountActivity activity = start(AddAccountActivity.class, new Intent());

        ShadowActivity.IntentForResult picker = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(picker);
        // The picker is answered with the account name under KEY_ACCOUNT_NAME.
        Shadows.shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "new@example.com"));

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        // The assertion treats -1 as no account, so any other id means the picked account was
        // added to AccountStore.
        assertTrue(ComponentRegistry.get(app, AccountStore.class).findAccountId("new@example.com") != -1);
    }

    /** A broken install is told in a dialog; closing it closes the screen. */
    @Test
    public void corruptedInstallTellsAndCloses() {
        CorruptedInstallActivity activity = start(CorruptedInstallActivity.class, new Intent());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog message is a CharSequence, so it is turned into a String before the
        // comparison.
        assertEquals(app.getString(R.string.corrupted_install_message),
                String.valueOf(Shadows.shadowOf(dialog).getMessage()));

        // Clicking the positive button and then draining the looper lets the dismiss handling
        // finish the activity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(activity.isFinishing());
    }

    /** The first-run steps show the server's steps; without them the screen answers "cancelled". */
    @Test
    public void outOfBoxShowsTheServersSteps() {
        // The intent carries an empty OutOfBoxResponse, which is still enough to put an
        // OutOfBoxFragment in oob_container.
        OutOfBoxActivity activity = start(OutOfBoxActivity.class, Intents.getHomeOobActivityIntent(app,
                account, new Intent(), Network.OutOfBoxResponse.getDefaultInstance()));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.oob_container)
                instanceof OutOfBoxFragment);

        // A bare intent carries no response, and the screen finishes at once with RESULT_CANCELED.
        OutOfBoxActivity without = start(OutOfBoxActivity.class, new Intent());
        assertTrue(without.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(without).getResultCode());

        // The page selection screen is only checked for its action bar.
        OobPageSelectionActivity pages = start(OobPageSelectionActivity.class, new Intent());
        assertNotNull(pages.findViewById(R.id.oob_action_bar));
    }

    /** Phone verification can't continue before it has a number; "skip" leaves it. */
    @Test
    public void phoneVerificationNeedsANumberAndCanBeSkipped() {
        PhoneVerificationActivity activity = start(PhoneVerificationActivity.class,
                Intents.getPhoneVerificationActivityIntent(app, account));
        // With no number entered, the continue button is disabled.
        assertFalse(activity.findViewById(R.id.continue_button).isEnabled());
        activity.findViewById(R.id.skip_button).performClick();
        assertTrue(activity.isFinishing());
    }

    /** The dialog that asks for verification hands on to the verification screen. */
    @Test
    public void phoneVerificationDialogHandsOnToVerification() {
        PhoneVerificationDialogActivity activity = start(PhoneVerificationDialogActivity.class, new Intent());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(activity.isFinishing());
        // The positive button finishes the dialog screen and starts PhoneVerificationActivity,
        // checked here by class name.
        assertEquals(PhoneVerificationActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The verification link is followed to its target, whose id, account and pin are sent to be checked. */
    @Test
    public void verificationLinkSendsItsPin() throws Exception {
        // Binding to port 0 lets the system choose a free port, which is read back through
        // getAddress to build the link.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v", exchange -> {
            // The link answers with a 302 whose Location carries ivr, igi and ivp; a length of -1
            // sends no body.
            exchange.getResponseHeaders().add("Location", "http://127.0.0.1/verify?ivr=r1&igi=100&ivp=4242");
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        server.start();
        try {
            // AsyncTasks run inline on the calling thread, so the redirect is fetched and handled
            // during setup, before the server is stopped.
            ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
            start(PhoneVerificationValidationActivity.class, new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://127.0.0.1:" + server.getAddress().getPort() + "/v")));
        } finally {
            // The server is stopped in finally with no delay, even when starting the screen
            // throws.
            server.stop(0);
        }
        // The command with op 2101 carries ivr as verification_req_id and ivp as pin, here r1 and
        // 4242.
        Intent service = startedCommand(2101);
        assertEquals("r1", service.getStringExtra("verification_req_id"));
        assertEquals("4242", service.getStringExtra("pin"));
    }

    /** A link whose target lacks the pin is called invalid, and the waiting dialog goes away. */
    @Test
    public void verificationLinkWithoutAPinIsInvalid() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v", exchange -> {
            // This is the same redirect without ivp, so the target has no pin.
            exchange.getResponseHeaders().add("Location", "http://127.0.0.1/verify?ivr=r1&igi=100");
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        server.start();
        PhoneVerificationValidationActivity activity;
        try {
            ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
            activity = start(PhoneVerificationValidationActivity.class, new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://127.0.0.1:" + server.getAddress().getPort() + "/v")));
        } finally {
            server.stop(0);
        }
        // The invalid message is shown in the latest dialog, and the "progress" fragment has been
        // removed.
        assertEquals(app.getString(R.string.phone_verification_invalid),
                Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("progress"));
    }

    /** Not-implemented screens close on Up. */
    @Test
    public void notImplementedClosesOnUp() {
        NotImplementedActivity activity = start(NotImplementedActivity.class, new Intent());
        // android.R.id.home is the Up item: the screen reports it as handled and finishes.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(activity.isFinishing());
    }

    /**
     * Notification settings list a new account's settings on the server, checked where on;
     * unchecking one changes it there, and the screen opened again shows it off.
     */
    @Test
    @Config(instrumentedPackages = {StandInServers.LIBRARY_LOADER, StandInServers.CRASH_HANDLER,
            StandInServers.WEBP_DECODER})
    public void notificationSettingsListAndChangeTheServersSettings() throws Exception {
        // StandInServers is closed when the try block ends, after both screens have run.
        try (StandInServers servers = new StandInServers()) {
            NotificationSettingsActivity activity = start(NotificationSettingsActivity.class, new Intent());
            ListView list = (ListView) activity.findViewById(android.R.id.list);

            // The wait is for more than two list children, so the "Posts" header at position 0 and
            // its first setting at position 1 are both laid out.
            assertTrue(servers.runUntil(() -> list.getChildCount() > 2));
            assertEquals("Posts", ((TextView) list.getChildAt(0)).getText().toString());
            CheckedTextView posts = (CheckedTextView) list.getChildAt(1);
            assertTrue(posts.isChecked());

            // Clicking position 1 with id 1 unchecks that setting, and the first setting of the
            // server's first category is then expected to become disabled.
            list.performItemClick(posts, 1, 1);
            assertTrue(servers.runUntil(() -> !servers.server.es().getNotificationSettings()
                    .getCategories(0).getSettings(0).getEnabled()));
            // A second screen started the same way loads the settings again, and its row at
            // position 1 now shows unchecked.
            ListView again = (ListView) start(NotificationSettingsActivity.class, new Intent())
                    .findViewById(android.R.id.list);
            assertTrue(servers.runUntil(() -> again.getChildCount() > 2));
            assertFalse(((CheckedTextView) again.getChildAt(1)).isChecked());
        }
    }
}
