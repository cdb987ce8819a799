/*
 * Checks that EsProvider returns data that EsPlatformData and EsPeopleData wrote, filtered to the
 * account appended to the URI. One test saves audiences for two calling apps and reads back only
 * the first app's. The other stores a circle whose properties forbid membership changes and checks
 * that no default circle is chosen from the provider's circle list.
 */
package com.google.android.apps.plus.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import com.google.wireless.contacts.proto.Circles;
import com.google.wireless.tacotruck.proto.Data;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The provider reads what the data classes store, in the account that the URI names. */
@RunWith(RobolectricTestRunner.class)
public class EsProviderTest {

    @Test
    public void audienceSavedForAnAppIsReadBackThroughTheProvider() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Registered under its authority in each test so that the resolver calls below are routed
        // to the provider.
        Robolectric.setupContentProvider(EsProvider.class,
                "com.google.android.apps.plus.content.EsProvider");
        EsAccount account = EsAccountsData.insertAccount(context, "100", "a@example.com", "A",
                false);
        Data.Audience audience = Data.Audience.newBuilder().setPublic(true).build();
        // Two apps are saved, so the count of 1 below shows that the URI selects by app package,
        // and the public flag shows it picked the right one.
        EsPlatformData.saveAudience(context, account, "com.example.one", audience);
        EsPlatformData.saveAudience(context, account, "com.example.two",
                Data.Audience.newBuilder().setPublic(false).build());

        Cursor cursor = context.getContentResolver().query(EsProvider.appendAccountParameter(
                EsProvider.buildPlatformAudienceUri("com.example.one"), account),
                new String[] {"audience_data"}, null, null, null);
        try {
            assertEquals(1, cursor.getCount());
            assertTrue(cursor.moveToFirst());
            // The column holds the serialized Audience; parsing it back recovers the flag.
            assertTrue(Data.Audience.parseFrom(cursor.getBlob(0)).getPublic());
        } finally {
            cursor.close();
        }
    }

    @Test
    public void circleWhoseMembersCannotChangeIsNoDefaultCircle() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(EsProvider.class,
                "com.google.android.apps.plus.content.EsProvider");
        EsAccount account = EsAccountsData.insertAccount(context, "100", "a@example.com", "A",
                false);
        // Bit 0x2 of a circle's properties bars membership changes.
        EsPeopleData.insertCircles(context, account, Arrays.asList(
                Circles.MobileCircle.newBuilder().setId("fixed").setName("Fixed")
                        .setType(Circles.MobileCircle.Type.PERSONAL).setProperties(2).build()));

        // The cursor itself is handed to getDefaultCircleId below, which reads its rows.
        Cursor circles = context.getContentResolver().query(
                EsProvider.appendAccountParameter(EsProvider.CIRCLES_URI, account),
                new String[] {"circle_id", "type", "semantic_hints"}, null, null, null);
        try {
            // The circle and the blocked people's.
            assertEquals(2, circles.getCount());
            // With the only personal circle barred from membership changes, the lookup returns
            // null.
            assertNull(EsPeopleData.getDefaultCircleId(context, circles, false));
        } finally {
            circles.close();
        }
    }
}
