package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;

/**
 * JSON model of UpdatesDataEditsegments.
 */
public final class UpdatesDataEditsegments extends GenericJson {
}
