/*
 * Holds profile edits: cover photo settings as strings, given and family names, current location,
 * lists of education and employment strings, full-bleed photo ids, and a list of visibility edits.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class ProfileEdit extends GenericJson {
    public String coverPhotoCoordinate;
    public String coverPhotoOffset;
    public String coverPhotoOwnerType;
    public String coverPhotoRotation;
    public String currentLocation;
    public List<String> education;
    public List<String> employment;
    public String familyName;
    public List<String> fullBleedPhotoId;
    public String givenName;
    public String scrapbookLayout;
    public List<ProfileVisibilityEdit> visibility;
}
