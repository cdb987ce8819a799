package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;

/**
 * JSON model of EmbedsImageobject.
 */
public final class EmbedsImageobject extends GenericJson {
}
