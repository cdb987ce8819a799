package com.google.android.apps.plus.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.apps.plus.content.AudienceData;
import com.google.android.apps.plus.content.CircleData;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.content.PersonData;
import com.google.api.services.plusi.model.SetVolumeControlsRequest;
import com.google.api.services.plusi.model.SetVolumeControlsRequestJson;
import com.google.api.services.plusi.model.SharingRoster;
import com.google.api.services.plusi.model.SharingRosterJson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

/** Settings that a stream or the location sharing saves reach the server as their requests. */
@RunWith(RobolectricTestRunner.class)
public class StreamSettingsOperationsTest {

    @Test
    public void volumeRequestNamesTheStreamAndItsSettings() {
        Context context = RuntimeEnvironment.getApplication();
        EsAccount account = new EsAccount("volume@example.com", "3", "V", 3, 13, false, false,
                false, null);
        SetVolumeControlsRequest request = new SetVolumeControlsRequest();
        // Volume 3 becomes "MORE" and true becomes "ON"; getVolumeControlValue("MORE") returning 3
        // confirms the mapping runs both ways.
        new SetVolumeControlsOperation(context, account, "SQUARES", "sq1", 3, true, null, null)
                .populateRequest(request);

        String json = SetVolumeControlsRequestJson.getInstance().toString(request);
        assertTrue(json, json.contains("\"type\":\"SQUARES\""));
        assertTrue(json, json.contains("\"focusGroupId\":\"sq1\""));
        assertTrue(json, json.contains("\"streamVolumeSetting\":\"MORE\""));
        assertTrue(json, json.contains("\"notificationSetting\":\"ON\""));
        assertEquals(3, EsPeopleData.getVolumeControlValue("MORE"));
        // A missing setting reads as 2.
        assertEquals(2, EsPeopleData.getVolumeControlValue(null));
    }

    @Test
    public void sharingRosterNamesCirclesThenPeople() {
        // The circle is passed after the people, yet it comes first in the roster.
        AudienceData audience = new AudienceData(
                Arrays.asList(new PersonData("111", "Ann", null),
                        new PersonData(null, "Bob", "bob@example.com")),
                Collections.singletonList(new CircleData("c1", 1, "Friends", 2)));
        SharingRoster roster = EsPeopleData.convertAudienceToSharingRoster(audience);

        // Three targets: one circle plus two people.
        assertEquals(3, roster.sharingTargetId.size());
        assertEquals("c1", roster.sharingTargetId.get(0).circleId);
        assertEquals("111", roster.sharingTargetId.get(1).personId.obfuscatedGaiaId);
        // Bob has no id, so his target falls back to his email.
        assertEquals("bob@example.com", roster.sharingTargetId.get(2).personId.email);
        String json = SharingRosterJson.getInstance().toString(roster);
        assertTrue(json, json.contains("\"circleId\":\"c1\""));
    }
}
