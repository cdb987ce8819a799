/*
 * Holds a bestDuplicatePhotoKey string and a list of curationState strings, both null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class CurationCurationAnnotation extends GenericJson {

    public String bestDuplicatePhotoKey;

    public List<String> curationState;

}
