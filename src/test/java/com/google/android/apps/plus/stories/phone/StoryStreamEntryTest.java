package com.google.android.apps.plus.stories.phone;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.StoryExtensions;

/** A story that the stream keeps as bytes (serializeItem) shows again through the entry's renderer. */
@RunWith(RobolectricTestRunner.class)
public class StoryStreamEntryTest {
    @Test
    public void keptStoryShowsThroughTheRenderer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StoryStreamEntry entry = new StoryStreamEntry();
        StoryExtensions story = new StoryExtensions();
        story.storyId = "s1";
        story.title = "A trip";
        story.author = "Me Person";

        byte[] kept = entry.serializeItem(context, story, "owner");
        ViewGroup card = (ViewGroup) entry.createRenderer(context).createView(kept, "owner");

        assertEquals("A trip", ((TextView) card.getChildAt(0)).getText().toString());
        assertEquals("Me Person", ((TextView) card.getChildAt(1)).getText().toString());
    }
}
