/*
 * Wraps a single FaceDecorationParams in its params field, null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class FaceDecorationFilterParams extends GenericJson {
    public FaceDecorationParams params;
}
