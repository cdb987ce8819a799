/*
 * Holds a user's JSON fields as public nullable properties; photoResultCount is the only
 * non-String field, as an Integer.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DataUser extends GenericJson {

    public String deprecatedEmailAddress;

    public String displayName;

    public String givenName;

    public String id;

    public Integer photoResultCount;

    public String profilePhotoUrl;

    public String profileUrl;

    public String detectedFaceUrl;
}
