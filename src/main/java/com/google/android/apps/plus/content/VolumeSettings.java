/*
 * Holds an immutable, serializable pair of a notification flag and a volume level. It is built
 * either from plain values or from a server volume-settings model.
 */
package com.google.android.apps.plus.content;

import com.google.api.services.plusi.model.VolumeControlVolumeSettings;

import java.io.Serializable;

public final class VolumeSettings implements Serializable {
    /**
     * A fixed UID keeps serialized instances readable as long as the fields stay compatible.
     */
    private static final long serialVersionUID = -6494399144960522337L;
    private final boolean mNotificationsEnabled;
    private final int mVolume;

    public VolumeSettings(boolean notificationsEnabled, int volume) {
        this.mNotificationsEnabled = notificationsEnabled;
        this.mVolume = volume;
    }

    public VolumeSettings(VolumeControlVolumeSettings volumeSettings) {
        // Only the exact string "ON" enables notifications; a null or any other value gives false
        // without throwing.
        this.mNotificationsEnabled = "ON".equals(volumeSettings.notificationSetting);
        this.mVolume = EsPeopleData.getVolumeControlValue(volumeSettings.streamVolumeSetting);
    }

    public final boolean getNotificationsEnabled() {
        return this.mNotificationsEnabled;
    }

    public final int getVolume() {
        return this.mVolume;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The notification flag is printed under the label "subscribed".
        builder.append("VolumeSettings").append(" subscribed=").append(this.mNotificationsEnabled).append(" volume=").append(this.mVolume);
        return builder.toString();
    }
}
