/*
 * Holds an album's fields as public, nullable values with no logic, created and read by
 * PhotoDataAlbumJson.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * Photos: data for an album.
 */
public final class PhotoDataAlbum extends GenericJson {

  public List<String> eventId;

  public String id;

  public Integer photoCount;

  public String specialAlbumType;

  public String title;

  public String url;
}
