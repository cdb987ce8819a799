/*
 * Supplies the title and message string resources for each speed bump shown through
 * SpeedBumpManager, with one preference name shared by every constant.
 */
package com.google.android.apps.circles.people;

import com.google.android.apps.plusone.widgets.SpeedBumpManager;

public enum SpeedBumps implements SpeedBumpManager.SpeedBump {
    TO_CIRCLE(R.string.speedbump_to_circle_title, R.string.speedbump_to_circle_message);

    private final int mTitleId;
    private final int mMessageId;

    private SpeedBumps(int titleId, int messageId) {
        mTitleId = titleId;
        mMessageId = messageId;
    }

    public String getPreferenceName() {
        return "com.google.android.apps.circles.people.SpeedBumps";
    }

    /**
     * The index is the ordinal, so reordering the constants changes the index each one reports.
     */
    public int getIndex() {
        return ordinal();
    }

    public int getTitleId() {
        return mTitleId;
    }

    public int getMessageId() {
        return mMessageId;
    }
}
