package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;

/**
 * JSON model of OzProfilesOthernames.
 */
public final class OzProfilesOthernames extends GenericJson {
}
