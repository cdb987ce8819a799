/*
 * One string field, debugMessage, makes up the whole payload.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Holds debug information.
 */
public final class DebugInfo extends GenericJson {
    public String debugMessage;
}
