/*
 * JSON model wrapping a single Image value, read and filled by MediaJson.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class Media extends GenericJson {

    public Image image;
}
