/*
 * Tests the audience helpers in PeopleUtils on hand-built AudienceData, with no shared state
 * between tests. normalizeAudience returns an audience whose people and circles each appear once
 * per id, ordered by id. isEmpty reports whether an audience has neither a person nor a circle.
 */
package com.google.android.apps.plus.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.apps.plus.content.AudienceData;
import com.google.android.apps.plus.content.CircleData;
import com.google.android.apps.plus.content.PersonData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** Audiences compare alike whatever the order of their members, as the settings screens save them. */
@RunWith(RobolectricTestRunner.class)
public class PeopleUtilsTest {

    @Test
    public void normalizeKeepsEachMemberOnceInIdOrder() {
        // Person "2" and circle "c2" each appear twice, and the lists start in descending id
        // order, so one call exercises both the duplicate removal and the sorting.
        AudienceData audience = new AudienceData(
                Arrays.asList(new PersonData("2", "B", null), new PersonData("1", "A", null),
                        new PersonData("2", "B again", null)),
                Arrays.asList(new CircleData("c2", 1, "Two", 0), new CircleData("c1", 1, "One", 0),
                        new CircleData("c2", 1, "Two", 0)));
        AudienceData normalized = PeopleUtils.normalizeAudience(audience);

        assertEquals(2, normalized.getUserCount());
        assertEquals("1", normalized.getUsers()[0].getObfuscatedId());
        // The kept person "2" is named "B", so of two entries with the same id the first in the
        // list survives and "B again" is dropped.
        assertEquals("B", normalized.getUsers()[1].getName());
        assertEquals(2, normalized.getCircleCount());
        assertEquals("c1", normalized.getCircles()[0].getId());
        // A null audience comes back as null rather than throwing.
        assertNull(PeopleUtils.normalizeAudience(null));
    }

    @Test
    public void emptyOnlyWithNoPersonOrCircle() {
        // Two null lists count as empty; a single circle with no person is enough to make the
        // audience non-empty.
        assertTrue(PeopleUtils.isEmpty(new AudienceData(null, null)));
        assertFalse(PeopleUtils.isEmpty(
                new AudienceData(null, Collections.singletonList(new CircleData("c", 1, "C", 0)))));
    }
}
