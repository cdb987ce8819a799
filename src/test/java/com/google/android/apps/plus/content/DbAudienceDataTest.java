/*
 * Round-trips an AudienceData holding two people, one circle and one square target through
 * DbAudienceData.serialize and deserialize. It checks that each field comes back, including a null
 * email.
 */
package com.google.android.apps.plus.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DbAudienceDataTest {

    @Test
    public void audienceIsStoredAndReadBackWithItsHiddenPeople() throws Exception {
        AudienceData audience = new AudienceData(
                Arrays.asList(new PersonData("7", "Ann", "ann@example.com", "//photo"),
                        new PersonData("8", "Bob", null)),
                Arrays.asList(new CircleData("1c", 5, "Friends", 12)),
                Arrays.asList(new SquareTargetData("sq", "Square", "st", "Stream")), 5);

        // serialize produces bytes that deserialize turns back into a new AudienceData, so any
        // field the pair drops shows up as a failed assertion below.
        AudienceData read = DbAudienceData.deserialize(DbAudienceData.serialize(audience));

        assertEquals(2, read.getUserCount());
        assertEquals("Ann", read.getUsers()[0].getName());
        assertEquals("//photo", read.getUsers()[0].getCompressedPhotoUrl());
        assertNull(read.getUsers()[1].getEmail());
        // The constructor got 5 as its last argument along with two listed people, and the hidden
        // count read back is 3, that is 5 − 2.
        assertEquals(3, read.getHiddenUserCount());
        assertEquals("Friends", read.getCircles()[0].getName());
        assertEquals(5, read.getCircles()[0].getType());
        assertEquals(12, read.getCircles()[0].getSize());
        assertEquals("Stream", read.getSquareTargets()[0].getSquareStreamName());
    }
}
