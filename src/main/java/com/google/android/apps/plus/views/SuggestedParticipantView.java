/*
 * A padded row of the conversation list that shows one suggested person's name and keeps that
 * person's id for the caller to read back. clear empties both, so the row can show another person.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A row of the conversation list that suggests a person to start a conversation with. */
public class SuggestedParticipantView extends LinearLayout {
    private final TextView mNameView;
    private String mParticipantId;

    public SuggestedParticipantView(Context context) {
        this(context, null);
    }

    public SuggestedParticipantView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8 density-independent pixels in physical pixels. Example: density 2 gives 16.
        int padding = Math.round(8 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        mNameView = new TextView(context);
        addView(mNameView);
    }

    public void clear() {
        mParticipantId = null;
        mNameView.setText(null);
    }

    /** The person's gaia id. */
    public void setParticipantId(String participantId) {
        mParticipantId = participantId;
    }

    public String getParticipantId() {
        return mParticipantId;
    }

    public void setParticipantName(String name) {
        mNameView.setText(name);
    }
}
