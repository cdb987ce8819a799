/*
 * Holds an event's description twice, as HTML and as UpdatesDataViewsegments, together with its
 * start and time-range text.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class EmbedsPluseventdisplaycontent extends GenericJson {
  @Key
  public String descriptionHtml;
  @Key
  public UpdatesDataViewsegments descriptionSegments;
  @Key
  public String eventTimeRange;
  @Key
  public String eventTimeStart;
  @Key
  public String kind;
}
