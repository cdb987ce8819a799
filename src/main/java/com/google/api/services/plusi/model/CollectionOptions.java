/*
 * A highlightsPinned string and three boxed Boolean flags, each of which may be null rather than
 * true or false.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Options for a collection.
 */
public final class CollectionOptions extends GenericJson {

    public String highlightsPinned;

    public Boolean isLocationHidden;

    public Boolean isSharingDisabled;

    public Boolean viewersCanAddPhotos;
}
