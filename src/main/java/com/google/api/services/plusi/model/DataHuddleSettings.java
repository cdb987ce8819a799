/*
 * JSON data holder with an acl string and a huddle-use flag.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DataHuddleSettings extends GenericJson {
    public String acl;
    public Boolean isUsingHuddle;
}
