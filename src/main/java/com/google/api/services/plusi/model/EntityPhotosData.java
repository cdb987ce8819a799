package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/** The photos of a photo notification. */
public final class EntityPhotosData extends GenericJson {
    public List<DataPhoto> photo;
}
