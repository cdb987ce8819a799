package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;

/**
 * JSON model of UpdatesLinkpreviewresponse.
 */
public final class UpdatesLinkpreviewresponse extends GenericJson {
}
