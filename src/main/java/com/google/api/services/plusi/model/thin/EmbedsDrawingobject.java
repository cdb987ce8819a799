package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for EmbedsDrawingobject.
 */
public final class EmbedsDrawingobject extends GenericJson {

  /** The value may be {@code null}. */
  @Key public String description;

  /** The value may be {@code null}. */
  @Key public String embedUrl;

  /** The value may be {@code null}. */
  @Key public String faviconUrl;

  /** The value may be {@code null}. */
  @Key public String id;

  /** The value may be {@code null}. */
  @Key public String kind;

  /** The value may be {@code null}. */
  @Key public String name;

  /** The value may be {@code null}. */
  @Key public EmbedsThumbnail proxiedThumbnail;

  /** The value may be {@code null}. */
  @Key public String thumbnailUrl;

  /** The value may be {@code null}. */
  @Key public String url;

}
