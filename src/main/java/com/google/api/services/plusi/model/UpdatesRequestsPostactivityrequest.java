package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;

/**
 * JSON model of UpdatesRequestsPostactivityrequest.
 */
public final class UpdatesRequestsPostactivityrequest extends GenericJson {
}
