package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;

/**
 * JSON model of OzProfilesRelationshipinterests.
 */
public final class OzProfilesRelationshipinterests extends GenericJson {
}
