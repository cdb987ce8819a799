/*
 * Tests the tile photo host activities: the album screen puts the intent's cluster id into its
 * registry and hosts a SingleAlbumFragment, and the camera roll screen's settings item opens the
 * settings for the same account. album() builds the intent from the accountId made in addAccount.
 * finishRefresh drains the album screen's AsyncTask after each test so that its result can't reach
 * a later test.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.settings.MainSettingsPlusActivity;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;

import unnamed.AccountStore;
import unnamed.ClusterKey;
import unnamed.ComponentRegistry;
import unnamed.SingleAlbumFragment;

/** The tile photo screens: the cluster that an album screen shows, and the camera roll's menu. */
@RunWith(RobolectricTestRunner.class)
public class PhotoTileHostsTest {
    private Application app;
    private int accountId;

    @Before
    public void addAccount() {
        app = RuntimeEnvironment.getApplication();
        EsAccountsData.insertAccount(app, "100", "me@example.com", "Me", false);
        // AccountStore hands out the int id that the intents carry as account_id. Its gaia_id
        // "100" ties it to the EsAccountsData row inserted just above.
        accountId = ComponentRegistry.get(app, AccountStore.class)
                .addAccount("me@example.com", "me@example.com").putString("gaia_id", "100").commit();
    }

    /**
     * The album screen's refresh runs as an AsyncTask: it ends here, and its answer runs while this
     * test's application is there, not on the next test's main looper.
     */
    @After
    public void finishRefresh() throws Exception {
        // A no-op task sent to the serial executor runs only after every task queued before it, so
        // waiting for it waits for the refresh.
        FutureTask<Void> queued = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(queued);
        // This throws TimeoutException if the refresh takes longer than 10 seconds, which fails
        // the test in teardown.
        queued.get(10, TimeUnit.SECONDS);
        // The main looper has to be idled after the wait so that the task's result callback runs
        // now, while this application still exists.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private HostSingleAlbumTileActivity album(String clusterId) {
        Intent intent = new Intent(app, HostSingleAlbumTileActivity.class)
                .putExtra("account_id", accountId)
                .putExtra("cluster_id", clusterId);
        return Robolectric.buildActivity(HostSingleAlbumTileActivity.class, intent).setup().get();
    }

    @Test
    public void albumScreenShowsTheIntentsCluster() {
        HostSingleAlbumTileActivity activity = album("profile:100");

        assertEquals("profile:100", activity.getRegistry().get(ClusterKey.class).getClusterId());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof SingleAlbumFragment);
    }

    @Test
    public void specialClusterHasNoClusterOfItsOwn() {
        // The cluster id "~photos_of_you" leaves the registry's ClusterKey with a null cluster id,
        // unlike "profile:100" above.
        assertNull(album("~photos_of_you").getRegistry().get(ClusterKey.class).getClusterId());
    }

    @Test
    public void localCollectionSettingsItemOpensTheSettings() {
        Intent intent = new Intent(app, HostLocalCollectionTileActivity.class)
                .putExtra("account_id", accountId);
        HostLocalCollectionTileActivity activity =
                Robolectric.buildActivity(HostLocalCollectionTileActivity.class, intent).setup().get();

        // true means the activity handled the settings item itself.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.settings)));

        Intent settings = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MainSettingsPlusActivity.class.getName(), settings.getComponent().getClassName());
        // -1 is the value returned when the extra is missing, so the check fails unless the
        // settings intent carries this account's id.
        assertEquals(accountId, settings.getIntExtra("account_id", -1));
    }
}
