// Stand-in for Play services' people FetchBackUpDeviceContactInfoResponseEntity (outside code):
// the backed-up contact groups of a service reply.
package com.google.android.gms.people.protomodel;

import java.util.List;

public class FetchBackUpDeviceContactInfoResponseEntity {
    public final List<?> groups;

    public FetchBackUpDeviceContactInfoResponseEntity(List<?> groups) {
        this.groups = groups;
    }
}
