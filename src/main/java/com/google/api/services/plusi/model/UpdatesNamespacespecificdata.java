package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;

/**
 * JSON model of UpdatesNamespacespecificdata.
 */
public final class UpdatesNamespacespecificdata extends GenericJson {
}
