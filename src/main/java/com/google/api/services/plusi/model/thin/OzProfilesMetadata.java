package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;

/**
 * JSON model of OzProfilesMetadata.
 */
public final class OzProfilesMetadata extends GenericJson {
}
