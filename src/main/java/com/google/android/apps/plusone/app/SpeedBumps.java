/*
 * Defines the app's speed bumps, each carrying title and message string resources. All constants
 * report the enum's class name as one shared preference name and are told apart by index.
 */
package com.google.android.apps.plusone.app;

import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.widgets.SpeedBumpManager;

/**
 * The {@link SpeedBump}s used in the app.
 */
public enum SpeedBumps implements SpeedBumpManager.SpeedBump {
    LOCATION_ATTACHED(R.string.speedbump_location_title, R.string.speedbump_location_message);

    private final int mTitleId;
    private final int mMessageId;

    private SpeedBumps(int titleId, int messageId) {
        mTitleId = titleId;
        mMessageId = messageId;
    }

    @Override
    public String getPreferenceName() {
        return SpeedBumps.class.getName();
    }

    @Override
    public int getIndex() {
        // The index is the declaration position, so inserting or reordering constants changes the
        // index of existing ones.
        return ordinal();
    }

    @Override
    public int getTitleId() {
        return mTitleId;
    }

    @Override
    public int getMessageId() {
        return mMessageId;
    }
}
