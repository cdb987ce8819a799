/*
 * Data holder for a full-bleed photo object, a list of photo id strings and a layout string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class ScrapbookInfo extends GenericJson {
    public ScrapbookInfoFullBleedPhoto fullBleedPhoto;
    public List<String> fullBleedPhotoId;
    public String layout;
}
