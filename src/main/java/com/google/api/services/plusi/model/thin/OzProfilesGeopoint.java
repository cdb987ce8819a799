package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;

/**
 * JSON model of OzProfilesGeopoint.
 */
public final class OzProfilesGeopoint extends GenericJson {
}
