package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;

/**
 * JSON model of OzProfilesPage.
 */
public final class OzProfilesPage extends GenericJson {
}
