/*
 * Wraps a nullable Boolean value together with its Metadata.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class BooleanField extends GenericJson {
    public Metadata metadata;
    public Boolean value;
}
