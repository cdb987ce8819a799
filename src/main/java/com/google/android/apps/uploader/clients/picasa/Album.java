package com.google.android.apps.uploader.clients.picasa;

import android.content.ContentValues;

/**
 * A photo album of an account, as the album list of the photo service gives it and the album
 * table keeps it.
 */
public class Album {
    private final String account;
    private String id;
    private String title;

    public Album(String account) {
        this.account = account;
    }

    public Album(String account, String id, String title) {
        this.account = account;
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The album as a row of the album table. */
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("_id", id);
        values.put("title", title);
        values.put("account", account);
        return values;
    }

    @Override
    public String toString() {
        return "Album[id=" + id + ", title=" + title + ", account=" + account + "]";
    }
}
