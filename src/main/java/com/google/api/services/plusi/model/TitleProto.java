/*
 * Model for a title that is one PlacePageLink; linkedTitle starts as null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class TitleProto extends GenericJson {
    public PlacePageLink linkedTitle;
}
