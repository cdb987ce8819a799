/*
 * JSON data holder for an event: its id, its title and a list of DataAlbum entries.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class DataEvent extends GenericJson {
    public List<DataAlbum> album;
    public String id;
    public String title;
}
