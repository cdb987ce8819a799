/*
 * Builds a recording from nested objects: the audio, the artist as an EmbedsMusicgroup and the
 * album as an EmbedsMusicalbum. It adds its own text and links.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class EmbedsMusicrecording extends GenericJson {
  @Key
  public EmbedsAudioobject audio;
  @Key
  public EmbedsMusicgroup byArtist;
  @Key
  public String description;
  @Key
  public String imageUrl;
  @Key
  public EmbedsMusicalbum inAlbum;
  @Key
  public String kind;
  @Key
  public String name;
  @Key
  public String url;
}
