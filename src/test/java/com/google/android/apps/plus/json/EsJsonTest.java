/*
 * Checks the JSON models: each model's Json singleton reads with fromString or fromByteArray and
 * writes with toString, and GsonFactory writes and reads a model by its class. The tests cover
 * nested lists and objects, integers too large for a long or a double, numbers sent as strings, a
 * key mapped to a field with another name, unknown keys that are skipped, and bad input, which is
 * wrapped in IllegalArgumentException.
 */
package com.google.android.apps.plus.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.api.services.plusi.model.AclDetails;
import com.google.api.services.plusi.model.AclDetailsJson;
import com.google.api.services.plusi.model.DataPhoto;
import com.google.api.services.plusi.model.DataPhotoJson;
import com.google.api.services.plusi.model.SuggestionHistory;
import com.google.api.services.plusi.model.SuggestionHistoryJson;
import com.google.api.services.plusi.model.thin.AppsPeopleBizRequestheader;
import com.google.api.services.plusi.model.thin.SecurityCredentialsAuthenticatorproto;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EsJsonTest {

    @Test
    public void modelWithNestedListsIsReadAndWrittenBack() {
        // focusId has 20 digits, more than a long can hold, so it must come back as a BigInteger.
        // The second person has only plusPageType, so its emailId stays null.
        String json = "{\"circle\":[{\"circleSize\":3,\"focusId\":\"12345678901234567890\","
                + "\"type\":\"YOUR_CIRCLES\"}],\"community\":[{\"gaiaId\":\"42\"}],"
                + "\"person\":[{\"emailId\":\"a@example.com\",\"gaiaId\":\"7\"},"
                + "{\"plusPageType\":1}],\"systemGroup\":[\"public\",\"domain\"]}";

        AclDetails acl = (AclDetails) AclDetailsJson.getInstance().fromString(json);

        assertEquals(Integer.valueOf(3), acl.circle.get(0).circleSize);
        assertEquals(new BigInteger("12345678901234567890"), acl.circle.get(0).focusId);
        assertEquals(new BigInteger("42"), acl.community.get(0).gaiaId);
        assertEquals(2, acl.person.size());
        assertNull(acl.person.get(1).emailId);
        assertEquals("domain", acl.systemGroup.get(1));
        // Writing back must give exactly the input string, so the writer has to keep this key
        // order and leave out null fields such as the second person's emailId.
        assertEquals(json, AclDetailsJson.getInstance().toString(acl));
    }

    @Test
    public void numberGivenAsJsonStringKeepsAllItsDigits() {
        // 9007199254740993 is 2^53 + 1, which a double can't represent (it would round to ...992),
        // so only a reader that keeps the number exact passes.
        SuggestionHistory history = (SuggestionHistory) SuggestionHistoryJson.getInstance()
                .fromByteArray("{\"dismissedTimestampMs\":\"9007199254740993\"}".getBytes());

        assertEquals(new BigInteger("9007199254740993"), history.dismissedTimestampMs);
        // The value is written back as a JSON string, the same form it was read in.
        assertEquals("{\"dismissedTimestampMs\":\"9007199254740993\"}",
                SuggestionHistoryJson.getInstance().toString(history));
        // A plain JSON number is read into the same field.
        assertEquals(BigInteger.valueOf(5), ((SuggestionHistory) SuggestionHistoryJson
                .getInstance().fromString("{\"dismissedTimestampMs\":5}")).dismissedTimestampMs);
    }

    @Test
    public void keyMarkedWithJsonKeyIsReadIntoItsFieldAndUnknownKeysAreSkipped() {
        // The JSON key "public" goes into the field plusiPublic. The "unknown" value, with its
        // nested array, object and null, must be skipped whole for the later keys to be read.
        DataPhoto photo = (DataPhoto) DataPhotoJson.getInstance().fromString(
                "{\"unknown\":{\"a\":[1,{\"b\":null}]},\"public\":true,\"id\":\"p1\"}");

        assertEquals(Boolean.TRUE, photo.plusiPublic);
        // The output has id before public and no trace of the unknown key.
        assertEquals("{\"id\":\"p1\",\"public\":true}",
                DataPhotoJson.getInstance().toString(photo));
    }

    @Test
    public void malformedJsonIsRefused() {
        // Each input breaks a different rule, and each must fail with a MalformedJsonException as
        // the cause of an IllegalArgumentException.
        String[] bad = {
            "{\"circle\":[{\"circleSize\":3}",     // not closed
            "{\"systemGroup\":{\"a\":\"b\"}}",     // an object where a list is declared
            "{\"circle\":[{\"circleSize\":\"three\"}]}", // not a number
            "{} {}",                               // text after the object
        };
        for (String json : bad) {
            try {
                AclDetailsJson.getInstance().fromString(json);
                fail("accepted " + json);
            } catch (IllegalArgumentException expected) {
                // The input is used as the assertion message, so a failure shows which string was
                // handled wrongly.
                assertTrue(json, expected.getCause() instanceof MalformedJsonException);
            }
        }
    }

    @Test
    public void keyedModelIsWrittenAndReadByTheFactory() throws Exception {
        AppsPeopleBizRequestheader header = new AppsPeopleBizRequestheader();
        // Again 2^53 + 1: the factory writes the long as a JSON string (checked below) and reads
        // it back without losing the last digit.
        header.actualGaiaId = 9007199254740993L;
        header.actualCredentials = new SecurityCredentialsAuthenticatorproto();
        header.actualCredentials.kind = "k";
        GsonFactory factory = new GsonFactory();

        String json = factory.toString(header);
        AppsPeopleBizRequestheader back = factory.fromInputStream(
                new ByteArrayInputStream(json.getBytes("UTF-8")), AppsPeopleBizRequestheader.class);

        assertTrue(json, json.contains("\"actualGaiaId\":\"9007199254740993\""));
        assertEquals(Long.valueOf(9007199254740993L), back.actualGaiaId);
        assertEquals("k", back.actualCredentials.kind);
        // kind was never set, so it stays null after the round trip.
        assertNull(back.kind);
    }
}
