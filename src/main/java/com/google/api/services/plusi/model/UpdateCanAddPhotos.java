/*
 * JSON model with one Boolean, canAddPhotos, null when unset.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class UpdateCanAddPhotos
        extends GenericJson {

    public Boolean canAddPhotos;

}
