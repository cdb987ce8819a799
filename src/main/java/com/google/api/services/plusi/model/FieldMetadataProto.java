/*
 * Wraps a single nested internal metadata object, null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class FieldMetadataProto extends GenericJson {

    public InternalFieldMetadataProto internal;

}
