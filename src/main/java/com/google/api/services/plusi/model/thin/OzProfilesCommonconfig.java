package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;

/**
 * JSON model of OzProfilesCommonconfig.
 */
public final class OzProfilesCommonconfig extends GenericJson {
}
