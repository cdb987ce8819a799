package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * JSON model of OzProfilesContacttag.
 */
public final class OzProfilesContacttag extends GenericJson {

    /** HOME, WORK, OTHER, CUSTOM; a phone's tag may also name its kind (MOBILE, HOME_FAX...). */
    @Key
    public String tag;

    /** The label of a CUSTOM tag. */
    @Key
    public String customTag;
}
