/*
 * Checks that the circles screen shows, in a circle's row, the picture of a member of that circle.
 * The test registers the provider and adds and activates an account. It writes one circle and one
 * membership link into the account's database and opens the screen. It then polls the list adapter
 * until some row holds a visible avatar for the member's gaia id.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsDatabaseHelper;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.views.AvatarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The circles list shows each circle with its members' pictures. */
@RunWith(RobolectricTestRunner.class)
public class CirclesActivityTest {

    @Test
    public void circleRowShowsItsMembers() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Registers EsProvider under this authority so that content queries to it resolve under
        // Robolectric.
        Robolectric.setupContentProvider(EsProvider.class,
                "com.google.android.apps.plus.content.EsProvider");
        EsAccount account = EsAccountsData.insertAccount(context, "100", "me@example.com", "Me",
                false);
        EsAccountsData.activateAccount(context, account);
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase();
        ContentValues circle = new ContentValues();
        circle.put("circle_id", "c1");
        circle.put("circle_name", "Friends");
        circle.put("type", 1);
        circle.put("contact_count", 1);
        db.insert("circles", null, circle);
        ContentValues member = new ContentValues();
        member.put("link_circle_id", "c1");
        // The person id is g:200, while the avatar check looks for 200, the same id without its g:
        // prefix.
        member.put("link_person_id", "g:200");
        db.insert("circle_contact", null, member);

        CirclesActivity activity = Robolectric.buildActivity(CirclesActivity.class,
                Intents.getCirclesActivityIntent(context, account)).setup().get();
        ListView list = (ListView) activity.findViewById(android.R.id.list);
        boolean shown = false;
        // The circles load off the main thread.
        for (int i = 0; i < 100 && !shown; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            // Each round asks the adapter for fresh views of every row. The adapter is null until
            // it is set, and |= keeps any earlier hit.
            for (int p = 0; list.getAdapter() != null && p < list.getAdapter().getCount(); p++) {
                shown |= showsAvatar(list.getAdapter().getView(p, null, list), "200");
            }
        }
        assertTrue(shown);
    }

    /**
     * Depth-first search for an AvatarView that is visible and holds the given gaia id. Any
     * AvatarView returns its own result at once, so nothing beneath it is searched.
     */
    private static boolean showsAvatar(View view, String gaiaId) {
        if (view instanceof AvatarView) {
            return view.getVisibility() == View.VISIBLE
                    && gaiaId.equals(((AvatarView) view).getGaiaId());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsAvatar(((ViewGroup) view).getChildAt(i), gaiaId)) {
                    return true;
                }
            }
        }
        return false;
    }
}
