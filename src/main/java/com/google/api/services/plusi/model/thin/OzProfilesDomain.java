package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;

/**
 * JSON model of OzProfilesDomain.
 */
public final class OzProfilesDomain extends GenericJson {
}
