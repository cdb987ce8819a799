/*
 * Records a change as an Integer keyType plus previous and next strings for both the volume and
 * the notification setting.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class VolumeChange extends GenericJson
{
    public Integer keyType;
    public String nextNotificationSetting;
    public String nextVolume;
    public String previousNotificationSetting;
    public String previousVolume;
}
