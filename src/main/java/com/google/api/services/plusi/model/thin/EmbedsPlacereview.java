/*
 * Holds a review of a place. Its authors and ratings are lists, and the item it reviews is an
 * EmbedsEmbedclientitem from the parent model package.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;
import com.google.api.services.plusi.model.EmbedsEmbedclientitem;

import java.util.List;

public final class EmbedsPlacereview extends GenericJson {
  @Key
  public List<EmbedsPerson> author;
  @Key
  public String dateModified;
  @Key
  public String dateModifiedMilliseconds;
  @Key
  public String description;
  @Key
  public EmbedsEmbedclientitem itemReviewed;
  @Key
  public String kind;
  @Key
  public String name;
  @Key
  public String price;
  @Key
  public String reviewBody;
  /**
   * Ratings are EmbedsRating values whose scores are all strings.
   */
  @Key
  public List<EmbedsRating> reviewRating;
  @Key
  public String url;
}
