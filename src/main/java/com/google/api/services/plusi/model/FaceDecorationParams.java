/*
 * Holds one String field, type, null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class FaceDecorationParams extends GenericJson {
    public String type;
}
