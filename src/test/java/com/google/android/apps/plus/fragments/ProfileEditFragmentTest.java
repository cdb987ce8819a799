/*
 * Checks the string field editor's Save rule and its audience round trip without showing the
 * editor. The fragment is built directly and its fields are set by hand, so no layout is inflated.
 * Two text watchers on one EditText set the enabled state of mSaveButton. The audience put in
 * mOriginalAudience is written by createMetadata and read back by getAudience.
 */
package com.google.android.apps.plus.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.apps.plus.content.AudienceData;
import com.google.android.apps.plus.content.CircleData;
import com.google.android.apps.plus.content.PersonData;
import com.google.api.services.plusi.model.Metadata;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The profile editors' Save rule and the audience they send with a changed field. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditFragmentTest {

    @Test
    public void saveIsEnabledWhileAFieldDiffersAndNoFieldIsEmpty() {
        Context context = RuntimeEnvironment.getApplication();
        ProfileEditStringFieldFragment fragment = new ProfileEditStringFieldFragment();
        // The button has to be in place before any text is set, because the watchers update its
        // enabled state on each change.
        fragment.mSaveButton = new Button(context);
        EditText edit = new EditText(context);
        // "Paris" is the original value that this watcher compares the text with; the
        // EmptyTextWatcher on the next line rejects empty text.
        edit.addTextChangedListener(fragment.new EditTextWatcher(edit, "Paris"));
        edit.addTextChangedListener(fragment.new EmptyTextWatcher(edit));

        // "Paris" equals the original, so Save is off. "Rome" differs and is not empty, so it is
        // on. "" differs but is empty, so it is off. Going back to "Paris" turns it off again, so
        // the state follows the current text and not the text's history.
        edit.setText("Paris");
        assertFalse(fragment.mSaveButton.isEnabled());
        edit.setText("Rome");
        assertTrue(fragment.mSaveButton.isEnabled());
        edit.setText("");
        assertFalse(fragment.mSaveButton.isEnabled());
        edit.setText("Paris");
        assertFalse(fragment.mSaveButton.isEnabled());
    }

    @Test
    public void metadataCarriesTheAudienceBack() {
        ProfileEditStringFieldFragment fragment = new ProfileEditStringFieldFragment();
        // One person and one circle, so each count below expects 1, and the ids g1 and c1 show
        // which entry came back.
        fragment.mOriginalAudience = new AudienceData(
                Collections.singletonList(new PersonData("g1", "Ann", "ann@example.com")),
                Arrays.asList(new CircleData("c1", 1, "Friends", 3)));

        Metadata metadata = fragment.createMetadata();
        AudienceData audience = fragment.getAudience(metadata);

        assertEquals(1, audience.getCircleCount());
        assertEquals("c1", audience.getCircles()[0].getId());
        assertEquals(1, audience.getUserCount());
        assertEquals("g1", audience.getUsers()[0].getObfuscatedId());
    }
}
