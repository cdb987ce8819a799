package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of the volume settings of a stream: whether its posts notify ("ON" or "OFF") and
 * how many of its posts the home stream shows ("NONE", "FEWER", "STANDARD", "MORE", "ALL").
 */
public final class VolumeControlVolumeSettings extends GenericJson {
    public String notificationSetting;
    public String streamVolumeSetting;
}
