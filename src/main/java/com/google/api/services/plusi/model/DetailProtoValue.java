/*
 * Pair of PlacePageLink objects: the value itself and a show link.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DetailProtoValue extends GenericJson {
    public PlacePageLink showLink;
    public PlacePageLink value;
}
