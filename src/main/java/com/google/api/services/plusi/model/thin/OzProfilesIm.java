package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;

/**
 * JSON model of OzProfilesIm.
 */
public final class OzProfilesIm extends GenericJson {
}
