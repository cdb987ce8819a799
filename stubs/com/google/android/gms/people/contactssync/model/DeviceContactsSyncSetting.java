// Stand-in for Play services' people DeviceContactsSyncSetting (outside code): whether device
// contacts sync is on, as read from a service reply.
package com.google.android.gms.people.contactssync.model;

public class DeviceContactsSyncSetting {
    public final int setting;

    public DeviceContactsSyncSetting(int setting) {
        this.setting = setting;
    }
}
