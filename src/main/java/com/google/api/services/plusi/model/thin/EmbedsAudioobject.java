package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for EmbedsAudioobject.
 */
public final class EmbedsAudioobject extends GenericJson {

  /**
   * The value may be null; a null field is not serialized.
   */
  @Key public String embedUrl;

  /** The value may be {@code null}. */
  @Key public String kind;

  @Key public String name;

}
