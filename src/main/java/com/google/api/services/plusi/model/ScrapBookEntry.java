/*
 * Data holder for an entry with URL strings, a photo id, and boxed size and animation fields that
 * stay null when unset.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ScrapBookEntry extends GenericJson {
    public String cropUrl;
    public Boolean isAnimated;
    public Integer photoHeight;
    public String photoId;
    public Integer photoWidth;
    public String url;
}
