package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;

/**
 * JSON model of OzProfilesContactprofilelinkfield.
 */
public final class OzProfilesContactprofilelinkfield extends GenericJson {
}
