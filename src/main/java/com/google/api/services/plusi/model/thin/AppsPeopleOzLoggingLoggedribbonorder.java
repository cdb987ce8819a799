package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for AppsPeopleOzLoggingLoggedribbonorder.
 */
public final class AppsPeopleOzLoggingLoggedribbonorder extends GenericJson {

  /** The value may be {@code null}. */
  @Key public Integer componentId;

  /** The value may be {@code null}. */
  @Key public String droppedArea;

  /** The value may be {@code null}. */
  @Key public String kind;

  /** The value may be {@code null}. */
  @Key public AppsPeopleOzLoggingLoggedribbonorderOrder newOrder;

  /** The value may be {@code null}. */
  @Key public AppsPeopleOzLoggingLoggedribbonorderOrder prevOrder;

}
