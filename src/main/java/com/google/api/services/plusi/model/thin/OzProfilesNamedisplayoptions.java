package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;

/**
 * JSON model of OzProfilesNamedisplayoptions.
 */
public final class OzProfilesNamedisplayoptions extends GenericJson {
}
