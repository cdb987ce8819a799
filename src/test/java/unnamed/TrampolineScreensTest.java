/*
 * Checks screens that only pass on to another screen and then close. The login targets log in the
 * account named by the intent's key and return its id as their result. The add-account target
 * opens HomeActivity for the given account id, clearing the screens above it. The manage-accounts
 * target opens the device's sync settings, and the photos entry opens the photos app promo.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;

import com.google.android.apps.plus.phone.HomeActivity;
import com.google.android.apps.plus.phone.PhotosAppPromoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Screens that only hand on to another one: the targets that login requests name, and the photos
 * entry. Each opens its screen and closes itself.
 */
@RunWith(RobolectricTestRunner.class)
public class TrampolineScreensTest {

    @Test
    public void loginTargetsLogTheKeysAccountIn() {
        // Two names of the interactive login: the account chooser's and the sign-in gateway's.
        for (Class<? extends Activity> target : new Class[] {LoginActivity.class,
                SignInFlowActivity.class}) {
            // The account is added through the store from the app's registry, the store the screen
            // is expected to read from.
            AccountStore store =
                    ComponentRegistry.get(RuntimeEnvironment.getApplication(), AccountStore.class);
            // The name is built from the class name, so each target gets its own account, and the
            // name is what the intent passes as "account_key".
            String name = target.getSimpleName() + "@example.com";
            // commit gives the new account's id, which the result must carry back.
            int id = store.addAccount(name, null).commit();
            Activity activity = Robolectric.buildActivity(target,
                    new Intent(RuntimeEnvironment.getApplication(), target)
                            .putExtra("account_key", name)).setup().get();

            ShadowActivity shadow = shadowOf(activity);
            // The screen reports RESULT_OK with the id in "selected_account_id"; -1 is the
            // fallback if the extra is missing.
            assertEquals(Activity.RESULT_OK, shadow.getResultCode());
            assertEquals(id, shadow.getResultIntent().getIntExtra("selected_account_id", -1));
            // The account is logged in once the screen has run.
            assertTrue(store.isAccountLoggedIn(id));
        }
    }

    @Test
    public void addedAccountOpensTheAppAfreshForIt() {
        // The account id given in is 3, and the started intent must carry the same 3.
        Activity activity = Robolectric.buildActivity(AddAccountTarget.class,
                new Intent(RuntimeEnvironment.getApplication(), AddAccountTarget.class)
                        .putExtra("account_id", 3)).setup().get();
        Intent start = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), start.getComponent().getClassName());
        assertEquals(3, start.getIntExtra("account_id", -1));
        // FLAG_ACTIVITY_CLEAR_TOP is set, so the home screen is started afresh with the screens
        // above it cleared.
        assertTrue((start.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void manageAccountsOpensTheDevicesAccountSettings() throws Exception {
        // A settings activity is registered with the package manager so the sync settings intent
        // has an activity to resolve to.
        ComponentName settings = new ComponentName("com.android.settings", "SyncSettings");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addActivityIfNotPresent(settings);
        // An implicit intent only resolves to activities whose filter has CATEGORY_DEFAULT, so the
        // filter adds it.
        IntentFilter filter = new IntentFilter(Settings.ACTION_SYNC_SETTINGS);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addIntentFilterForActivity(settings, filter);
        Activity activity = Robolectric.buildActivity(ManageAccountsTarget.class).setup().get();
        // Only the action of the started intent is checked, not which component it went to.
        assertEquals(Settings.ACTION_SYNC_SETTINGS,
                shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void photosEntryOpensThePhotosAppPromo() {
        Activity activity = Robolectric.buildActivity(PhotosActivity.class).setup().get();
        Intent start = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotosAppPromoActivity.class.getName(), start.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
