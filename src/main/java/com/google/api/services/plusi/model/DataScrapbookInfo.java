/*
 * Mutable record pairing a nested DataScrapbookInfoFullBleedPhoto with a list of id strings and a
 * layout string; DataScrapbookInfoJson creates and reads it.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class DataScrapbookInfo extends GenericJson {
    public DataScrapbookInfoFullBleedPhoto fullBleedPhoto;
    public List<String> fullBleedPhotoId;
    public String layout;
}
