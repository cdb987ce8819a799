package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;

/**
 * JSON model of OzProfilesRelationshipstatus.
 */
public final class OzProfilesRelationshipstatus extends GenericJson {
}
