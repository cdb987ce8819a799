/*
 * Tests open the two location screens for an account that is inserted and made active before each
 * test. One test builds the map screen from an intent carrying the person's name, id and
 * coordinates, then checks the title bar text and the map's overlays. The other builds the friend
 * locations screen and reads the service intent it starts. findText searches a view tree depth
 * first for a TextView with the exact text.
 */
package com.google.android.apps.plus.locations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.maps.MapView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The location screens: a person's place on the map, and the friends' locations asked of the server. */
@RunWith(RobolectricTestRunner.class)
public class LocationsScreensTest {
    private Application app;
    private EsAccount account;

    @Before
    public void addAccount() {
        app = RuntimeEnvironment.getApplication();
        // The account is inserted and then activated; the same object goes into both screens'
        // intents and is compared with the service's extra.
        account = EsAccountsData.insertAccount(app, "100", "me@example.com", "Me", false);
        EsAccountsData.activateAccount(app, account);
    }

    /** A person's location: titled with their name, with one marker on the map. */
    @Test
    public void mapShowsThePersonsPlace() {
        // lat and lng go in as int extras.
        Intent intent = new Intent(app, LocationsMapActivity.class).putExtra("account", account)
                .putExtra("display_name", "Ann").putExtra("person_id", "g:200")
                .putExtra("lat", 48858000).putExtra("lng", 2294000);
        LocationsMapActivity activity = Robolectric.buildActivity(LocationsMapActivity.class, intent).setup().get();

        assertNotNull(findText(activity.findViewById(R.id.title_bar), "Ann"));
        // Exactly one overlay, the person's marker, is expected; any further overlay on the map
        // fails this.
        assertEquals(1, ((MapView) activity.findViewById(R.id.map_view)).getOverlays().size());
    }

    /** Friend locations ask the service for the friends' and the user's locations as they show. */
    @Test
    public void friendLocationsAskForTheLocations() {
        Robolectric.buildActivity(FriendLocationsActivity.class,
                Intents.getFriendLocationsActivityIntent(app, account, "200")).setup();

        // The first service the screen started; if it started none, this is null and the next line
        // throws.
        Intent service = Shadows.shadowOf(app).getNextStartedService();
        // getIntExtra falls back to 0, so a missing op fails the check rather than passing it.
        assertEquals(1121, service.getIntExtra("op", 0));
        assertEquals(account, service.getParcelableExtra("acc"));
    }

    private static TextView findText(View view, String text) {
        // Compares the text as a String, so styled text matches by its characters alone; the first
        // match in depth-first order is returned.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
