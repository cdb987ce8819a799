package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;

/**
 * JSON model of OzProfilesProfilesquare.
 */
public final class OzProfilesProfilesquare extends GenericJson {
}
