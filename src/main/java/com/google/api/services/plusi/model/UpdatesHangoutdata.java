package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;

/**
 * JSON model of UpdatesHangoutdata.
 */
public final class UpdatesHangoutdata extends GenericJson {
}
