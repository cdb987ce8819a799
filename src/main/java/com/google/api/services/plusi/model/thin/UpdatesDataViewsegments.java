package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;

/**
 * JSON model of UpdatesDataViewsegments.
 */
public final class UpdatesDataViewsegments extends GenericJson {
}
