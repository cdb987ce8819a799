package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;
import com.google.api.services.plusi.model.EmbedsEmbedclientitem;

import java.util.List;

/**
 * Model definition for EmbedsComment.
 */
public final class EmbedsComment extends GenericJson {

  /** The value may be {@code null}. */
  @Key public List<EmbedsEmbedclientitem> author;

  /** The value may be {@code null}. */
  @Key public String dateCreated;

  /** The value may be {@code null}. */
  @Key public String dateModified;

  /** The value may be {@code null}. */
  @Key public String imageUrl;

  /** The value may be {@code null}. */
  @Key public String kind;

  /** Text for the comment. */
  @Key public String text;

  /** The value may be {@code null}. */
  @Key public String url;

}
