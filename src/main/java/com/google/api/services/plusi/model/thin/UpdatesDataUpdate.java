package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;

/**
 * JSON model of UpdatesDataUpdate.
 */
public final class UpdatesDataUpdate extends GenericJson {
}
