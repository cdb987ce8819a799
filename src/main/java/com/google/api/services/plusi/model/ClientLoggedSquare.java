/*
 * Identifies a logged square by a single id string, null when unset.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ClientLoggedSquare extends GenericJson {
    public String obfuscatedGaiaId;
}
