package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;

/**
 * JSON model of GcommHangoutstartcontext.
 */
public final class GcommHangoutstartcontext extends GenericJson {
}
