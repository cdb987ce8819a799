/*
 * Filter settings for stream items: two Boolean switches and lists of item-type and promo-type
 * strings.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class StreamItemFilter extends GenericJson {
  public Boolean includeStaticMessages;

  public List<String> itemTypes;

  public List<String> promoTypes;

  public Boolean useCompactDataProto;

}
