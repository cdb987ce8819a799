package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;

/**
 * JSON model of OzProfilesEmail.
 */
public final class OzProfilesEmail extends GenericJson {
}
