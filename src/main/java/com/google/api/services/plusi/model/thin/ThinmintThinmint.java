package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;

/**
 * JSON model of ThinmintThinmint.
 */
public final class ThinmintThinmint extends GenericJson {
}
