package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;

/**
 * JSON model of OzProfilesContacttag.
 */
public final class OzProfilesContacttag extends GenericJson {
}
