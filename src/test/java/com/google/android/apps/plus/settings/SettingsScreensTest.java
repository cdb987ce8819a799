/*
 * Exercises the settings activities of one signed-in account, which setUp stores in the
 * AccountStore with a gaia id, display name and logged_in flag. Most tests build an activity with
 * Robolectric, act through preference listeners, list item clicks or the tap helper, and then
 * check what was stored, started or sent. Tests that need a network start a local FrontendServer,
 * ChatServer or StandInServers and point the app at it through a property. They then poll the main
 * looper until the expected state appears. rows, list and layOut lay the views out at 480 by 800
 * pixels so the settings fragment's list has child rows to read and click.
 */
package com.google.android.apps.plus.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.preference.PreferenceManager;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.DeviceLocationSettings;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.phone.StandInServers;
import com.google.android.apps.plus.realtimechat.RealTimeChatService;
import com.google.wireless.realtimechat.proto.Client;
import com.google.android.libraries.social.settings.about.AboutSettingsActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemProperties;

import unnamed.AccountStore;
import unnamed.ActionItem;
import unnamed.ClientFactory;
import unnamed.ComponentRegistry;
import unnamed.SettingsFragment;
import unnamed.server.ChatServer;
import unnamed.server.FrontendServer;

/**
 * The settings screens of a signed-in account: the photos account list, the account screen's
 * removal, the hangout ringtone, the top settings section (from the served settings roster) and a
 * section that it opens (and a failed load's row that loads again), the device's location sharing, the
 * stream settings' switch, the photos settings, the app's settings (and its chat audience, kept by
 * the chat server) and the about screen. TracingSettingsActivity and
 * GplusDeveloperSettingsActivity show a preference resource with nothing in it and do nothing of
 * their own.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set again in setUp before each test; tests that pass an "account_id" extra use accountId,
     * and the photos list test compares it with the id in the started intent.
     */
    private AccountStore store;
    private int accountId;

    @Before
    public void setUp() {
        store = ComponentRegistry.get(context, AccountStore.class);
        // commit returns the new account's id; the same gaia id is passed both to addAccount and
        // as the "gaia_id" string.
        accountId = store.addAccount("me@example.com", "1234").putString("gaia_id", "1234")
                .putString("display_name", "Me").putBoolean("logged_in", true).commit();
    }

    @Test
    public void photosAccountsListOpensThePhotosSettingsOfTheChosenAccount() {
        PreferenceActivity activity = Robolectric.buildActivity(
                AccountManagementPhotosActivity.class).setup().get();
        // The photos list must hold exactly the account from setUp, with its address as the row's
        // summary.
        PreferenceCategory accounts = (PreferenceCategory) activity.findPreference("accounts");
        assertEquals(1, accounts.getPreferenceCount());
        Preference row = accounts.getPreference(0);
        assertEquals("me@example.com", row.getSummary());

        // The listener is called directly; it must start PhotosSettingsActivity carrying this
        // account's id, with -1 as the fallback so a missing extra fails.
        row.getOnPreferenceClickListener().onPreferenceClick(row);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotosSettingsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(accountId, started.getIntExtra("account_id", -1));
    }

    @Test
    public void accountSettingsRemovesTheAccountOnceConfirmed() throws Exception {
        PreferenceActivity activity = Robolectric.buildActivity(AccountSettingsActivity.class,
                new Intent(context, AccountSettingsActivity.class).putExtra("account_id", accountId))
                .setup().get();
        // The key comes from a raw string resource id. Clicking it must return true and leave a
        // confirmation AlertDialog as the latest dialog.
        Preference account = activity.findPreference(activity.getString(0x7f0903be));
        assertTrue(account.getOnPreferenceClickListener().onPreferenceClick(account));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The activity must be finishing once the looper has run the positive button's work, even
        // before the account is gone from the store.
        assertTrue(activity.isFinishing());
        // Removal finishes asynchronously, so this polls up to 500 times with 10 ms sleeps, about
        // five seconds, idling the looper so posted results are delivered.
        for (int i = 0; i < 500 && store.getAllAccounts().contains(accountId); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertFalse(store.getAllAccounts().contains(accountId));
    }

    @Test
    public void hangoutRingtonePickerTakesAPickedTone() {
        PreferenceActivity activity = Robolectric.buildActivity(HangoutSettingsActivity.class)
                .setup().get();
        Preference ringtone = activity.findPreference(
                activity.getString(R.string.hangout_ringtone_setting_key));
        // The change listener must accept a system ringtone URI; what it stores is not checked
        // here.
        assertTrue(ringtone instanceof android.preference.RingtonePreference);
        assertTrue(ringtone.getOnPreferenceChangeListener().onPreferenceChange(ringtone,
                "content://settings/system/ringtone"));
    }

    @Test
    public void mainSettingsListANewAccountsSettingsAndOpenASection() throws Exception {
        // try-with-resources closes the server, and the finally clears the base URL so later tests
        // do not reach a closed port.
        try (FrontendServer server = FrontendServer.start()) {
            System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
            FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(
                    MainSettingsPlusActivity.class,
                    unnamed.IntentFactory.createSettingsIntent(context, accountId)).setup().get();
            assertEquals(context.getString(R.string.home_menu_settings), activity.getTitle().toString());
            // rows waits for "Sharing", the sign that the roster has loaded; "Location sharing"
            // belongs inside the Sharing section, so its absence shows that only the top section
            // is listed.
            List<String> rows = rows(activity, "Sharing");
            assertTrue(rows.toString(), rows.containsAll(Arrays.asList("Settings", "Sharing")));
            assertFalse(rows.contains("Location sharing"));

            ListView list = list(activity);
            // Only laid-out children are scanned and the adapter is read at the same index, which
            // holds while the list starts at position 0 and the row fits in the 800 pixel height.
            for (int i = 0; i < list.getChildCount(); i++) {
                if ("Sharing".equals(String.valueOf(((ActionItem) list.getAdapter().getItem(i)).title))) {
                    list.performItemClick(list.getChildAt(i), i, i);
                }
            }
            rows = rows(activity, "Location sharing");
            assertTrue(rows.toString(), rows.contains("Off"));
            // The fragment now shown must have been created for the section id "sharing".
            assertEquals("sharing", ((SettingsFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag("settings_fragment_tag")).getArguments().getString("section_id"));

            // Back at the top section, which loads the roster again: each row once.
            activity.getSupportFragmentManager().popBackStack();
            rows = rows(activity, "Settings");
            // indexOf equals lastIndexOf only when "Sharing" appears at most once, so a reload
            // that adds rows to the old ones fails here.
            assertEquals(rows.toString(), rows.indexOf("Sharing"), rows.lastIndexOf("Sharing"));
        } finally {
            System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
        }
    }

    @Test
    public void aFailedLoadShowsARowThatLoadsAgain() throws Exception {
        try (FrontendServer server = FrontendServer.start()) {
            // The server is not up yet: nothing answers at this address.
            java.net.ServerSocket closed = new java.net.ServerSocket(0);
            // Closing the socket frees its port, so the URL below names a port with nothing
            // listening and the first load fails.
            closed.close();
            System.setProperty(ClientFactory.BASE_URL_PROPERTY, "http://127.0.0.1:" + closed.getLocalPort() + "/");
            FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(
                    MainSettingsPlusActivity.class,
                    unnamed.IntentFactory.createSettingsIntent(context, accountId)).setup().get();
            // The error text comes from a raw string resource; after the failed load the list must
            // hold exactly that text and one empty text.
            String error = context.getString(2132018991);
            assertEquals(Arrays.asList(error, ""), rows(activity, error));

            // The property is pointed at the running server before the error row is clicked, so
            // the load that row 0 starts reaches it.
            System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
            list(activity).performItemClick(list(activity).getChildAt(0), 0, 0);
            List<String> rows = rows(activity, "Sharing");
            assertFalse(rows.toString(), rows.contains(error));
        } finally {
            System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
        }
    }

    /** The photos settings show what the server holds; a tapped option is sent back to it. */
    @Test
    @org.robolectric.annotation.Config(instrumentedPackages = {StandInServers.LIBRARY_LOADER,
            StandInServers.CRASH_HANDLER, StandInServers.WEBP_DECODER})
    public void photosSettingsShowTheServersOptionsAndSendATappedOne() throws Exception {
        try (StandInServers servers = new StandInServers()) {
            // The app record uses the same gaia id and address as the AccountStore account from
            // setUp.
            EsAccountsData.insertAccount(context, "1234", "me@example.com", "Me", false);
            // The server's photos settings are set before the activity is built, so a checked
            // download box proves that the screen shows loaded values.
            servers.plusi.getPhotosSettings().put("enableDownloadPhoto", true);
            PreferenceActivity activity = Robolectric.buildActivity(PhotosSettingsActivity.class,
                    new Intent(context, PhotosSettingsActivity.class).putExtra("account_id", accountId))
                    .setup().get();
            String downloadKey = activity.getString(0x7f0903b2);
            String locationKey = activity.getString(0x7f0903b0);
            // The download preference appears only after the load, so the test waits for it before
            // reading the checked state.
            assertTrue(servers.runUntil(() -> activity.findPreference(downloadKey) != null));
            assertTrue(((CheckBoxPreference) activity.findPreference(downloadKey)).isChecked());
            CheckBoxPreference location = (CheckBoxPreference) activity.findPreference(locationKey);
            assertFalse(location.isChecked());

            // The tap goes through the preference screen's item click; runUntil then waits until
            // the server's defaultGeoVisibility becomes true.
            tap(activity, location);
            assertTrue(servers.runUntil(() ->
                    servers.plusi.getPhotosSettings().optBoolean("defaultGeoVisibility")));
        }
    }

    /**
     * The app's settings, as a photo screen's settings item opens them for its account: with photo
     * sync off, the photo settings show only the entry that opens the sync settings; a tapped
     * notification option is kept where the notifier reads it.
     */
    @Test
    public void appSettingsListTheirSectionsAndKeepATappedOption() {
        // This activity takes the EsAccount itself as its "account" extra, not an account id.
        EsAccount account = EsAccountsData.insertAccount(context, "1234", "me@example.com", "Me", false);
        PreferenceActivity activity = Robolectric.buildActivity(
                com.google.android.apps.plus.phone.SettingsActivity.class,
                new Intent(context, com.google.android.apps.plus.phone.SettingsActivity.class)
                        .putExtra("account", account)).setup().get();
        // Photo sync is off for this new account, so the disabled entry must exist and the instant
        // upload entry must be absent.
        assertNotNull(activity.findPreference(activity.getString(R.string.photo_sync_disabled_preference_key)));
        assertEquals(null, activity.findPreference(activity.getString(R.string.photo_instant_upload_preference_key)));

        String key = activity.getString(R.string.notifications_preference_vibrate_key);
        CheckBoxPreference vibrate = (CheckBoxPreference) activity.findPreference(key);
        boolean was = vibrate.isChecked();
        tap(activity, vibrate);
        // The expected value is the opposite of the shown state. The old value is the fallback, so
        // a tap that stored nothing fails the check.
        assertEquals(!was, PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, was));
    }

    /**
     * The app's chat audience, as a user chooses it: the progress shows while the chat server
     * answers, and the chosen audience is kept there and in the list.
     */
    @Test
    public void appSettingsSendTheChosenChatAudienceToTheChatServer() throws Exception {
        EsAccount account = EsAccountsData.insertAccount(context, "1234", "me@example.com", "Me", false);
        // The chat signs in with a fresh token of the device's account, its name for the server.
        Account device = new Account("me@example.com", "com.google");
        AccountManager manager = AccountManager.get(context);
        shadowOf(manager).addAccount(device);
        // A "stale" token is stored first and then invalidated through Accounts, so the token set
        // on the next line is the current one when the chat signs in.
        manager.setAuthToken(device, "webupdates", "stale");
        Accounts.invalidateServiceToken(device, context, "webupdates");
        manager.setAuthToken(device, "webupdates", device.name);
        try (ChatServer chat = ChatServer.start()) {
            // Host and port overrides aim the chat client at the local ChatServer; they are set
            // before the activity is built.
            ShadowSystemProperties.override("debug.plus.xmpp.host", chat.getHost());
            ShadowSystemProperties.override("debug.plus.xmpp.port", "" + chat.getPort());
            PreferenceActivity activity = Robolectric.buildActivity(
                    com.google.android.apps.plus.phone.SettingsActivity.class,
                    new Intent(context, com.google.android.apps.plus.phone.SettingsActivity.class)
                            .putExtra("account", account)).setup().get();
            ListPreference acl = (ListPreference) activity.findPreference(
                    activity.getString(R.string.realtimechat_acl_key));
            // The tap opens the list's choices dialog, and the click picks the index of the
            // my-circles value, as a user would.
            tap(activity, acl);
            AlertDialog choices = (AlertDialog) acl.getDialog();
            String myCircles = activity.getString(R.string.key_acl_setting_my_circles);
            shadowOf(choices).clickOnItem(acl.findIndexOfValue(myCircles));
            // The list closes its dialog through the dialog's window, which Robolectric never draws.
            choices.dismiss();
            shadowOf(Looper.getMainLooper()).idle();
            // After the choice, a ProgressDialog must be the latest dialog and be showing while
            // the request is pending.
            Dialog progress = ShadowDialog.getLatestDialog();
            assertTrue(progress instanceof ProgressDialog && progress.isShowing());

            // Robolectric records started services without running them, so each
            // RealTimeChatService intent is run on a built service; other services are skipped.
            for (Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
                    started != null; started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) {
                if (RealTimeChatService.class.getName().equals(started.getComponent().getClassName())) {
                    Robolectric.buildService(RealTimeChatService.class, started).create().startCommand(0, 1);
                }
            }
            // The progress closes when the chat server answers; this polls up to 500 times at 10
            // ms each.
            for (int i = 0; i < 500 && progress.isShowing(); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertFalse(progress.isShowing());
            // Both ends are checked: the server holds MY_CIRCLES for the address, and the
            // preference kept the chosen value.
            assertEquals(Client.SetAclsRequest.Acl.MY_CIRCLES, chat.getAcl("me@example.com"));
            assertEquals(myCircles, acl.getValue());
        }
    }

    /** The about screen, as the settings' about item opens it, lists its links; a tap opens one. */
    @Test
    public void aboutScreenOpensItsPrivacyPolicy() {
        // The links are passed as extras; the list is expected to show the privacy link as its
        // first row.
        Activity activity = Robolectric.buildActivity(AboutSettingsActivity.class,
                new Intent(context, AboutSettingsActivity.class)
                        .putExtra("privacy_uri", "https://example.com/privacy")
                        .putExtra("terms_uri", "https://example.com/terms")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // layOut measures and lays out the window so the list has row views before their texts are
        // collected.
        ListView list = (ListView) layOut(activity).findViewById(android.R.id.list);
        List<String> rows = new ArrayList<>();
        collectTexts(list, rows);
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("Privacy policy", "Terms of service")));

        // Clicking row 0 must start ACTION_VIEW with the privacy URI exactly as it was passed.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/privacy", opened.getDataString());
    }

    /** Taps the preference's row on the screen. */
    private static void tap(PreferenceActivity activity, Preference preference) {
        // Finds the preference's position in the root adapter by identity and clicks that position
        // through the PreferenceScreen, the same path a tapped row takes, without laying out the
        // list. If the preference is not in the adapter, nothing happens.
        android.widget.ListAdapter rows = activity.getPreferenceScreen().getRootAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            if (rows.getItem(i) == preference) {
                activity.getPreferenceScreen().onItemClick(activity.getListView(), null, i, i);
            }
        }
    }

    /** The texts of the settings fragment's rows, once one of them is the awaited text. */
    private static List<String> rows(FragmentActivity activity, String awaited) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        // Polls up to 500 times with 10 ms sleeps and rereads every row text each time; if the
        // awaited text never appears, the last texts are returned so the caller's assertion fails
        // and shows them.
        for (int i = 0; i < 500 && !texts.contains(awaited); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            texts.clear();
            collectTexts(list(activity), texts);
        }
        return texts;
    }

    /** The list of the settings fragment's rows, laid out on a phone's screen. */
    private static ListView list(FragmentActivity activity) {
        android.support.v4.app.Fragment fragment = activity.getSupportFragmentManager()
                .findFragmentByTag("settings_fragment_tag");
        layOut(activity);
        // Gives null while the fragment or its view is missing; collectTexts ignores null, so rows
        // keeps polling until the list exists.
        return fragment == null || fragment.getView() == null ? null
                : (ListView) fragment.getView().findViewById(android.R.id.list);
    }

    /** The screen's views, laid out on a phone's screen. */
    private static View layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Exact specs of 480 by 800 pixels force a measure and layout, so ListViews create their
        // child rows to read and click.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        return root;
    }

    /**
     * Depth-first in child order, so texts come out in layout order; any TextView subclass counts
     * as text, and other leaf views add nothing.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view == null) {
            return;
        } else if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void turningLocationSharingOffSavesIt() {
        // The property is set before the screen is built and cleared in finally, so it does not
        // reach other tests.
        System.setProperty("debug.plus.enable_location_sharing", "true");
        try {
            EsAccount account = EsAccountsData.insertAccount(context, "1234", "me@example.com",
                    "Me", false);
            EsAccountsData.activateAccount(context, account);
            // What the server gave a moment ago: the screen shows it without asking again.
            DeviceLocationSettings.onSettingsSaved(true, null);
            PreferenceActivity activity = Robolectric.buildActivity(
                    DeviceLocationSettingsActivity.class,
                    Intents.getDeviceLocationSettingsActivityIntent(context, account)).setup().get();
            CheckBoxPreference sharing = (CheckBoxPreference) activity.findPreference(
                    activity.getString(R.string.device_location_enable_sharing_key));
            assertTrue(sharing.isChecked());

            // The change listener must start a service right away. The op extra is compared as
            // given, and true is the fallback for "enabled", so a missing extra fails.
            sharing.getOnPreferenceChangeListener().onPreferenceChange(sharing, false);
            Intent save = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(1112, save.getIntExtra("op", 0));
            assertFalse(save.getBooleanExtra("enabled", true));
        } finally {
            System.clearProperty("debug.plus.enable_location_sharing");
        }
    }

    @Test
    public void theLegalDialogLeftWithBackLeavesLocationSharingOff() {
        System.setProperty("debug.plus.enable_location_sharing", "true");
        try {
            EsAccount account = EsAccountsData.insertAccount(context, "1234", "me@example.com",
                    "Me", false);
            EsAccountsData.activateAccount(context, account);
            // The saved state here is off, so tapping the checkbox is expected to open the legal
            // dialog instead of turning sharing on.
            DeviceLocationSettings.onSettingsSaved(false, null);
            PreferenceActivity activity = Robolectric.buildActivity(
                    DeviceLocationSettingsActivity.class,
                    Intents.getDeviceLocationSettingsActivityIntent(context, account)).setup().get();
            String key = activity.getString(R.string.device_location_enable_sharing_key);
            tap(activity, activity.findPreference(key));
            // Leaving the dialog with back must leave the checkbox unchecked once the looper has
            // run.
            ShadowDialog.getLatestDialog().onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(((CheckBoxPreference) activity.findPreference(key)).isChecked());
        } finally {
            System.clearProperty("debug.plus.enable_location_sharing");
        }
    }

    @Test
    public void streamSettingsSwitchIsStoredWhenTapped() {
        StreamSettingsActivity activity = Robolectric.buildActivity(StreamSettingsActivity.class)
                .setup().get();
        // The key comes from a raw string resource id; position 0 is clicked, so the switch must
        // be the screen's first row.
        String key = activity.getString(0x7f090199);
        activity.getPreferenceScreen().onItemClick(activity.getListView(), null, 0, 0);
        assertTrue(((CheckBoxPreference) activity.findPreference(key)).isChecked());
        // Both the checkbox and the default SharedPreferences must hold true, with false as the
        // fallback so a missing key fails.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(key, false));
    }
}
