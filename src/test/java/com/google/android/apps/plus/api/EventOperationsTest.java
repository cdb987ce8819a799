/*
 * Feeds server answers straight into event operations through handleResponse and reads back what
 * EsEventData stores. Themes are filed by category: the FEATURED theme is listed under filter 0
 * and the PATTERN theme under filter 1. An event update replaces the stored name and start time
 * but keeps the viewer's RSVP from the already stored event. setRsvpType returns the earlier RSVP,
 * or null when the event is unknown.
 */
package com.google.android.apps.plus.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.Cursor;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsEventData;
import com.google.api.services.plusi.model.EventCategory;
import com.google.api.services.plusi.model.EventTime;
import com.google.api.services.plusi.model.GetEventThemesResponse;
import com.google.api.services.plusi.model.PlusEvent;
import com.google.api.services.plusi.model.Theme;
import com.google.api.services.plusi.model.ThemeImage;
import com.google.api.services.plusi.model.UpdateEventResponse;
import com.google.api.services.plusi.model.thin.EmbedsInvitee;
import com.google.api.services.plusi.model.thin.EmbedsPlusevent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

/** Event operations store what the server answers in the account's events tables. */
@RunWith(RobolectricTestRunner.class)
public class EventOperationsTest {

    /**
     * Builds a theme with one image URL and, when category is non-null, a single category entry; a
     * null category leaves the list unset.
     */
    private static Theme theme(int id, String url, String category) {
        Theme theme = new Theme();
        theme.themeId = id;
        theme.image = new ThemeImage();
        theme.image.url = url;
        if (category != null) {
            EventCategory eventCategory = new EventCategory();
            eventCategory.category = category;
            theme.category = Collections.singletonList(eventCategory);
        }
        return theme;
    }

    @Test
    public void fetchedThemesAreListedByFilter() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The account is built in memory and never inserted; its database is reached through the
        // account itself.
        EsAccount account = new EsAccount("themes@example.com", "1", "T", 1, 11, false, false,
                false, null);
        GetEventThemesResponse response = new GetEventThemesResponse();
        response.themes = new ArrayList<Theme>();
        response.themes.add(theme(7, "http://127.0.0.1/featured.jpg", "FEATURED"));
        response.themes.add(theme(8, "http://127.0.0.1/pattern.jpg", "PATTERN"));
        new GetEventThemesOperation(context, account, null, null).handleResponse(response);

        // Filter 0 returns only theme 7 and filter 1 only theme 8, so each category lands under
        // exactly one filter.
        Cursor featured = EsEventData.getEventThemes(context, account, 0,
                new String[] {"theme_id", "image_url"});
        Cursor others = EsEventData.getEventThemes(context, account, 1,
                new String[] {"theme_id"});
        try {
            assertEquals(1, featured.getCount());
            featured.moveToFirst();
            assertEquals(7, featured.getInt(0));
            assertEquals("http://127.0.0.1/featured.jpg", featured.getString(1));
            assertEquals(1, others.getCount());
            others.moveToFirst();
            assertEquals(8, others.getInt(0));
        } finally {
            featured.close();
            others.close();
        }
    }

    @Test
    public void updatedEventKeepsTheViewersRsvp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        EsAccount account = new EsAccount("update@example.com", "2", "U", 2, 12, false, false,
                false, null);
        // Only the stored event has viewerInfo; neither the edit nor the server's answer carries
        // an RSVP.
        EmbedsPlusevent stored = new EmbedsPlusevent();
        stored.id = "e1";
        stored.name = "Old name";
        stored.startTime = 1000L;
        stored.viewerInfo = new EmbedsInvitee();
        stored.viewerInfo.rsvpType = EsEventData.RSVP_ATTENDING;
        EsEventData.insertEvent(context, account, "e1", "2", null, stored);

        PlusEvent edit = new PlusEvent();
        edit.id = "e1";
        edit.name = "New name";
        UpdateEventResponse response = new UpdateEventResponse();
        response.event = new PlusEvent();
        response.event.name = "New name";
        // The answer gives the start time as an EventTime in milliseconds, while the stored event
        // keeps startTime as a plain Long; the check below expects 5000.
        response.event.startTime = new EventTime();
        response.event.startTime.timeMs = 5000L;
        // The answer's event has no id, yet row e1 is updated, which is the id carried by the
        // edit.
        new UpdateEventOperation(context, account, edit, null, null).handleResponse(response);

        Cursor cursor = EsEventData.getEvent(context, account, "e1",
                new String[] {"name", "event_data"});
        try {
            cursor.moveToFirst();
            assertEquals("New name", cursor.getString(0));
            EmbedsPlusevent event = EsEventData.parseJson(cursor.getBlob(1),
                    EmbedsPlusevent.class);
            assertEquals(Long.valueOf(5000L), event.startTime);
            // The RSVP survives although the answer had no viewerInfo.
            assertEquals(EsEventData.RSVP_ATTENDING, EsEventData.getRsvpType(event));
        } finally {
            cursor.close();
        }
        // Writing NOT_ATTENDING returns the value it replaced, ATTENDING.
        assertEquals(EsEventData.RSVP_ATTENDING, EsEventData.setRsvpType(context, account, "e1",
                EsEventData.RSVP_NOT_ATTENDING));
        // An unknown event id gives null rather than an error.
        assertNull(EsEventData.setRsvpType(context, account, "missing", "ATTENDING"));
    }
}
