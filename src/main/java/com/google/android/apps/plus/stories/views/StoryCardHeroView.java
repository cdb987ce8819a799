/*
 * Builds a vertical two-line card in code, with the title above the author. bindStory copies a
 * StoryCardData's title and author into the two text views and can be called again to rebind.
 */
package com.google.android.apps.plus.stories.views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.StoryCardData;

/** The large card of a story: its title over its author. */
public class StoryCardHeroView extends LinearLayout {
    private final TextView titleView;
    private final TextView authorView;

    public StoryCardHeroView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        authorView = new TextView(context);
        addView(titleView);
        addView(authorView);
    }

    public void bindStory(StoryCardData story) {
        titleView.setText(story.title);
        authorView.setText(story.author);
    }
}
