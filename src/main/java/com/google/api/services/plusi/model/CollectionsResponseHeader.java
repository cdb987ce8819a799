/*
 * Holds a response header with one nested ResponseStatus field, status.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class CollectionsResponseHeader extends GenericJson {
    public ResponseStatus status;
}
