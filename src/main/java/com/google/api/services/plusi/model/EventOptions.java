/*
 * Groups six Boolean switches for an event, each boxed so it can be left null when unset.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class EventOptions extends GenericJson {
    public Boolean broadcast;
    public Boolean hangout;
    public Boolean hideGuestList;
    public Boolean openEventAcl;
    public Boolean openPhotoAcl;
    public Boolean ownerless;
}
