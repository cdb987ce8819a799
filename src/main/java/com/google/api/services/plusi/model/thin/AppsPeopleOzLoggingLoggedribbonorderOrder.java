package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for AppsPeopleOzLoggingLoggedribbonorderOrder.
 */
public final class AppsPeopleOzLoggingLoggedribbonorderOrder extends GenericJson {

  /** The value may be {@code null}. */
  @Key public List<Integer> item;

  /** The value may be {@code null}. */
  @Key public String kind;

  /** The value may be {@code null}. */
  @Key public Integer morePosition;

}
