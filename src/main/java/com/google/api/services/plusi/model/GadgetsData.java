/*
 * Plain JSON model of twelve string fields about a gadget: ids and names, several image URLs,
 * message text and title, an anchor link, navigation parameters, a type and a user annotation. All
 * of them start out null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class GadgetsData extends GenericJson {
    public String anchorText;
    public String anchorUrl;
    public String gadgetId;
    public String gadgetImageUrl;
    public String gadgetMessage;
    public String gadgetMessageImageUrl;
    public String gadgetMessageTitle;
    public String gadgetName;
    public String gadgetThumbnailUrl;
    public String navParams;
    public String type;
    public String userAnnotation;
}
